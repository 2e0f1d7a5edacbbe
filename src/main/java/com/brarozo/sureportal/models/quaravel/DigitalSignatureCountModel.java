/*
 * Holds a code string, an integer total and a show flag, each readable and writable.
 */
package com.brarozo.sureportal.models.quaravel;

public class DigitalSignatureCountModel {
    public String Code;
    public int Total;
    public boolean IsShow;

    public String getCode() {
        return Code;
    }

    public int getTotal() {
        return Total;
    }

    /**
     * The flag's getter is named isIsShow and its setter setIsShow.
     */
    public boolean isIsShow() {
        return IsShow;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setIsShow(boolean show) {
        IsShow = show;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
