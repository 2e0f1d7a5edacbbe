package com.brarozo.sureportal.models.business_workflow;

public class GetPageImageContractResponse {
    public GetPageImageContractModel Data;
    public String Message;
    public int Status;

    public GetPageImageContractModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetPageImageContractModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
