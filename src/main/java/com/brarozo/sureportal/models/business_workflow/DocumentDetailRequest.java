package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of document-detail.
 */
public class DocumentDetailRequest {
    public String DocumentId;

    public DocumentDetailRequest(String documentId) {
        DocumentId = documentId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }
}
