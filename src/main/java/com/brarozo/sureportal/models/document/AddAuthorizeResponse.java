/*
 * Holds a reply made of an integer status, a message kept as an untyped Object and a single string
 * payload, each as a public field with a plain getter and setter.
 */
package com.brarozo.sureportal.models.document;

public class AddAuthorizeResponse {

    public String Data;
    public Object Message;
    public int Status;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
