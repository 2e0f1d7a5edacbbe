/*
 * Groups a DocumentFilterModel with integer skip and take values as one request object. The
 * constructor needs all three, and the setters can replace each one later.
 */
package com.brarozo.sureportal.models.business_workflow;

public class PaginateDocumentsRequestModel {
    public DocumentFilterModel documentFilter;
    public int skip;
    public int take;

    /**
     * Stores the values as given: nothing checks for a null filter or for a negative or zero skip
     * or take.
     */
    public PaginateDocumentsRequestModel(DocumentFilterModel documentFilter, int skip, int take) {
        this.documentFilter = documentFilter;
        this.skip = skip;
        this.take = take;
    }

    public DocumentFilterModel getDocumentFilter() {
        return documentFilter;
    }

    public int getSkip() {
        return skip;
    }

    public int getTake() {
        return take;
    }

    public void setDocumentFilter(DocumentFilterModel documentFilter) {
        this.documentFilter = documentFilter;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setTake(int take) {
        this.take = take;
    }
}
