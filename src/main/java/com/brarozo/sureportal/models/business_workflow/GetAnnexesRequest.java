package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of get-annexes, get-histories, get-histories-with-revision and get-workflow-steps.
 */
public class GetAnnexesRequest {
    public String DocumentId;

    public GetAnnexesRequest(String documentId) {
        DocumentId = documentId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }
}
