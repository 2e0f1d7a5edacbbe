package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of approve-with-server-signature-action and approve-with-third-party-signature-action:
 * the document, the reason and the personal digital signature chosen by the signer.
 */
public class ApproveWithThirdPartySignatureActionRequest {
    public String DocumentId;
    public String Reason;
    public String SignatureId;

    public ApproveWithThirdPartySignatureActionRequest(String documentId, String reason, String signatureId) {
        DocumentId = documentId;
        Reason = reason;
        SignatureId = signatureId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getReason() {
        return Reason;
    }

    public String getSignatureId() {
        return SignatureId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setSignatureId(String signatureId) {
        SignatureId = signatureId;
    }
}
