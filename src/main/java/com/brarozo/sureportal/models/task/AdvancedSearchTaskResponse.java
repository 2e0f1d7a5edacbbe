/*
 * Wraps the advanced task search reply: one AdvancedSearchTaskModel in Data with a message and an
 * integer status, each reachable directly or through its accessors; Status is 0 until set.
 */
package com.brarozo.sureportal.models.task;

public class AdvancedSearchTaskResponse {
    public AdvancedSearchTaskModel Data;
    public String Message;
    public int Status;

    public AdvancedSearchTaskModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(AdvancedSearchTaskModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
