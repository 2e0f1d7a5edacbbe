/*
 * Wraps one ID string as a request value that can be changed after construction.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureAttachmentRequestModel {
    public String ID;

    public ProcedureAttachmentRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
