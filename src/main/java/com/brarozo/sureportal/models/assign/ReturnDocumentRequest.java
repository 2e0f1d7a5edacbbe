/*
 * Pairs a document ID with comment text. The only constructor takes both values, though either may
 * be null, and setters can replace them later.
 */
package com.brarozo.sureportal.models.assign;

public class ReturnDocumentRequest {

    public String documentID;
    public String comment;

    public ReturnDocumentRequest(String documentID, String comment) {
        this.documentID = documentID;
        this.comment = comment;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
