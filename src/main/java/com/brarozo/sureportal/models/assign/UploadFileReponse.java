/*
 * Holds an upload result as a String Data, a String Message and an int Status, with public fields
 * and accessors. The no-arg constructor leaves both strings null and Status at 0.
 */
package com.brarozo.sureportal.models.assign;

public class UploadFileReponse {

    public String Data;
    public String Message;
    public int Status;

    public UploadFileReponse() {
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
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
