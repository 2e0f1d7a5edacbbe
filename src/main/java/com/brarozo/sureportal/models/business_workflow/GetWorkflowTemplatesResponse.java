/*
 * Wraps a list of WorkflowTemplatesModel in Data, alongside a Message string and an int Status.
 * The accessors only read or replace fields, so Data is null and Status 0 until set.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetWorkflowTemplatesResponse {
    public ArrayList<WorkflowTemplatesModel> Data;
    public String Message;
    public int Status;

    public ArrayList<WorkflowTemplatesModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<WorkflowTemplatesModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
