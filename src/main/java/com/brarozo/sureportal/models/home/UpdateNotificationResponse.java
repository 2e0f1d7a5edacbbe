/*
 * Models a notification-update reply with a boolean Data result, an untyped Message and an int
 * Status. With no constructor declared, they start as false, null and 0.
 */
package com.brarozo.sureportal.models.home;

public class UpdateNotificationResponse {
    public boolean Data;
    public Object Message;
    public int Status;

    public Object getMessage() {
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

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
