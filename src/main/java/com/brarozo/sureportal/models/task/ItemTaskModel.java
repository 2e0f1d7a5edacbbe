/*
 * Carries one task item's details, combining plain strings with a nested status, a priority and a
 * list of actions. Every accessor reads or writes its field directly, and the public fields can
 * also be changed without going through them. The status uses ProjectStatusTaskModel, whose Code
 * and IsActive are untyped, not ProjectStatusModel.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class ItemTaskModel {

    public String ID;
    public String Summary;
    /**
     * Null until set and given no default here, so a chain such as getProjectStatus().getName()
     * needs a null check first.
     */
    public ProjectStatusTaskModel ProjectStatus;
    public ProjectPriorityModel ProjectPriority;
    public String EditDepartment;
    /**
     * FromDate and ToDate are strings with no date format enforced in this class.
     */
    public String FromDate;
    public String ToDate;
    public String AuthorID;
    public String CreatedByFullName;
    public String ApprovedBy;
    public String ApprovedByFullName;
    public String JobTitleName;
    /**
     * Exposed as isFollowed and setFollowed rather than by the field's own name, so code looking
     * for isIsFollowed or getIsFollowed will not find it; it defaults to false.
     */
    public boolean IsFollowed;
    /**
     * Stored by reference: setItemAction keeps the caller's list, so later changes to that list
     * show through getItemAction. It stays null, not empty, until set.
     */
    public List<ItemActionTaskModel> ItemAction;

    public String getID() {
        return ID;
    }

    public String getSummary() {
        return Summary;
    }

    public ProjectStatusTaskModel getProjectStatus() {
        return ProjectStatus;
    }

    public ProjectPriorityModel getProjectPriority() {
        return ProjectPriority;
    }

    public String getEditDepartment() {
        return EditDepartment;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public String getCreatedByFullName() {
        return CreatedByFullName;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public String getApprovedByFullName() {
        return ApprovedByFullName;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public boolean isFollowed() {
        return IsFollowed;
    }

    public List<ItemActionTaskModel> getItemAction() {
        return ItemAction;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public void setProjectStatus(ProjectStatusTaskModel ProjectStatus) {
        this.ProjectStatus = ProjectStatus;
    }

    public void setProjectPriority(ProjectPriorityModel ProjectPriority) {
        this.ProjectPriority = ProjectPriority;
    }

    public void setEditDepartment(String EditDepartment) {
        this.EditDepartment = EditDepartment;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public void setAuthorID(String AuthorID) {
        this.AuthorID = AuthorID;
    }

    public void setCreatedByFullName(String CreatedByFullName) {
        this.CreatedByFullName = CreatedByFullName;
    }

    public void setApprovedBy(String ApprovedBy) {
        this.ApprovedBy = ApprovedBy;
    }

    public void setApprovedByFullName(String ApprovedByFullName) {
        this.ApprovedByFullName = ApprovedByFullName;
    }

    public void setJobTitleName(String JobTitleName) {
        this.JobTitleName = JobTitleName;
    }

    public void setFollowed(boolean followed) {
        IsFollowed = followed;
    }

    public void setItemAction(List<ItemActionTaskModel> ItemAction) {
        this.ItemAction = ItemAction;
    }
}
