package com.brarozo.sureportal.models.task;

/**
 * Wraps one GetTaskHistoryModel with a message and an int status. Status reads 0 and Data reads
 * null when never set.
 */
public class GetTaskHistoryResponse {
    public GetTaskHistoryModel Data;
    public String Message;
    public int Status;

    public GetTaskHistoryModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetTaskHistoryModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
