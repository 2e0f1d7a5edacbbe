/*
 * Carries a translation request: the text body, its text type and the target culture, all set by
 * the constructor and changeable through setters.
 */
package com.brarozo.sureportal.models.common;

public class TranslateTextRequest {
    public String body;
    public String textType;
    public String toCulture;

    /**
     * Stores the three strings without checks; a null body or culture stays null.
     */
    public TranslateTextRequest(String body, String textType, String toCulture) {
        this.body = body;
        this.textType = textType;
        this.toCulture = toCulture;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getToCulture() {
        return toCulture;
    }

    public void setToCulture(String toCulture) {
        this.toCulture = toCulture;
    }
}
