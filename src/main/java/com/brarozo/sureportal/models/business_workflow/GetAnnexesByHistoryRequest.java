/*
 * Carries the document id and history id that select annexes for one history entry.
 */
package com.brarozo.sureportal.models.business_workflow;

public class GetAnnexesByHistoryRequest {
    public String documentId;
    public String historyId;

    /**
     * Both parameters are Strings, so passing historyId first still compiles.
     */
    public GetAnnexesByHistoryRequest(String documentId, String historyId) {
        this.documentId = documentId;
        this.historyId = historyId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }
}
