/*
 * Holds one task record with its attachments and its assigned child items, as public fields paired
 * with plain getters and setters. Nothing here computes or validates: each getter returns the
 * stored reference and each setter overwrites it. Many fields are typed Object, so their shape is
 * decided by whatever fills them and callers must check types before casting. Unlike the flat task
 * model, it does not implement Parcelable, its children are GetTaskItemModel entries rather than
 * instances of this class, and its status uses ProjectStatusModel.
 */
package com.brarozo.sureportal.models.task;

import java.util.ArrayList;
import java.util.List;

public class GetListAppraiseByUserModel {

  public String AssignBy;
  public String AssignByFullName;
  /**
   * Declared as a concrete ArrayList rather than List, so a setter argument must be an ArrayList
   * or a subclass of it.
   */
  public ArrayList<TaskAttachmentsModel> Attachments;
  public String Conclusion;
  public String CreatedBy;
  public String CreatedDate;
  /**
   * DepartmentId and DepartmentName are Object here while the flat task model types them as
   * String, so values cannot be copied between the two without a cast.
   */
  public Object DepartmentId;
  public Object DepartmentName;
  public Object FinishedDate;
  public String FromDate;
  /**
   * HasChildren, HasChildrenAssignRecursively and HasTaskItemAssign are stored flags; none is
   * derived from TaskItemAssigns, so they can disagree with that list's contents.
   */
  public boolean HasChildren;
  public boolean HasChildrenAssignRecursively;
  public boolean HasTaskItemAssign;
  public String Id;
  public boolean IsReport;
  /**
   * IsConfidential is an Object, not a boolean, so it may be null or any type; callers must test
   * it before treating it as true or false.
   */
  public Object IsConfidential;
  public boolean IsAnyNewTaskItemAssign;
  public boolean IsSecurity;
  public boolean IsWeirdo;
  public Object ModifiedBy;
  public Object ModifiedDate;
  public Object ItemAction;
  public Object JobTitleName;
  public Object Parent;
  public String ParentId;
  /**
   * PercentFinish and Weight are doubles kept exactly as set; no range is enforced here.
   */
  public double PercentFinish;
  public Object Project;
  public String ProjectId;
  /**
   * RemoveAssignTos, RemoveAttachments and ShowElement are Object-typed and returned untouched;
   * their shape is not fixed by this class.
   */
  public Object RemoveAssignTos;
  public Object RemoveAttachments;
  public Object ShowElement;
  /**
   * Child items are GetTaskItemModel objects, not instances of this class.
   */
  public List<GetTaskItemModel> TaskItemAssigns;
  public int TaskItemCategoryId;
  public Object TaskItemPriority;
  public int TaskItemPriorityId;
  /**
   * Status object typed as ProjectStatusModel, while TaskItemStatusId holds a separate int; this
   * class does not keep the two in step.
   */
  public ProjectStatusModel TaskItemStatus;
  public int TaskItemStatusId;
  public String TaskName;
  public int TaskType;
  public String ToDate;
  public double Weight;

  public String getAssignBy() {
    return AssignBy;
  }

  public void setAssignBy(String AssignBy) {
    this.AssignBy = AssignBy;
  }

  public String getAssignByFullName() {
    return AssignByFullName;
  }

  public void setAssignByFullName(String AssignByFullName) {
    this.AssignByFullName = AssignByFullName;
  }

  /**
   * Returns the stored list itself, so edits made through it change this record.
   */
  public ArrayList<TaskAttachmentsModel> getAttachments() {
    return Attachments;
  }

  public void setAttachments(ArrayList<TaskAttachmentsModel> Attachments) {
    this.Attachments = Attachments;
  }

  public String getConclusion() {
    return Conclusion;
  }

  public void setConclusion(String Conclusion) {
    this.Conclusion = Conclusion;
  }

  public String getCreatedBy() {
    return CreatedBy;
  }

  public void setCreatedBy(String CreatedBy) {
    this.CreatedBy = CreatedBy;
  }

  public String getCreatedDate() {
    return CreatedDate;
  }

  public void setCreatedDate(String CreatedDate) {
    this.CreatedDate = CreatedDate;
  }

  public Object getDepartmentId() {
    return DepartmentId;
  }

  public void setDepartmentId(Object DepartmentId) {
    this.DepartmentId = DepartmentId;
  }

  public Object getDepartmentName() {
    return DepartmentName;
  }

  public void setDepartmentName(Object DepartmentName) {
    this.DepartmentName = DepartmentName;
  }

  public Object getFinishedDate() {
    return FinishedDate;
  }

  public void setFinishedDate(Object FinishedDate) {
    this.FinishedDate = FinishedDate;
  }

  public String getFromDate() {
    return FromDate;
  }

  public void setFromDate(String FromDate) {
    this.FromDate = FromDate;
  }

  public boolean isHasChildren() {
    return HasChildren;
  }

  public void setHasChildren(boolean HasChildren) {
    this.HasChildren = HasChildren;
  }

  public boolean isHasChildrenAssignRecursively() {
    return HasChildrenAssignRecursively;
  }

  public void setHasChildrenAssignRecursively(boolean HasChildrenAssignRecursively) {
    this.HasChildrenAssignRecursively = HasChildrenAssignRecursively;
  }

  public boolean isHasTaskItemAssign() {
    return HasTaskItemAssign;
  }

  public void setHasTaskItemAssign(boolean HasTaskItemAssign) {
    this.HasTaskItemAssign = HasTaskItemAssign;
  }

  public String getId() {
    return Id;
  }

  public void setId(String Id) {
    this.Id = Id;
  }

  public boolean isIsReport() {
    return IsReport;
  }

  public void setIsReport(boolean IsReport) {
    this.IsReport = IsReport;
  }

  /**
   * Returns Object; a caller needing a boolean must check for null and for a Boolean instance
   * first.
   */
  public Object getIsConfidential() {
    return IsConfidential;
  }

  public void setIsConfidential(Object IsConfidential) {
    this.IsConfidential = IsConfidential;
  }

  public boolean isIsAnyNewTaskItemAssign() {
    return IsAnyNewTaskItemAssign;
  }

  public void setIsAnyNewTaskItemAssign(boolean IsAnyNewTaskItemAssign) {
    this.IsAnyNewTaskItemAssign = IsAnyNewTaskItemAssign;
  }

  public boolean isIsSecurity() {
    return IsSecurity;
  }

  public void setIsSecurity(boolean IsSecurity) {
    this.IsSecurity = IsSecurity;
  }

  public boolean isIsWeirdo() {
    return IsWeirdo;
  }

  public void setIsWeirdo(boolean IsWeirdo) {
    this.IsWeirdo = IsWeirdo;
  }

  public Object getModifiedBy() {
    return ModifiedBy;
  }

  public void setModifiedBy(Object ModifiedBy) {
    this.ModifiedBy = ModifiedBy;
  }

  public Object getModifiedDate() {
    return ModifiedDate;
  }

  public void setModifiedDate(Object ModifiedDate) {
    this.ModifiedDate = ModifiedDate;
  }

  public Object getItemAction() {
    return ItemAction;
  }

  public void setItemAction(Object ItemAction) {
    this.ItemAction = ItemAction;
  }

  public Object getJobTitleName() {
    return JobTitleName;
  }

  public void setJobTitleName(Object JobTitleName) {
    this.JobTitleName = JobTitleName;
  }

  /**
   * Parent is an Object, unlike ParentId which is a String; this class does not keep the two
   * consistent.
   */
  public Object getParent() {
    return Parent;
  }

  public void setParent(Object Parent) {
    this.Parent = Parent;
  }

  public String getParentId() {
    return ParentId;
  }

  public void setParentId(String ParentId) {
    this.ParentId = ParentId;
  }

  public double getPercentFinish() {
    return PercentFinish;
  }

  public void setPercentFinish(double PercentFinish) {
    this.PercentFinish = PercentFinish;
  }

  public Object getProject() {
    return Project;
  }

  public void setProject(Object Project) {
    this.Project = Project;
  }

  public String getProjectId() {
    return ProjectId;
  }

  public void setProjectId(String ProjectId) {
    this.ProjectId = ProjectId;
  }

  public Object getRemoveAssignTos() {
    return RemoveAssignTos;
  }

  public void setRemoveAssignTos(Object RemoveAssignTos) {
    this.RemoveAssignTos = RemoveAssignTos;
  }

  public Object getRemoveAttachments() {
    return RemoveAttachments;
  }

  public void setRemoveAttachments(Object RemoveAttachments) {
    this.RemoveAttachments = RemoveAttachments;
  }

  public Object getShowElement() {
    return ShowElement;
  }

  public void setShowElement(Object ShowElement) {
    this.ShowElement = ShowElement;
  }

  /**
   * Returns the live list, or null if it was never set; adding to it changes this record directly.
   */
  public List<GetTaskItemModel> getTaskItemAssigns() {
    return TaskItemAssigns;
  }

  public void setTaskItemAssigns(List<GetTaskItemModel> TaskItemAssigns) {
    this.TaskItemAssigns = TaskItemAssigns;
  }

  public int getTaskItemCategoryId() {
    return TaskItemCategoryId;
  }

  public void setTaskItemCategoryId(int TaskItemCategoryId) {
    this.TaskItemCategoryId = TaskItemCategoryId;
  }

  public Object getTaskItemPriority() {
    return TaskItemPriority;
  }

  public void setTaskItemPriority(Object TaskItemPriority) {
    this.TaskItemPriority = TaskItemPriority;
  }

  public int getTaskItemPriorityId() {
    return TaskItemPriorityId;
  }

  public void setTaskItemPriorityId(int TaskItemPriorityId) {
    this.TaskItemPriorityId = TaskItemPriorityId;
  }

  /**
   * Returns the ProjectStatusModel reference as stored, which is null when it was never set.
   */
  public ProjectStatusModel getTaskItemStatus() {
    return TaskItemStatus;
  }

  public void setTaskItemStatus(ProjectStatusModel TaskItemStatus) {
    this.TaskItemStatus = TaskItemStatus;
  }

  public int getTaskItemStatusId() {
    return TaskItemStatusId;
  }

  public void setTaskItemStatusId(int TaskItemStatusId) {
    this.TaskItemStatusId = TaskItemStatusId;
  }

  public String getTaskName() {
    return TaskName;
  }

  public void setTaskName(String TaskName) {
    this.TaskName = TaskName;
  }

  public int getTaskType() {
    return TaskType;
  }

  public void setTaskType(int TaskType) {
    this.TaskType = TaskType;
  }

  public String getToDate() {
    return ToDate;
  }

  public void setToDate(String ToDate) {
    this.ToDate = ToDate;
  }

  /**
   * Weight is returned exactly as last set, with no scaling.
   */
  public double getWeight() {
    return Weight;
  }

  public void setWeight(double Weight) {
    this.Weight = Weight;
  }
}
