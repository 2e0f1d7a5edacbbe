/*
 * Carries the keyword, page number and list of string parameters for a task search request, all
 * set by the constructor and changeable through setters or the public fields.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class SearchTaskRequest {
    public int page;
    public String keyword;
    public List<String> lstParams;

    /**
     * Arguments come as keyword, page, list, which differs from the field order; no value is
     * checked, so null or negative input is stored as given.
     */
    public SearchTaskRequest(String keyword, int page, List<String> lstParams) {
        this.keyword = keyword;
        this.page = page;
        this.lstParams = lstParams;
    }

    public int getPage() {
        return page;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<String> getLstParams() {
        return lstParams;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLstParams(List<String> lstParams) {
        this.lstParams = lstParams;
    }
}
