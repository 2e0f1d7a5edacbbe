/*
 * Wraps a list of GetListAssignRevokeModel department groups with a message and an int status. The
 * fields are public, so the accessors are optional.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetListAssignRevokeResponse {
    public List<GetListAssignRevokeModel> Data;
    public String Message;
    /**
     * Status is a primitive, so it reads 0 when never set, while Data and Message stay null.
     */
    public int Status;

    public List<GetListAssignRevokeModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<GetListAssignRevokeModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
