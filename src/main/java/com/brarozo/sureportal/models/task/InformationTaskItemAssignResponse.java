/*
 * Wraps a reply as an int Status, a Message and a single InformationTaskItemAssignModel in Data.
 * Data stays null and Status stays 0 until assigned.
 */
package com.brarozo.sureportal.models.task;

public class InformationTaskItemAssignResponse {
    public int Status;
    public String Message;
    public InformationTaskItemAssignModel Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public InformationTaskItemAssignModel getData() {
        return Data;
    }

    public void setData(InformationTaskItemAssignModel data) {
        Data = data;
    }
}
