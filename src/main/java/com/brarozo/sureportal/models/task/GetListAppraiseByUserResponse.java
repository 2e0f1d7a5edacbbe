/*
 * Wraps a list of GetListAppraiseByUserModel entries with a message and an int status. The fields
 * are public, so the getters and setters are only a second way to reach them.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetListAppraiseByUserResponse {
    public List<GetListAppraiseByUserModel> Data;
    public String Message;
    /**
     * Status is a primitive, so it reads 0 when never set, while Data and Message stay null.
     */
    public int Status;

    public List<GetListAppraiseByUserModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<GetListAppraiseByUserModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
