package com.brarozo.sureportal.models.login;

/**
 * Body of ChangePasswordAccount.
 */
public class ChangePasswordRequestModel {
    public String oldPassword;
    public String newPassword;

    public ChangePasswordRequestModel(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
