/*
 * The reply to an approve request: a status code, a message and a boolean Data result, each with a
 * getter and setter. Data is read through isData.
 */
package com.brarozo.sureportal.models.assign;

public class ApproveDocumentRespone {

    public boolean Data;
    public int Status;
    public String Message;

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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
