/*
 * Holds a status code, a message and a boolean Data result, each readable and writable. Data
 * defaults to false when never set.
 */
package com.brarozo.sureportal.models.quaravel;

public class CheckAttachmentResponse {
    public int Status;
    public String Message;
    public boolean Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isData() {
        return Data;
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
