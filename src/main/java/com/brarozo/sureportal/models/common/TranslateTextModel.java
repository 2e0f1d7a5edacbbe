/*
 * Holds the result of translating text: the detected source language, an error payload and a list
 * of translations.
 */
package com.brarozo.sureportal.models.common;

import java.util.List;

public class TranslateTextModel {
    public DetectedLanguageModel detectedLanguage;
    /**
     * Typed as Object, so whatever value is put here is kept as is, and callers must check its
     * runtime type before use.
     */
    public Object ErrorMessage;
    public List<TranslationsModel> translations;

    public DetectedLanguageModel getDetectedLanguage() {
        return detectedLanguage;
    }

    public void setDetectedLanguage(DetectedLanguageModel detectedLanguage) {
        this.detectedLanguage = detectedLanguage;
    }

    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        ErrorMessage = errorMessage;
    }

    public List<TranslationsModel> getTranslations() {
        return translations;
    }

    public void setTranslations(List<TranslationsModel> translations) {
        this.translations = translations;
    }
}
