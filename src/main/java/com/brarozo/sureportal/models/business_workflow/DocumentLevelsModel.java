package com.brarozo.sureportal.models.business_workflow;

/**
 * Holds one document level entry: a key, a name, a code and an active flag, each with a getter and
 * a setter.
 */
public class DocumentLevelsModel {

    public String Key;
    public String NameValue;
    public String CodeValue;
    /**
     * Defaults to false, so an entry reads as inactive until set.
     */
    public boolean IsActive;

    public String getKey() {
        return Key;
    }

    public String getNameValue() {
        return NameValue;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public String getCodeValue() {
        return CodeValue;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setCodeValue(String codeValue) {
        CodeValue = codeValue;
    }
}
