package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of delete-action.
 */
public class DeleteActionRequest {
    public String DocumentId;

    public DeleteActionRequest(String documentId) {
        DocumentId = documentId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }
}
