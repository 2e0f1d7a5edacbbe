package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of get-page-image-by-attachment-id: one page of an attachment of a saved document.
 */
public class GetPageImageByAttachmentIdRequest {
    public String DocumentId;
    public String AttachmentId;
    public int PageNumber;

    public GetPageImageByAttachmentIdRequest(String documentId, String attachmentId, int pageNumber) {
        DocumentId = documentId;
        AttachmentId = attachmentId;
        PageNumber = pageNumber;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }
}
