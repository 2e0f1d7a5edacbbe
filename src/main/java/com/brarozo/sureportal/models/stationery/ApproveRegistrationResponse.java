/*
 * Reply to an approval call: a String Data, a Message and an int Status, which stays 0 until it is
 * set.
 */
package com.brarozo.sureportal.models.stationery;

public class ApproveRegistrationResponse {
    public String Data;
    public String Message;
    public int Status;

    public String getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
