/*
 * Wraps one page of results with its page index, page count, total item count and page size.
 * noMoreItem works out from the index and count whether further pages remain.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PagedList<T> {

    @SerializedName("PageIndex")
    public int PageIndex;
    @SerializedName("TotalPage")
    public int TotalPage;
    @SerializedName("TotalItems")
    public int TotalItems;
    @SerializedName("PageSize")
    public int PageSize;
    /**
     * Has no SerializedName, and noMoreItem does not read it.
     */
    public boolean IsNoMoreItem;
    public List<T> Items;

    /**
     * Constructor, tránh bị null
     */
    public PagedList() {
        Items = new ArrayList<>();
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int totalPage) {
        this.TotalPage = totalPage;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public void setTotalItems(int totalItems) {
        this.TotalItems = totalItems;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public List<T> getItems() {
        return Items;
    }

    public void setItems(List<T> items) {
        this.Items = items;
    }

    /**
     * True when the last page has been reached, or when there are 0 or 1 pages. For example, index
     * 3 of 3 gives true, index 1 of 3 gives false, and a total of 1 gives true at any index.
     */
    public boolean noMoreItem(){
        return getPageIndex() >= getTotalPage() || getTotalPage()<=1;
    }
}
