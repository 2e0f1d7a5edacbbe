package com.brarozo.sureportal.models.task;

/**
 * Wraps a GetProjectWithFilterPagingModel page with a message and an int status. Status reads 0
 * and Data reads null when never set.
 */
public class GetProjectWithFilterPagingResponse {
    public GetProjectWithFilterPagingModel Data;
    public String Message;
    public int Status;

    public GetProjectWithFilterPagingModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetProjectWithFilterPagingModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
