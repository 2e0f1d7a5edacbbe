/*
 * Carries a document id, a reason and a return-to step as one request object. All three are set by
 * the constructor and can be replaced through setters.
 */
package com.brarozo.sureportal.models.business_workflow;

public class ReturnActionRequest {
    public String DocumentId;
    public String Reason;
    public String ReturnToStep;

    /**
     * Assigns the three strings in the order given; nothing checks for null or empty values.
     */
    public ReturnActionRequest(String documentId, String reason, String returnToStep) {
        DocumentId = documentId;
        Reason = reason;
        ReturnToStep = returnToStep;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getReason() {
        return Reason;
    }

    public String getReturnToStep() {
        return ReturnToStep;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setReturnToStep(String returnToStep) {
        ReturnToStep = returnToStep;
    }
}
