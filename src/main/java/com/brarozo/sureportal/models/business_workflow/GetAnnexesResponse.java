/*
 * Wraps a list of GetAnnexesModel in Data with a Message and an int Status.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetAnnexesResponse {

    /**
     * Null until set. The getter hands out this same list.
     */
    public ArrayList<GetAnnexesModel> Data;
    public String Message;
    public int Status;

    public ArrayList<GetAnnexesModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetAnnexesModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
