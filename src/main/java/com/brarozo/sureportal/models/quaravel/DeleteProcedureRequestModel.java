/*
 * Wraps one ProcedureID string, set only through the constructor or the field.
 */
package com.brarozo.sureportal.models.quaravel;

public class DeleteProcedureRequestModel {
    public String ProcedureID;

    public DeleteProcedureRequestModel(String procedureID) {
        ProcedureID = procedureID;
    }
}
