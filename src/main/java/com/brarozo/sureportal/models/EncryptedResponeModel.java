/*
 * A wrapper that holds one string field, d, read and written through a getter and setter.
 */
package com.brarozo.sureportal.models;

public class EncryptedResponeModel {

    public String d;

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }
}
