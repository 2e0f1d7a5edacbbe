/*
 * Wraps one GetAnnexesByHistoryModel in Data with a Message and an int Status, through public
 * fields and accessors.
 */
package com.brarozo.sureportal.models.business_workflow;

public class GetAnnexesByHistoryResponse {
    public GetAnnexesByHistoryModel Data;
    public String Message;
    public int Status;

    public GetAnnexesByHistoryModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetAnnexesByHistoryModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
