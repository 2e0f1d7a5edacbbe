package com.brarozo.sureportal.models.home;

/**
 * One server setting of GetConfiguration: a key and its value as text.
 */
public class GetConfigurationModel {
    public String Key;
    public String Value;

    public GetConfigurationModel() {
    }

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }
}
