/*
 * Wraps a single MoveFileModel in Data, alongside a Message string and an int Status; each
 * accessor only reads or replaces a field.
 */
package com.brarozo.sureportal.models.business_workflow;

public class MoveFileResponse {
    public MoveFileModel Data;
    public String Message;
    public int Status;

    public MoveFileModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(MoveFileModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
