/*
 * Wraps a list of DocumentTaskModel in Data with an int Status and a Message, through public
 * fields and accessors.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class DocumentTaskResponse {
    /**
     * Null until set. The getter returns this same list, and the setter stores the caller's list.
     */
    public ArrayList<DocumentTaskModel> Data;
    public int Status;
    public String Message;

    public ArrayList<DocumentTaskModel> getData() {
        return Data;
    }

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setData(ArrayList<DocumentTaskModel> data) {
        Data = data;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
