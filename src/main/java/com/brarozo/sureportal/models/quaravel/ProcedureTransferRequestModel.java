/*
 * Request body naming a procedure, a user and a comment for a transfer, all set once by the
 * constructor.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureTransferRequestModel {
    public String ProcedureID;
    public String UserID;
    /**
     * Comment is stored exactly as given, and nothing here checks it for null or empty.
     */
    public String Comment;

    public ProcedureTransferRequestModel(String procedureID, String userID, String comment) {
        ProcedureID = procedureID;
        UserID = userID;
        Comment = comment;
    }

    public String getComment() {
        return Comment;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    public String getUserID() {
        return UserID;
    }
}
