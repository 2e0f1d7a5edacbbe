/*
 * A generic reply envelope holding an int status, a message and an untyped Data payload. Callers
 * must cast or convert Data to the type they expect.
 */
package com.brarozo.sureportal.models;

public  class  MessageApiResponse {

    public Object Data;
    public int Status;
    public String Message;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
