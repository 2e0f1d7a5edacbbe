/*
 * Request body that pairs a document id and a reason with a list of supplement attachments. The
 * constructor sets all three, and the setters can replace them later.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.List;

/**
 * Data of SupplementActionRequest
 */
public class SupplementActionRequest {

    public String documentId;
    public String reason;

    public List<SupplementAttachmentsModel> attachments;

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show up
     * in this request. No argument is checked, so null is stored as given.
     */
    public SupplementActionRequest(String documentId, String reason, List<SupplementAttachmentsModel> attachments) {
        this.documentId = documentId;
        this.reason = reason;
        this.attachments = attachments;
    }

    public List<SupplementAttachmentsModel> getAttachments() {
        return attachments;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getReason() {
        return reason;
    }

    public void setAttachments(List<SupplementAttachmentsModel> attachments) {
        this.attachments = attachments;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
