/*
 * Wraps a list of GetWorkflowStepsModel in Data, next to a Message string and an int Status. The
 * accessors only read or replace fields, so Data is null and Status is 0 until they are set.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetWorkflowStepsResponse {
    public ArrayList<GetWorkflowStepsModel> Data;
    public String Message;
    public int Status;

    public ArrayList<GetWorkflowStepsModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetWorkflowStepsModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
