package com.brarozo.sureportal.models.assign;

/**
 * Request body of the matching SurePortalServices.svc call; field names are the JSON names.
 */
public class ListTrackingForUserRequest {

    public String documentID;

    public ListTrackingForUserRequest(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentID() {
        return documentID;
    }
}
