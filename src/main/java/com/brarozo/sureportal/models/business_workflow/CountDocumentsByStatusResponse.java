package com.brarozo.sureportal.models.business_workflow;

import java.util.List;

public class CountDocumentsByStatusResponse {
    public List<CountDocumentsByStatusModel> Data;
    public String Message;
    public int Status;

    public List<CountDocumentsByStatusModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<CountDocumentsByStatusModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
