/*
 * Wraps one PaginateDocumentsModel in Data, alongside a Message string and an int Status. The
 * accessors only read or replace fields, so Data is null until set.
 */
package com.brarozo.sureportal.models.business_workflow;

public class PaginateDocumentsResponseModel {
    public PaginateDocumentsModel Data;
    public String Message;
    public int Status;

    public PaginateDocumentsModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(PaginateDocumentsModel data) {
        this.Data = data;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
