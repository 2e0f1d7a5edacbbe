package com.brarozo.sureportal.models.business_workflow;

public class GetPageImageByAttachmentIdResponse {
    public GetPageImageByAttachmentIdModel Data;
    public String Message;
    public int Status;

    public GetPageImageByAttachmentIdModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetPageImageByAttachmentIdModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
