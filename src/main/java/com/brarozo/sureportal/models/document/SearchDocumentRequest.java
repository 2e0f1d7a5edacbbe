/*
 * Holds a document search: a keyword, a page number and a list of extra string parameters. The
 * members only store what they are given.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class SearchDocumentRequest {
    public String keyword;
    /**
     * page is kept as given, with no range check.
     */
    public int page;
    /**
     * Both the constructor and the setter store the list by reference, so later changes the caller
     * makes to it show in this request.
     */
    public List<String> lstParams;

    public SearchDocumentRequest(String keyword, int page, List<String> lstParams) {
        this.keyword = keyword;
        this.page = page;
        this.lstParams = lstParams;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<String> getLstParams() {
        return lstParams;
    }

    public int getPage() {
        return page;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLstParams(List<String> lstParams) {
        this.lstParams = lstParams;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
