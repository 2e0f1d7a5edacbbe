/*
 * Holds paging figures (current page, total pages, total items, page size, start and end page,
 * item offset) and a summary string, all as public fields with getters and setters.
 */
package com.brarozo.sureportal.models.home;

public class PageModel {
    /**
     * Every value here is stored as given. Nothing derives TotalPages from TotalItems and
     * PageSize, or keeps CurrentPage between StartPage and EndPage, so callers must keep these
     * values consistent themselves.
     */
    public int CurrentPage;
    public int TotalPages;
    public int TotalItems;
    public int PageSize;
    public int StartPage;
    public int EndPage;
    /**
     * A plain int set on its own, independent of CurrentPage and PageSize.
     */
    public int OffsetItems;
    public String Summary;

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

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public void setEndPage(int endPage) {
        EndPage = endPage;
    }

    public void setOffsetItems(int offsetItems) {
        OffsetItems = offsetItems;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setStartPage(int startPage) {
        StartPage = startPage;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTotalItems(int totalItems) {
        TotalItems = totalItems;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
