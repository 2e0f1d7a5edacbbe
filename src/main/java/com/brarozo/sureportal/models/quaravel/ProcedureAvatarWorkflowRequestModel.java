/*
 * Wraps one ID string, set through the constructor or the public field.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureAvatarWorkflowRequestModel {
    public String ID;

    public ProcedureAvatarWorkflowRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
