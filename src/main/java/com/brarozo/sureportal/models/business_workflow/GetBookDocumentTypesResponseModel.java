/*
 * Wraps a list of GetBookDocumentTypesModel in Data with a Message and an int Status.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetBookDocumentTypesResponseModel {
    /**
     * Null until set, and the getter returns this same list rather than a copy.
     */
    public ArrayList<GetBookDocumentTypesModel> Data;
    public String Message;
    public int Status;

    public ArrayList<GetBookDocumentTypesModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetBookDocumentTypesModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
