package com.brarozo.sureportal.models.assign;

/**
 * Request body of the matching SurePortalServices.svc call; field names are the JSON names.
 */
public class ListCategorizeTrackingRequest {

    public String keyword;

    public ListCategorizeTrackingRequest(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
