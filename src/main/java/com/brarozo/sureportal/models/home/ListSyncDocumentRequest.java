package com.brarozo.sureportal.models.home;

/**
 * Body of GetListSyncDocument: the period, in days, of the documents to sync for offline use.
 */
public class ListSyncDocumentRequest {
    public int Period;

    public ListSyncDocumentRequest(int period) {
        this.Period = period;
    }

    public int getPeriod() {
        return Period;
    }
}
