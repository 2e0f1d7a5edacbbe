/*
 * Response envelope holding a list of AllUserInfoModel in Data with a Message string and an int
 * Status. The public fields mirror the getters and setters, and a new instance has Data null and
 * Status 0.
 */
package com.brarozo.sureportal.models.home;

import java.util.List;

public class ListAllUserInfoRespone {
    public List<AllUserInfoModel> Data;
    public String Message;
    public int Status;

    public ListAllUserInfoRespone() {
    }

    public List<AllUserInfoModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<AllUserInfoModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
