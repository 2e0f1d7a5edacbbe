/*
 * Wraps a template lookup result as a status code, a message and one
 * ProcedureWorkflowTemplateModel in Data, with plain getters and setters over the public fields.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureWorkflowTemplateResponse {

    public int Status;
    public String Message;
    /**
     * May be null when no template is set; this class does no checks.
     */
    public ProcedureWorkflowTemplateModel Data;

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

    public ProcedureWorkflowTemplateModel getData() {
        return Data;
    }

    public void setData(ProcedureWorkflowTemplateModel data) {
        Data = data;
    }
}
