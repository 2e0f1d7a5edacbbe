package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetPersonalDigitalSignaturesResponse {
    public ArrayList<GetPersonalDigitalSignaturesModel> Data;
    public String Message;
    public int Status;

    public ArrayList<GetPersonalDigitalSignaturesModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetPersonalDigitalSignaturesModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
