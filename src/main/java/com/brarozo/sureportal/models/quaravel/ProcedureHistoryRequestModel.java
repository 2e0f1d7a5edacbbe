/*
 * Carries the single ID sent when requesting procedure history, set only through the constructor.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureHistoryRequestModel {
    public String ID;

    public ProcedureHistoryRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
