package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

/**
 * Body of count-documents-by-status: the boxes to count (left-menu ids).
 */
public class CountDocumentsByStatusRequest {
    public ArrayList<String> Statuses;

    public CountDocumentsByStatusRequest(ArrayList<String> statuses) {
        Statuses = statuses;
    }

    public ArrayList<String> getStatuses() {
        return Statuses;
    }

    public void setStatuses(ArrayList<String> statuses) {
        Statuses = statuses;
    }
}
