/*
 * Bundles a procedure ID, a list of user IDs, an integer step type and a comment. The constructor
 * keeps the caller's list reference as is, so later changes to that list show up here.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.List;

public class ProcedureAssignRequestModel {
    public String ProcedureID;
    public List<String> UserIDs;
    public int ProcedureStepTypeID;
    public String Comment;

    public ProcedureAssignRequestModel(String procedureID, List<String> userIDs, int procedureStepTypeID, String comment) {
        ProcedureID = procedureID;
        UserIDs = userIDs;
        ProcedureStepTypeID = procedureStepTypeID;
        Comment = comment;
    }

    public String getComment() {
        return Comment;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    public int getProcedureStepTypeID() {
        return ProcedureStepTypeID;
    }

    public List<String> getUserIDs() {
        return UserIDs;
    }
}
