/*
 * Represents one resource entry as four strings, key, culture, value and client, set together by
 * the constructor in that order. Because all four parameters are Strings, misordered arguments
 * compile, so the call order is what keeps them right, and there is no validation.
 */
package com.brarozo.sureportal.models.home;

public class UpdateResourceModel {
    public String Key;
    public String Culture;
    public String Value;
    public String Client;

    public UpdateResourceModel(String key, String culture, String value, String client) {
        Key = key;
        Culture = culture;
        Value = value;
        Client = client;
    }

    public String getClient() {
        return Client;
    }

    public String getCulture() {
        return Culture;
    }

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }

    public void setClient(String client) {
        Client = client;
    }

    public void setCulture(String culture) {
        Culture = culture;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }
}
