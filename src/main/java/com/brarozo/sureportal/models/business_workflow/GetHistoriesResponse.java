package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetHistoriesResponse {
    public ArrayList<GetHistoriesModel> Data;
    public String Message;
    public int Status;

    public ArrayList<GetHistoriesModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetHistoriesModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
