/*
 * Wraps the single ID sent when requesting a procedure flow, set once by the constructor.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureFlowRequestModel {
    public String ID;

    public ProcedureFlowRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
