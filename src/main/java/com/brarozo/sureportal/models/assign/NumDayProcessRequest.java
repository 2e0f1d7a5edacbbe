package com.brarozo.sureportal.models.assign;

/**
 * Request body of the matching SurePortalServices.svc call; field names are the JSON names.
 */
public class NumDayProcessRequest {

    public String fromDate;
    public String toDate;

    public NumDayProcessRequest(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
