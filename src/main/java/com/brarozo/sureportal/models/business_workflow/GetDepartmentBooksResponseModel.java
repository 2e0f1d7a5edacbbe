/*
 * Wraps a list of GetDepartmentBooksModel in Data with a Message and an int Status.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetDepartmentBooksResponseModel {

    /**
     * Null until set. The getter returns this same list, so edits through it change the response.
     */
    public ArrayList<GetDepartmentBooksModel> Data;
    public String Message;
    public int Status;

    public ArrayList<GetDepartmentBooksModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetDepartmentBooksModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
