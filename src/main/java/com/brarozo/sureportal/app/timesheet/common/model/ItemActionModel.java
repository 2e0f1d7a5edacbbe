/*
 * Holds one integer code read from the JSON key "Code"; it defaults to 0.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class ItemActionModel {
    @SerializedName("Code")
    public int Code;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }
}
