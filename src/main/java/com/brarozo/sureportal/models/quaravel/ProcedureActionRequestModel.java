/*
 * Carries a procedure ID and a free-text comment as a plain request value with no parceling; both
 * are set by the constructor.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureActionRequestModel {

    public String ProcedureID;
    public String Comment;

    public ProcedureActionRequestModel(String procedureID, String comment) {
        ProcedureID = procedureID;
        Comment = comment;
    }

    public String getComment() {
        return Comment;
    }

    public String getProcedureID() {
        return ProcedureID;
    }
}
