/*
 * Holds an attachment name and an attachment preview string. The constructor sets both, and
 * setters or the public fields can change them later.
 */
package com.brarozo.sureportal.models.quaravel;

public class CheckAttachmentRequest {
    public String AttachmentName;
    public String AttachmentPreview;

    /**
     * Preview comes first and name second in the arguments, the reverse of the field order.
     */
    public CheckAttachmentRequest(String attachmentPreview, String attachmentName) {
        AttachmentName = attachmentName;
        AttachmentPreview = attachmentPreview;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public String getAttachmentPreview() {
        return AttachmentPreview;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }

    public void setAttachmentPreview(String attachmentPreview) {
        AttachmentPreview = attachmentPreview;
    }
}
