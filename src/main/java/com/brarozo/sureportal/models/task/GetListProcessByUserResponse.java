/*
 * Wraps a list of GetTaskItemModel entries with a message and an int status. The fields are
 * public, so the accessors are optional.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetListProcessByUserResponse {
    public List<GetTaskItemModel> Data;
    public String Message;
    /**
     * Status is a primitive, so it reads 0 when never set, while Data and Message stay null.
     */
    public int Status;

    public List<GetTaskItemModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<GetTaskItemModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
