package com.brarozo.sureportal.models.document;

/**
 * Request body of the matching SurePortalServices.svc call; field names are the JSON names.
 */
public class GetListTransferViewDocumentRequest {

    public String documentID;

    public GetListTransferViewDocumentRequest(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentID() {
        return documentID;
    }
}
