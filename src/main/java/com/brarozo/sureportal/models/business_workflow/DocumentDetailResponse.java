/*
 * Wraps one DocumentDetailModel in Data with a Message string and an int Status, each reachable
 * through its public field or its getter and setter.
 */
package com.brarozo.sureportal.models.business_workflow;

public class DocumentDetailResponse {
    public DocumentDetailModel Data;
    public String Message;
    /**
     * Belongs to the response and stays separate from Data.Status; it reads 0 until set.
     */
    public int Status;

    public DocumentDetailModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(DocumentDetailModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
