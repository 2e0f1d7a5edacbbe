/*
 * Holds every attribute of one project as public fields, each with a plain getter and setter.
 * These cover its text, its creator and approver, its dates, its status and priority, its
 * attachments and histories, and some paging counts. No method checks, converts or links values,
 * so each field holds exactly what was last assigned to it. Several fields are typed Object or
 * List<?>, so the code reading them must check the runtime type itself. The two boolean flags each
 * have two getter names and two setter names that share one field.
 */
package com.brarozo.sureportal.models.task;

import java.util.ArrayList;
import java.util.List;

public class GetProjectModel {
    public String Id;
    public String Summary;
    public String ProjectContent;
    public String CreatedBy;
    public String CreatedByFullName;
    /**
     * CreatedDate, FromDate, ToDate and ApprovedDate are plain strings. Nothing here parses or
     * validates their format, so any ordering or comparison of them is textual unless the caller
     * converts them first.
     */
    public String CreatedDate;
    /**
     * ModifiedBy and ModifiedDate are typed Object, so they accept any value, including null. Code
     * that reads them must check the runtime type before casting.
     */
    public Object ModifiedBy;
    public Object ModifiedDate;
    /**
     * IsActive and IsHighPriority are primitives that default to false. Each has two getter names
     * and two setter names below, and all of them touch the same field.
     */
    public boolean IsActive;
    public boolean IsHighPriority;
    /**
     * ProjectStatusId and ProjectPriorityId are stored apart from the ProjectStatus and
     * ProjectPriority objects. No setter keeps an id and its object in step, so updating one
     * leaves the other unchanged.
     */
    public int ProjectStatusId;
    public String FromDate;
    public String ToDate;
    public int ProjectPriorityId;
    public String ApprovedBy;
    public String ApprovedByFullName;
    public String ApprovedByJobTitleName;
    public String ApprovedDate;
    /**
     * ProjectScopeId and ProjectCategoryId are Object, while ProjectTypeId is int. So a missing
     * type id reads 0, but a missing scope id or category id reads null.
     */
    public Object ProjectScopeId;
    public Object ProjectScope;
    public int ProjectTypeId;
    public Object ProjectType;
    public Object ProjectCategoryId;
    public Object ProjectCategory;
    /**
     * TotalPage and TotalRecord are paging counts carried on the project itself. They default to 0
     * when they are not supplied.
     */
    public int TotalPage;
    public int TotalRecord;
    public ProjectPriorityModel ProjectPriority;
    public ProjectStatusModel ProjectStatus;
    public Object ProjectTotalStatus;
    /**
     * Every collection field starts null. Each setter keeps the caller's list reference rather
     * than a copy, so later changes to that list show through here. Fields declared ArrayList
     * accept only an ArrayList in their setter, not any List.
     */
    public ArrayList<ProjectHistoriesModel> ProjectHistories;
    public Object ProjectSecret;
    /**
     * ProjectSecretId is an int paired with the Object ProjectSecret. As with the other id pairs,
     * the two are set independently.
     */
    public int ProjectSecretId;
    public List<ItemActionTaskModel> ItemAction;
    /**
     * Attachments and AttachmentDto share the element type TaskAttachmentsModel but are separate
     * fields, so filling one does not fill the other.
     */
    public ArrayList<TaskAttachmentsModel> Attachments;
    /**
     * ProjectFollows and TaskItems are List<?>, so their elements come back as Object, and only
     * null can be added through these references.
     */
    public List<?> ProjectFollows;
    public String DepartmentId;
    public ArrayList<TaskAttachmentsModel> AttachmentDto;
    public Object SerialNumber;
    public List<?> TaskItems;
    public Object FinishedDate;

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public String getApprovedByFullName() {
        return ApprovedByFullName;
    }

    public String getApprovedByJobTitleName() {
        return ApprovedByJobTitleName;
    }

    public String getApprovedDate() {
        return ApprovedDate;
    }

    public ArrayList<TaskAttachmentsModel> getAttachmentDto() {
        return AttachmentDto;
    }

    public ArrayList<TaskAttachmentsModel> getAttachments() {
        return Attachments;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedByFullName() {
        return CreatedByFullName;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getId() {
        return Id;
    }

    public List<ItemActionTaskModel> getItemAction() {
        return ItemAction;
    }

    public Object getModifiedBy() {
        return ModifiedBy;
    }

    public Object getModifiedDate() {
        return ModifiedDate;
    }

    public Object getProjectCategory() {
        return ProjectCategory;
    }

    public Object getProjectCategoryId() {
        return ProjectCategoryId;
    }

    public String getProjectContent() {
        return ProjectContent;
    }

    public List<?> getProjectFollows() {
        return ProjectFollows;
    }

    public ArrayList<ProjectHistoriesModel> getProjectHistories() {
        return ProjectHistories;
    }

    public ProjectPriorityModel getProjectPriority() {
        return ProjectPriority;
    }

    public int getProjectPriorityId() {
        return ProjectPriorityId;
    }

    public Object getProjectScope() {
        return ProjectScope;
    }

    public Object getProjectScopeId() {
        return ProjectScopeId;
    }

    public Object getProjectSecret() {
        return ProjectSecret;
    }

    public int getProjectSecretId() {
        return ProjectSecretId;
    }

    public ProjectStatusModel getProjectStatus() {
        return ProjectStatus;
    }

    public int getProjectStatusId() {
        return ProjectStatusId;
    }

    public Object getProjectTotalStatus() {
        return ProjectTotalStatus;
    }

    public Object getProjectType() {
        return ProjectType;
    }

    public int getProjectTypeId() {
        return ProjectTypeId;
    }

    public Object getSerialNumber() {
        return SerialNumber;
    }

    public String getSummary() {
        return Summary;
    }

    public List<?> getTaskItems() {
        return TaskItems;
    }

    public String getToDate() {
        return ToDate;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public int getTotalRecord() {
        return TotalRecord;
    }

    /**
     * isActive and isIsActive both return IsActive, and isHighPriority and isIsHighPriority both
     * return IsHighPriority, so either name reads the same value.
     */
    public boolean isActive() {
        return IsActive;
    }

    public boolean isHighPriority() {
        return IsHighPriority;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public boolean isIsHighPriority() {
        return IsHighPriority;
    }

    /**
     * setActive and setIsActive both write IsActive, and setHighPriority and setIsHighPriority
     * both write IsHighPriority, so whichever setter is called last decides the value.
     */
    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedByFullName(String approvedByFullName) {
        ApprovedByFullName = approvedByFullName;
    }

    public void setApprovedByJobTitleName(String approvedByJobTitleName) {
        ApprovedByJobTitleName = approvedByJobTitleName;
    }

    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }

    public void setAttachmentDto(ArrayList<TaskAttachmentsModel> attachmentDto) {
        AttachmentDto = attachmentDto;
    }

    public void setAttachments(ArrayList<TaskAttachmentsModel> attachments) {
        Attachments = attachments;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedByFullName(String createdByFullName) {
        CreatedByFullName = createdByFullName;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setHighPriority(boolean highPriority) {
        IsHighPriority = highPriority;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setIsHighPriority(boolean isHighPriority) {
        IsHighPriority = isHighPriority;
    }

    public void setItemAction(List<ItemActionTaskModel> itemAction) {
        ItemAction = itemAction;
    }

    public void setModifiedBy(Object modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(Object modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setProjectCategory(Object projectCategory) {
        ProjectCategory = projectCategory;
    }

    public void setProjectCategoryId(Object projectCategoryId) {
        ProjectCategoryId = projectCategoryId;
    }

    public void setProjectContent(String projectContent) {
        ProjectContent = projectContent;
    }

    public void setProjectFollows(List<?> projectFollows) {
        ProjectFollows = projectFollows;
    }

    public void setProjectHistories(ArrayList<ProjectHistoriesModel> projectHistories) {
        ProjectHistories = projectHistories;
    }

    public void setProjectPriority(ProjectPriorityModel projectPriority) {
        ProjectPriority = projectPriority;
    }

    public void setProjectPriorityId(int projectPriorityId) {
        ProjectPriorityId = projectPriorityId;
    }

    public void setProjectScope(Object projectScope) {
        ProjectScope = projectScope;
    }

    public void setProjectScopeId(Object projectScopeId) {
        ProjectScopeId = projectScopeId;
    }

    public void setProjectSecret(Object projectSecret) {
        ProjectSecret = projectSecret;
    }

    public void setProjectSecretId(int projectSecretId) {
        ProjectSecretId = projectSecretId;
    }

    public void setProjectStatus(ProjectStatusModel projectStatus) {
        ProjectStatus = projectStatus;
    }

    public void setProjectStatusId(int projectStatusId) {
        ProjectStatusId = projectStatusId;
    }

    public void setProjectTotalStatus(Object projectTotalStatus) {
        ProjectTotalStatus = projectTotalStatus;
    }

    public void setProjectType(Object projectType) {
        ProjectType = projectType;
    }

    public void setProjectTypeId(int projectTypeId) {
        ProjectTypeId = projectTypeId;
    }

    public void setSerialNumber(Object serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTaskItems(List<?> taskItems) {
        TaskItems = taskItems;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public void setTotalRecord(int totalRecord) {
        TotalRecord = totalRecord;
    }
}
