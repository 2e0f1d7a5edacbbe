package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of approve-action, check-action, reject-action and revoke-action.
 */
public class ApproveActionRequest {
    public String DocumentId;
    public String Reason;

    public ApproveActionRequest(String documentId, String reason) {
        DocumentId = documentId;
        Reason = reason;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getReason() {
        return Reason;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
