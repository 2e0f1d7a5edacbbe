/*
 * Holds the values for updating a task item assignment: id, project, department, assignee,
 * comment, a numeric task type and attachments to add. It is not Parcelable and declares no
 * constructor, so references start null and TaskType starts at 0. All members are plain accessors
 * over public fields.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class UpdateTaskItemAssignRequest {
    public String Id;
    public String ProjectId;
    public String DepartmentId;
    public String AssignTo; //:string Id nhân viên
    public String Comment;
    /**
     * TaskType is an int with no range check; it reads as 0 until set.
     */
    public int TaskType;
    /**
     * Stays null unless assigned; nothing here creates an empty list.
     */
    public List<TaskAttachmentsModel> CreateAttachments;

    public String getAssignTo() {
        return AssignTo;
    }

    public String getComment() {
        return Comment;
    }

    public List<TaskAttachmentsModel> getCreateAttachments() {
        return CreateAttachments;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getId() {
        return Id;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCreateAttachments(List<TaskAttachmentsModel> createAttachments) {
        CreateAttachments = createAttachments;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }
}
