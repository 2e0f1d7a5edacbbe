/*
 * Wraps a single string, named as an email address or mobile number. It is set by the only
 * constructor, so every instance starts with the value it was given, which may be null.
 */
package com.brarozo.sureportal.models.login;

public class ForgotPasswordRequestModel {
    public String emailOrMobileNumber;

    public ForgotPasswordRequestModel(String emailOrMobileNumber) {
        this.emailOrMobileNumber = emailOrMobileNumber;
    }

    public String getEmailOrMobileNumber() {
        return emailOrMobileNumber;
    }

    public void setEmailOrMobileNumber(String emailOrMobileNumber) {
        this.emailOrMobileNumber = emailOrMobileNumber;
    }
}
