/*
 * Describes one task item: name, a date range as strings, priority and category IDs, weight,
 * boolean flags, a parent ID, the assignees as CreateTaskItemAssignsModel entries and attachments.
 * It nests into CreateProjectModel.createTaskItem, which in turn sits in
 * CreateProjectRequest.assignTasks and AssignTaskItemRequest.assignTasks. Every setter stores its
 * argument unchanged.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class AssignTasksModel {
    /**
     * assignBy and departmentId are typed Object, so they accept any value or null; readers must
     * cast, and a wrong cast fails only at run time.
     */
    public Object assignBy;
    public Object departmentId;
    /**
     * Dates are plain strings with no format check, and nothing here ensures fromDate comes before
     * toDate.
     */
    public String fromDate;
    public String id;
    public String taskName;
    public String toDate;
    /**
     * taskItemPriorityId, taskItemCategoryId and Weight are primitives defaulting to 0, so an
     * unset value cannot be told apart from an explicit 0.
     */
    public int taskItemPriorityId;
    public String conclusion;
    public double Weight;
    public boolean isSecurity;
    public boolean isSendMail;
    public boolean isAssignFolow;
    public int taskItemCategoryId;
    public String parentId;
    /**
     * Both lists are stored by reference and may be null; a null list and an empty list stay
     * distinct.
     */
    public List<CreateTaskItemAssignsModel> createTaskItemAssigns;
    public List<TaskAttachmentsModel> createAttachments;
    public boolean isWeirdo;
    public boolean isReport;

    public Object getAssignBy() {
        return assignBy;
    }

    public String getConclusion() {
        return conclusion;
    }

    public List<TaskAttachmentsModel> getCreateAttachments() {
        return createAttachments;
    }

    public List<CreateTaskItemAssignsModel> getCreateTaskItemAssigns() {
        return createTaskItemAssigns;
    }

    public Object getDepartmentId() {
        return departmentId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getId() {
        return id;
    }

    /**
     * Boolean accessors mix two styles: getIsReport, getIsSecurity and getIsWeirdo keep the is in
     * the property name, while isAssignFolow and isSendMail with setAssignFolow and setSendMail
     * drop it, so bean-style tools see properties named isReport but sendMail.
     */
    public boolean getIsReport() {
        return isReport;
    }

    public boolean getIsSecurity() {
        return isSecurity;
    }

    public boolean getIsWeirdo() {
        return isWeirdo;
    }

    public String getParentId() {
        return parentId;
    }

    public int getTaskItemCategoryId() {
        return taskItemCategoryId;
    }

    public int getTaskItemPriorityId() {
        return taskItemPriorityId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getToDate() {
        return toDate;
    }

    public double getWeight() {
        return Weight;
    }

    public boolean isAssignFolow() {
        return isAssignFolow;
    }

    public boolean isSendMail() {
        return isSendMail;
    }

    public void setAssignBy(Object assignBy) {
        this.assignBy = assignBy;
    }

    public void setAssignFolow(boolean assignFolow) {
        isAssignFolow = assignFolow;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public void setCreateAttachments(List<TaskAttachmentsModel> createAttachments) {
        this.createAttachments = createAttachments;
    }

    public void setCreateTaskItemAssigns(List<CreateTaskItemAssignsModel> createTaskItemAssigns) {
        this.createTaskItemAssigns = createTaskItemAssigns;
    }

    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsReport(boolean isReport) {
        this.isReport = isReport;
    }

    public void setIsSecurity(boolean isSecurity) {
        this.isSecurity = isSecurity;
    }

    public void setIsWeirdo(boolean isWeirdo) {
        this.isWeirdo = isWeirdo;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSendMail(boolean sendMail) {
        isSendMail = sendMail;
    }

    public void setTaskItemCategoryId(int taskItemCategoryId) {
        this.taskItemCategoryId = taskItemCategoryId;
    }

    public void setTaskItemPriorityId(int taskItemPriorityId) {
        this.taskItemPriorityId = taskItemPriorityId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }
}
