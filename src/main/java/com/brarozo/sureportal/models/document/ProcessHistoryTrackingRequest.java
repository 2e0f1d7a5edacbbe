/*
 * Carries the department id and the tracking-document id for a process-history lookup. The only
 * constructor sets both, and either can be replaced through the setters or the public fields.
 */
package com.brarozo.sureportal.models.document;

public class ProcessHistoryTrackingRequest {
    public String deptID;
    public String trackingDocumentID;

    public ProcessHistoryTrackingRequest(String deptID, String trackingDocumentID) {
        this.deptID = deptID;
        this.trackingDocumentID = trackingDocumentID;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getTrackingDocumentID() {
        return trackingDocumentID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setTrackingDocumentID(String trackingDocumentID) {
        this.trackingDocumentID = trackingDocumentID;
    }
}
