/*
 * Holds a result made of a boolean Data, a String Message and an int Status. Data is false and
 * Status is 0 until set, and Message is null.
 */
package com.brarozo.sureportal.models.assign;

public class ReturnDocumentRespone {

    public boolean Data;
    public String  Message;
    public int     Status;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
