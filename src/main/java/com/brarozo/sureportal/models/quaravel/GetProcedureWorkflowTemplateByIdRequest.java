/*
 * Wraps one ID string, set by the constructor and readable or replaceable through the getter and
 * setter.
 */
package com.brarozo.sureportal.models.quaravel;

public class GetProcedureWorkflowTemplateByIdRequest {
    public String ID;

    public GetProcedureWorkflowTemplateByIdRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
