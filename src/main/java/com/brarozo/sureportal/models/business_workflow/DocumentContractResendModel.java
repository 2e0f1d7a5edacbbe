package com.brarozo.sureportal.models.business_workflow;

/**
 * The document to send again (resend-document).
 */
public class DocumentContractResendModel {
    public String Id;

    public DocumentContractResendModel(String id) {
        Id = id;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
