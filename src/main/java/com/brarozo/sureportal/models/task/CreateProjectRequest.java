/*
 * Gathers the data of a new project: approver, content, summary, priority, date range, creator,
 * department, attachments, and a list of CreateProjectModel entries, each wrapping one
 * AssignTasksModel. That gives a three-level nesting of request, assignment and task item, all
 * stored by reference as set.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class CreateProjectRequest {
    public String approvedBy;
    public List<CreateProjectModel> assignTasks;
    /**
     * Attachments exist at two levels: this list sits on the request, while each nested
     * AssignTasksModel carries its own createAttachments list.
     */
    public List<TaskAttachmentsModel> createAttachments;

    /**
     * createdBy and departmentId are Object, unlike approvedBy which is a String, so any value may
     * be set and readers must cast.
     */
    public Object createdBy;
    public Object departmentId;

    /**
     * fromDate and toDate are unchecked strings; nothing here enforces a format or their order.
     */
    public String fromDate;
    public String projectContent;
    /**
     * projectPriorityId defaults to 0 when unset.
     */
    public int projectPriorityId;
    public String summary;
    public String toDate;

    public String getApprovedBy() {
        return approvedBy;
    }

    public List<CreateProjectModel> getAssignTasks() {
        return assignTasks;
    }

    public List<TaskAttachmentsModel> getCreateAttachments() {
        return createAttachments;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public Object getDepartmentId() {
        return departmentId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getProjectContent() {
        return projectContent;
    }

    public int getProjectPriorityId() {
        return projectPriorityId;
    }

    public String getSummary() {
        return summary;
    }

    public String getToDate() {
        return toDate;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setAssignTasks(List<CreateProjectModel> assignTasks) {
        this.assignTasks = assignTasks;
    }

    public void setCreateAttachments(List<TaskAttachmentsModel> createAttachments) {
        this.createAttachments = createAttachments;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setProjectContent(String projectContent) {
        this.projectContent = projectContent;
    }

    public void setProjectPriorityId(int projectPriorityId) {
        this.projectPriorityId = projectPriorityId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
