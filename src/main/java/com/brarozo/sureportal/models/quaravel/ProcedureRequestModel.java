/*
 * Holds the search parameters for requesting procedures, which are keyword, page and status, all
 * strings and fixed at construction.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureRequestModel {
    public String keyword;
    /**
     * page is a String, so a numeric page must be converted before construction.
     */
    public String page;
    public String status;

    public ProcedureRequestModel(String keyword, String page, String status) {
        this.keyword = keyword;
        this.page = page;
        this.status = status;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPage() {
        return page;
    }

    public String getStatus() {
        return status;
    }
}
