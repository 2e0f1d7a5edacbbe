/*
 * Pairs a language code with a version string. The single constructor sets both, setters can
 * replace them later, and neither value is checked.
 */
package com.brarozo.sureportal.models.login;

public class LangCurrentModel {
    public String langCode;
    public String version;

    public LangCurrentModel(String langCode, String version) {
        this.langCode = langCode;
        this.version = version;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
