/*
 * Holds one page's position and totals for a paged list as independent int fields plus a summary
 * string. None of the values is computed from another, so a caller who sets TotalItems must also
 * set TotalPages, OffsetItems and the page range to keep them consistent.
 */
package com.brarozo.sureportal.models.task;

public class PageTaskModel {

    /**
     * All int fields default to 0, and no range check stops CurrentPage falling outside StartPage
     * to EndPage.
     */
    public int CurrentPage;
    public int EndPage;
    /**
     * Stored, not derived: setting CurrentPage 3 and PageSize 10 does not make this 20.
     */
    public int OffsetItems;
    public int PageSize;
    public int StartPage;
    public String Summary;
    public int TotalItems;
    public int TotalPages;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public int getEndPage() {
        return EndPage;
    }

    public int getOffsetItems() {
        return OffsetItems;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getStartPage() {
        return StartPage;
    }

    public String getSummary() {
        return Summary;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public void setEndPage(int EndPage) {
        this.EndPage = EndPage;
    }

    public void setOffsetItems(int OffsetItems) {
        this.OffsetItems = OffsetItems;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setStartPage(int StartPage) {
        this.StartPage = StartPage;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public void setTotalItems(int TotalItems) {
        this.TotalItems = TotalItems;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }
}
