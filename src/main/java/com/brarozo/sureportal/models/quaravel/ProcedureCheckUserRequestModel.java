/*
 * Wraps one ID string as a request value set through the constructor.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureCheckUserRequestModel {

    public String ID;

    public ProcedureCheckUserRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
