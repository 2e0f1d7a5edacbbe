/*
 * Holds a status code, a message and an integer Data value. It has an explicit empty constructor
 * and a getter and setter for each field.
 */
package com.brarozo.sureportal.models.quaravel;

public class CountPageResponse {
    public String Message;
    public int Status;
    /**
     * A plain int, so an unset value reads as 0.
     */
    public int Data;

    public CountPageResponse() {
    }

    public int getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(int data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
