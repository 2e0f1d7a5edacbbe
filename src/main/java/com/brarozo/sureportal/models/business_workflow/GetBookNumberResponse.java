/*
 * Wraps one GetBookNumberModel in Data with a Message and an int Status.
 */
package com.brarozo.sureportal.models.business_workflow;

public class GetBookNumberResponse {
    public GetBookNumberModel Data;
    public String Message;
    public int Status;

    public GetBookNumberModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetBookNumberModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
