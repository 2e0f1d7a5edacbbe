package com.brarozo.sureportal.models.business_workflow;

/**
 * Reply of check-otp. Data is true when the code matches the one last sent.
 */
public class CheckOtpResponse {
    public boolean Data;
    public String Message;
    public int Status;

    public boolean isData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(boolean data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
