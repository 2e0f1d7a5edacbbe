/*
 * Wraps one procedure ID as a request value set by the constructor.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureDetailRequestModel {

    public String ID;

    public ProcedureDetailRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
