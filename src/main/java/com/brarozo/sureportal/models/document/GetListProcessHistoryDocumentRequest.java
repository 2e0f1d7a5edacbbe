/*
 * Pairs a document ID with an edit department ID for a process-history request. The constructor
 * sets both, and the setters let either one be replaced later without any check.
 */
package com.brarozo.sureportal.models.document;

public class GetListProcessHistoryDocumentRequest {

    public String documentID;
    public String editDeptID;

    public GetListProcessHistoryDocumentRequest(String documentID, String editDeptID) {
        this.documentID = documentID;
        this.editDeptID = editDeptID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getEditDeptID() {
        return editDeptID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setEditDeptID(String editDeptID) {
        this.editDeptID = editDeptID;
    }
}
