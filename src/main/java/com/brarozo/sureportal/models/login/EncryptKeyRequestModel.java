package com.brarozo.sureportal.models.login;

/**
 * Body of GetEncryptKey: one string made of the device id, the server, the user name and the time.
 */
public class EncryptKeyRequestModel {
    public String Value;

    public EncryptKeyRequestModel(String value) {
        this.Value = value;
    }

    public String getValue() {
        return Value;
    }
}
