/*
 * Carries one DocumentContractResendModel as a request object. It is set at construction and can
 * be replaced later, and no null check is made.
 */
package com.brarozo.sureportal.models.business_workflow;

public class ResendDocumentRequest {
    public DocumentContractResendModel documentContract;

    public ResendDocumentRequest(DocumentContractResendModel documentContract) {
        this.documentContract = documentContract;
    }

    public DocumentContractResendModel getDocumentContract() {
        return documentContract;
    }

    public void setDocumentContract(DocumentContractResendModel documentContract) {
        this.documentContract = documentContract;
    }
}
