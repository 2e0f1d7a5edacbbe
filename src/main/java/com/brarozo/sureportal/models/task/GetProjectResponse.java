/*
 * Wraps a single GetProjectModel with a message and an int status. Status reads 0 and Data reads
 * null when never set.
 */
package com.brarozo.sureportal.models.task;

public class GetProjectResponse {
    public GetProjectModel Data;
    public String Message;
    public int Status;

    public GetProjectModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetProjectModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
