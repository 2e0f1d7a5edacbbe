package com.brarozo.sureportal.models.document;

/**
 * Request body of the matching SurePortalServices.svc call; field names are the JSON names.
 */
public class UpdateStatusDocumentRequest {

    public String documentID;

    public UpdateStatusDocumentRequest(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentID() {
        return documentID;
    }
}
