/*
 * Carries the inputs of an advanced task search: a keyword, a page number and page size, and a
 * list of parameter strings.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class AdvancedSearchTaskRequest {
    public String Keyword;
    /**
     * Page and PageSize are primitives, so an unset request carries 0 for both rather than null,
     * and nothing here rejects zero or negative values.
     */
    public int Page;
    public int PageSize;
    public List<String> ParamValues;

    public String getKeyword() {
        return Keyword;
    }

    public int getPage() {
        return Page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public List<String> getParamValues() {
        return ParamValues;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setParamValues(List<String> paramValues) {
        ParamValues = paramValues;
    }
}
