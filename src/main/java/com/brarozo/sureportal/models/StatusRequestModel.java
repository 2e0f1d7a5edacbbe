/*
 * A reply holder that pairs a status code and a message with a boolean Data flag. Following bean
 * naming for booleans, Data is read through isData.
 */
package com.brarozo.sureportal.models;

public class StatusRequestModel {

    public String Message;
    public boolean Data;
    public int Status;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
