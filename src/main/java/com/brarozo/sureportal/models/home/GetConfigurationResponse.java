/*
 * Response envelope with a list of GetConfigurationModel in Data, a Message and an int Status,
 * reachable as public fields or through getters and setters. The empty constructor leaves Data and
 * Message null and Status 0.
 */
package com.brarozo.sureportal.models.home;

import java.util.ArrayList;

public class GetConfigurationResponse {
    public ArrayList<GetConfigurationModel> Data;
    public String Message;
    public int Status;

    public GetConfigurationResponse() {
    }

    public ArrayList<GetConfigurationModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetConfigurationModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
