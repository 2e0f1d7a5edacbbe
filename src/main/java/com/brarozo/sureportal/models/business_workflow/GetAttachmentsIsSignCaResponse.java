/*
 * Wraps a list of GetAttachmentsIsSignCaModel entries in Data with a Message and an int Status.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.List;

public class GetAttachmentsIsSignCaResponse {
    /**
     * Typed as the List interface rather than ArrayList, so any List implementation can be stored
     * here.
     */
    public List<GetAttachmentsIsSignCaModel> Data;
    public String Message;
    public int Status;

    public List<GetAttachmentsIsSignCaModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<GetAttachmentsIsSignCaModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
