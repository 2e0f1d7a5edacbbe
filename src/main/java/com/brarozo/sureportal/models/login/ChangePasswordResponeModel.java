/*
 * Holds a reply made of an integer Data, a text Message and an integer Status. The fields are
 * public, so they can be read or written directly as well as through the getters and setters.
 */
package com.brarozo.sureportal.models.login;

public class ChangePasswordResponeModel {
    public int Data;
    public String Message;
    public int Status;

    public int getData() {
        return this.Data;
    }

    public String getMessage() {
        return this.Message;
    }

    public int getStatus() {
        return this.Status;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
