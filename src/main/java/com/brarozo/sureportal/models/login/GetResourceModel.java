/*
 * Holds one Key and Value pair along with the Culture, Client and CreatedDate it belongs to, all
 * as plain strings. Values are kept exactly as given, and CreatedDate is text that is never parsed
 * here.
 */
package com.brarozo.sureportal.models.login;

public class GetResourceModel {
    public String Client;
    public String CreatedDate;
    public String Culture;
    /**
     * Nothing here requires a Key to be non-null or unique, so duplicate keys are kept as they
     * arrive.
     */
    public String Key;
    public String Value;

    public String getClient() {
        return this.Client;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getCulture() {
        return this.Culture;
    }

    public String getKey() {
        return this.Key;
    }

    public String getValue() {
        return this.Value;
    }

    public void setClient(String Client) {
        this.Client = Client;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public void setCulture(String Culture) {
        this.Culture = Culture;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
