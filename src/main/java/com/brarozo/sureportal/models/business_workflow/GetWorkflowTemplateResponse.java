/*
 * Wraps one GetWorkflowTemplateModel in Data, with a Message string and an int Status.
 */
package com.brarozo.sureportal.models.business_workflow;

public class GetWorkflowTemplateResponse {
    public GetWorkflowTemplateModel Data;
    public String Message;
    public int Status;

    /**
     * Despite the capital letter this is a void method, not a constructor; it is the only member
     * that assigns Data, as there is no setData.
     */
    public void GetWorkflowTemplateModel (GetWorkflowTemplateModel getWorkflowTemplateModel) {
        this.Data = getWorkflowTemplateModel;
    }

    public GetWorkflowTemplateModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
