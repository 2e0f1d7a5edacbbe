package com.brarozo.sureportal.models.task;

/**
 * Holds the request body for one page of task items in a project, given as a project id, a page
 * number and a page size.
 */
public class GetTaskItemFlatRequest {
    public String ProjectId;
    /**
     * Page and PageSize are ints with no bounds check. Zero or negative values are stored as
     * given, and they default to 0 only if they are set outside the constructor.
     */
    public int Page;
    public int PageSize;

    public GetTaskItemFlatRequest(String projectId, int page, int pageSize) {
        ProjectId = projectId;
        Page = page;
        PageSize = pageSize;
    }

    public int getPage() {
        return Page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }
}
