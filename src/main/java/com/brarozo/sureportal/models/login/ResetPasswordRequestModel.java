package com.brarozo.sureportal.models.login;

/**
 * Body of ResetPasswordAccount: the code that was sent and the new password.
 */
public class ResetPasswordRequestModel {
    public String code;
    public String newPassword;

    public ResetPasswordRequestModel(String code, String newPassword) {
        this.code = code;
        this.newPassword = newPassword;
    }

    public String getCode() {
        return code;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
