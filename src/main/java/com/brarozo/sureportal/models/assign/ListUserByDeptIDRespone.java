/*
 * Wraps a list of UserByDeptIDModel items with a message string and an integer status. The setters
 * store the passed values directly.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class ListUserByDeptIDRespone {

    public List<UserByDeptIDModel> Data;
    public String Message;
    public int Status;

    public List<UserByDeptIDModel> getData() {
        return Data;
    }

    public void setData(List<UserByDeptIDModel> data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
