/*
 * Holds the values for updating a task item: name, category and priority ids, weight, five boolean
 * flags, date range, conclusion, parent, department and assigner. It also carries lists of
 * attachments to add and remove, plus assignment entries. It is not Parcelable and declares no
 * constructor, so references start null, numbers at 0 and flags at false until set. All members
 * are plain getters and setters over public fields.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class UpdateTaskItemRequest {

    public String Id;
    public String TaskName;
    /**
     * Both ids are ints, so they read as 0 when never set.
     */
    public int TaskItemCategoryId; //loại công việc
    public int TaskItemPriorityId; // mức độ ưu tiên
    /**
     * Weight is a double with no range check.
     */
    public double Weight;
    /**
     * IsSecurity, IsWeirdo, IsSendMail and IsReport all default to false.
     */
    public boolean IsSecurity;
    public boolean IsWeirdo;
    public boolean IsSendMail;
    public boolean IsReport;
    /**
     * Dates are plain strings; nothing checks their format or that FromDate precedes ToDate.
     */
    public String FromDate;
    public String ToDate;
    public String Conclusion;
    public String ParentId;//công việc cha
    public String DepartmentId;
    public String AssignBy;//nhân viên giao việc
    /**
     * Attachments to add are full TaskAttachmentsModel objects, while RemoveAttachments holds only
     * plain strings.
     */
    public List<TaskAttachmentsModel> CreateAttachments;
    /**
     * The assignment entries stay null unless set; nothing here creates an empty list.
     */
    public List<CreateTaskItemAssignsModel> CreateTaskItemAssigns;
    /**
     * Unlike the other fields, this name starts with a lowercase letter, and its accessors are
     * getIsAssignFolow and setIsAssignFolow.
     */
    public boolean isAssignFolow;//true là có chọn người follow. false là không chọn follow
    public List<String> RemoveAttachments;

    public String getAssignBy() {
        return AssignBy;
    }

    public String getConclusion() {
        return Conclusion;
    }

    public List<TaskAttachmentsModel> getCreateAttachments() {
        return CreateAttachments;
    }

    public List<CreateTaskItemAssignsModel> getCreateTaskItemAssigns() {
        return CreateTaskItemAssigns;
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

    /**
     * Boolean getters here use a getIs prefix rather than is, matching their setters setIsX.
     */
    public boolean getIsAssignFolow() {
        return isAssignFolow;
    }

    public boolean getIsReport() {
        return IsReport;
    }

    public boolean getIsSecurity() {
        return IsSecurity;
    }

    public boolean getIsSendMail() {
        return IsSendMail;
    }

    public boolean getIsWeirdo() {
        return IsWeirdo;
    }

    public String getParentId() {
        return ParentId;
    }

    public List<String> getRemoveAttachments() {
        return RemoveAttachments;
    }

    public int getTaskItemCategoryId() {
        return TaskItemCategoryId;
    }

    public int getTaskItemPriorityId() {
        return TaskItemPriorityId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public String getToDate() {
        return ToDate;
    }

    public double getWeight() {
        return Weight;
    }

    public void setAssignBy(String assignBy) {
        AssignBy = assignBy;
    }

    public void setConclusion(String conclusion) {
        Conclusion = conclusion;
    }

    public void setCreateAttachments(List<TaskAttachmentsModel> createAttachments) {
        CreateAttachments = createAttachments;
    }

    public void setCreateTaskItemAssigns(List<CreateTaskItemAssignsModel> createTaskItemAssigns) {
        CreateTaskItemAssigns = createTaskItemAssigns;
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

    /**
     * Writes the lowercase field isAssignFolow.
     */
    public void setIsAssignFolow(boolean assignFolow) {
        isAssignFolow = assignFolow;
    }

    public void setIsReport(boolean report) {
        IsReport = report;
    }

    public void setIsSecurity(boolean security) {
        IsSecurity = security;
    }

    public void setIsSendMail(boolean sendMail) {
        IsSendMail = sendMail;
    }

    public void setIsWeirdo(boolean weirdo) {
        IsWeirdo = weirdo;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public void setRemoveAttachments(List<String> removeAttachments) {
        RemoveAttachments = removeAttachments;
    }

    public void setTaskItemCategoryId(int taskItemCategoryId) {
        TaskItemCategoryId = taskItemCategoryId;
    }

    public void setTaskItemPriorityId(int taskItemPriorityId) {
        TaskItemPriorityId = taskItemPriorityId;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }
}
