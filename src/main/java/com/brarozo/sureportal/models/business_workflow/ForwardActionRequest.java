/*
 * Carries the document id, reason and target of a forward action as three Strings set by the
 * constructor or by setters.
 */
package com.brarozo.sureportal.models.business_workflow;

public class ForwardActionRequest {
    public String DocumentId;
    public String Reason;
    public String ForwardTo;

    /**
     * Arguments go in the order documentId, reason, forwardTo. All are Strings, so a swapped pair
     * still compiles.
     */
    public ForwardActionRequest(String documentId, String reason, String forwardTo) {
        DocumentId = documentId;
        Reason = reason;
        ForwardTo = forwardTo;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getReason() {
        return Reason;
    }

    public String getForwardTo() {
        return ForwardTo;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setForwardTo(String forwardTo) {
        ForwardTo = forwardTo;
    }
}
