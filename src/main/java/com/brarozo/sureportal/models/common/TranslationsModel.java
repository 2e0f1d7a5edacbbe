package com.brarozo.sureportal.models.common;

/**
 * One translation of a TranslateText result: the translated text and the language it is in.
 */
public class TranslationsModel {
    public String text;
    public String to;

    public String getText() {
        return text;
    }

    public String getTo() {
        return to;
    }
}
