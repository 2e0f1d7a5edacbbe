/*
 * Response envelope whose Data is a single DataModel rather than a list, with a Message string and
 * an int Status; all three stay at their defaults until set.
 */
package com.brarozo.sureportal.models.home;

public class ListFilterDocumentReponseModel {
    public DataModel Data;
    public String Message;
    public int Status;

    public ListFilterDocumentReponseModel() {
    }

    public DataModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(DataModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
