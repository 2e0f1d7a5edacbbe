package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of get-sign-areas: the areas marked for signing on one attachment.
 */
public class GetSignAreasRequest {
    public String DocumentId;
    public String AttachmentId;

    public GetSignAreasRequest(String documentId, String attachmentId) {
        DocumentId = documentId;
        AttachmentId = attachmentId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }
}
