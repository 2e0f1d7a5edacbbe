/*
 * Holds the values for updating a project: its id, department, approver, creator, summary,
 * content, priority, date range, attachments to add and attachments to remove. It is not
 * Parcelable and declares no constructor, so references start null and the priority starts at 0.
 * Every member is a plain getter or setter over a public field.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class UpdateProjectRequest {
    /**
     * New attachments are full TaskAttachmentsModel objects, including their FileContent, whereas
     * RemoveAttachments holds only plain strings.
     */
    public List<TaskAttachmentsModel> CreateAttachments;
    public String Id;
    public String DepartmentId;
    public String ApprovedBy;
    public String CreatedBy;
    public String Summary;
    public String ProjectContent;//: string mô tả dư án
    /**
     * An int that defaults to 0 when never set; no range is checked here.
     */
    public int ProjectPriorityId;
    /**
     * Both dates are plain strings with no format or order check.
     */
    public String FromDate;
    public String ToDate;
    /**
     * Stays null unless set; nothing here supplies an empty list.
     */
    public List<String> RemoveAttachments;

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public List<TaskAttachmentsModel> getCreateAttachments() {
        return CreateAttachments;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getId() {
        return Id;
    }

    public String getProjectContent() {
        return ProjectContent;
    }

    public int getProjectPriorityId() {
        return ProjectPriorityId;
    }

    public List<String> getRemoveAttachments() {
        return RemoveAttachments;
    }

    public String getSummary() {
        return Summary;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setCreateAttachments(List<TaskAttachmentsModel> createAttachments) {
        CreateAttachments = createAttachments;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setProjectContent(String projectContent) {
        ProjectContent = projectContent;
    }

    public void setProjectPriorityId(int projectPriorityId) {
        ProjectPriorityId = projectPriorityId;
    }

    public void setRemoveAttachments(List<String> removeAttachments) {
        RemoveAttachments = removeAttachments;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
