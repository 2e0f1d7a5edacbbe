package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of document-task: the tasks (with their attachments) of one document.
 */
public class DocumentTaskRequest {
    public String DocumentId;

    public DocumentTaskRequest(String documentId) {
        DocumentId = documentId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }
}
