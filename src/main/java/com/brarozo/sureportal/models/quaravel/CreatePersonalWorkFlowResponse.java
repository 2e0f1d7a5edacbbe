/*
 * Holds an untyped Data payload, a message and a status code, each with a getter and setter. Data
 * must be cast before use.
 */
package com.brarozo.sureportal.models.quaravel;

public class CreatePersonalWorkFlowResponse {
    public Object Data;
    public String Message;
    public int Status;

    public Object getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(Object data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
