/*
 * Carries one ID for requesting procedure types. Unlike the other request models, it also has a
 * setter, so the ID can change after construction.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureTypesRequestModel {
    public String ID;

    public ProcedureTypesRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
