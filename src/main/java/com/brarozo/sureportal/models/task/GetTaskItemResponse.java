/*
 * Wraps a reply as an int Status, a Message string and a Data list of GetTaskItemModel items. All
 * three are public and stay 0 or null until set.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetTaskItemResponse {
    public int Status;
    public List<GetTaskItemModel> Data;
    public String Message;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public List<GetTaskItemModel> getData() {
        return Data;
    }

    public void setData(List<GetTaskItemModel> data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
