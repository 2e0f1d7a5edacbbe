/*
 * Plain data holder for a sign server option: an id, a display title, an integer type, and whether
 * an OTP is required, along with its interval; the public fields match the getters and setters.
 */
package com.brarozo.sureportal.models.business_workflow;

/**
 * Data of SignServerModel
 */
public class SignServerModel {
    public String Id;
    public String Title;
    public int Type;
    public int OtpInterval;
    public boolean OtpRequired;

    public String getId() {
        return Id;
    }

    /**
     * The interval is returned as stored; this class sets no unit and checks no range.
     */
    public int getOtpInterval() {
        return OtpInterval;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public boolean isOtpRequired() {
        return OtpRequired;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setOtpInterval(int otpInterval) {
        OtpInterval = otpInterval;
    }

    public void setOtpRequired(boolean otpRequired) {
        OtpRequired = otpRequired;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        Type = type;
    }
}
