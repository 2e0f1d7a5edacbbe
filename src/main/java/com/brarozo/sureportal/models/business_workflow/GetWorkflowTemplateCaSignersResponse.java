/*
 * Wraps a list of WorkflowTemplateCaSignersModel in Data, with a Message string and an int Status.
 * The setters assign through this. and do nothing more, so Data is null and Status 0 until set.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetWorkflowTemplateCaSignersResponse {
    public ArrayList<WorkflowTemplateCaSignersModel> Data;
    public String Message;
    public int Status;

    public ArrayList<WorkflowTemplateCaSignersModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<WorkflowTemplateCaSignersModel> data) {
        this.Data = data;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setStatus(int status) {
        this.Status = status;
    }
}
