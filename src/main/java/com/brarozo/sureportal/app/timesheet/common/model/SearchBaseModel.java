/*
 * Carries the parameters of a paged search (page index, page size, search text and sort key), each
 * written by Gson under the key of the same name.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class SearchBaseModel {

    /**
     * The ints default to 0 and the strings to null unless set. The page keys match those in
     * PagedList.
     */
    @SerializedName("PageIndex")
    public int PageIndex;
    @SerializedName("PageSize")
    public int PageSize;
    @SerializedName("SearchContent")
    public String SearchContent;
    @SerializedName("OrderBy")
    public String OrderBy;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public String getSearchContent() {
        return SearchContent;
    }

    public void setSearchContent(String searchContent) {
        this.SearchContent = searchContent;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String orderBy) {
        this.OrderBy = orderBy;
    }
}
