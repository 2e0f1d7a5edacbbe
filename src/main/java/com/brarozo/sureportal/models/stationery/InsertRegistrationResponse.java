/*
 * Reply to an insert call: a boolean Data read through isData, a Message and an int Status. Data
 * defaults to false and Status to 0.
 */
package com.brarozo.sureportal.models.stationery;

public class InsertRegistrationResponse {

    public boolean Data;
    public String Message;
    public int Status;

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
