package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

/**
 * Body of count-documents-by-status: the boxes to count.
 */
public class CountDocumentsByStatusRequest {
    public ArrayList<Integer> Statuses;

    public CountDocumentsByStatusRequest(ArrayList<Integer> statuses) {
        Statuses = statuses;
    }

    public ArrayList<Integer> getStatuses() {
        return Statuses;
    }

    public void setStatuses(ArrayList<Integer> statuses) {
        Statuses = statuses;
    }
}
