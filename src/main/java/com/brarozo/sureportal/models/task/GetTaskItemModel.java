/*
 * Holds one task item record as public fields and lets it be written to and rebuilt from an
 * Android Parcel. A Parcel stores values by position, not by name, so the Parcel constructor and
 * writeToParcel must handle the same fields in the same order. Children and TaskItemAssigns hold
 * instances of this same class, so writing one item also writes its whole subtree through CREATOR.
 * Fields typed Object or List<?> are never written, and the getters and setters only read and
 * assign fields without checks.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetTaskItemModel  implements Parcelable {
    /**
     * Android finds this static CREATOR to rebuild instances. createFromParcel calls the Parcel
     * constructor, and the same CREATOR also rebuilds every element of Children and
     * TaskItemAssigns.
     */
    public static final Creator<GetTaskItemModel> CREATOR = new Creator<GetTaskItemModel>() {
        @Override
        public GetTaskItemModel createFromParcel(Parcel in) {
            return new GetTaskItemModel(in);
        }

        @Override
        public GetTaskItemModel[] newArray(int size) {
            // Only allocates an array of the requested size whose slots start as null.
            return new GetTaskItemModel[size];
        }
    };
    /**
     * String fields may be null; writeString and readString carry a null through a Parcel and
     * return it as null.
     */
    public String Id;
    public String ProjectId;
    public String TaskName;
    public String FromDate;
    public String ToDate;
    /**
     * TaskItemStatusId, TaskType, TaskItemPriorityId and TaskItemCategoryId are plain ints, so
     * they are 0 when unset and can never be null.
     */
    public int TaskItemStatusId;
    public String CreatedDate;
    public String CreatedBy;
    public String AssignBy;
    public double PercentFinish;
    public int TaskType;
    public boolean IsReport;
    public String ModifiedDate;

    public String Conclusion;
    public int TaskItemPriorityId;
    public String DepartmentId;
    public int TaskItemCategoryId;
    public boolean IsSecurity;
    public boolean IsWeirdo;

    public String TaskItemId;
    public String AssignTo;
    public String LastResult;
    public String AppraiseResult;
    public String AppraiseStatus;
    public String ExtendDate;
    public String PropertyExt;
    public String AssignFollow;
    public String ExtendDescription;
    public String Solution;
    public String Problem;
    public String TypeAssignToByTask;
    public String AssignToFullName;
    public double Weight;

    /**
     * These Object fields are never written to or read from a Parcel, so an instance rebuilt
     * through CREATOR has all of them null whatever the source held.
     */
    public Object Parent;
    public Object Project;
    public Object ModifiedBy;
    public Object ParentId;
    public Object TaskItemPriority;
    public Object FinishedDate;
    public Object ShowElement;

    /**
     * A nested Parcelable that may be null; it is written with its class name so it can be found
     * again when read back.
     */
    public TaskItemStatusModel TaskItemStatus;
    /**
     * TaskItemProcessHistories and TaskItemCategories are List<?> and are not parceled, so they
     * come back null after a Parcel round trip.
     */
    public List<?> TaskItemProcessHistories;
    /**
     * Elements are GetTaskItemModel, so each assignment is itself a full task item with its own
     * nested lists.
     */
    public List<GetTaskItemModel> TaskItemAssigns;
    public List<ItemActionTaskModel> ItemAction;
    public List<?> TaskItemCategories;
    public boolean HasChildren;
    public boolean HasTaskItemAssign;
    public boolean HasChildrenAssignRecursively;
    public String DepartmentName;
    public String AssignByFullName;
    public String JobTitleName;
    public boolean IsAnyNewTaskItemAssign;
    public boolean IsConfidential;
    /**
     * Children makes the items a tree, and writeToParcel walks it recursively. No list may contain
     * this item or one of its ancestors, or the writing never ends.
     */
    public List<GetTaskItemModel> Children;
    /**
     * Attachments and AttachmentsDto are separate lists written at different positions in the
     * Parcel; one never fills the other.
     */
    public ArrayList<TaskAttachmentsModel> Attachments;
    public ArrayList<TaskAttachmentsModel> AttachmentsDto;

    /**
     * isExpand and typeView start as false and 0. Both are also written to the Parcel, so their
     * current values carry over to the rebuilt copy.
     */
    public boolean isExpand = false;
    public int typeView = 0;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or changing
     * the type of one read without the matching write shifts every later value. This is the only
     * constructor, so an instance cannot be made with no arguments.
     */
    public GetTaskItemModel(Parcel in) {
        Id = in.readString();
        ProjectId = in.readString();
        TaskName = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        TaskItemStatusId = in.readInt();
        CreatedDate = in.readString();
        CreatedBy = in.readString();
        AssignBy = in.readString();
        PercentFinish = in.readDouble();
        TaskType = in.readInt();
        // Each boolean travels as one byte: true is written as 1, and any nonzero byte reads back
        // as true. So IsReport true gives byte 1, and 1 != 0 gives true again.
        IsReport = in.readByte() != 0;
        ModifiedDate = in.readString();
        Conclusion = in.readString();
        TaskItemPriorityId = in.readInt();
        DepartmentId = in.readString();
        TaskItemCategoryId = in.readInt();
        IsSecurity = in.readByte() != 0;
        IsWeirdo = in.readByte() != 0;
        // readParcelable uses this class loader to resolve the class name that writeParcelable
        // stored. A null TaskItemStatus was written as a null name and reads back as null.
        TaskItemStatus = in.readParcelable(TaskItemStatusModel.class.getClassLoader());
        HasChildren = in.readByte() != 0;
        HasTaskItemAssign = in.readByte() != 0;
        HasChildrenAssignRecursively = in.readByte() != 0;
        DepartmentName = in.readString();
        AssignByFullName = in.readString();
        JobTitleName = in.readString();
        IsAnyNewTaskItemAssign = in.readByte() != 0;
        IsConfidential = in.readByte() != 0;
        // createTypedArrayList first reads a count. The -1 written for a null list yields null
        // here; otherwise it builds a new ArrayList and rebuilds each element with the given
        // CREATOR, which recurses for nested items.
        Children = in.createTypedArrayList(GetTaskItemModel.CREATOR);
        TaskItemAssigns = in.createTypedArrayList(GetTaskItemModel.CREATOR);
        ItemAction = in.createTypedArrayList(ItemActionTaskModel.CREATOR);
        // Attachments is read here, before TaskItemId, while AttachmentsDto comes later; this
        // matches the write order exactly.
        Attachments = in.createTypedArrayList(TaskAttachmentsModel.CREATOR);
        TaskItemId = in.readString();
        AssignTo = in.readString();
        LastResult = in.readString();
        AppraiseResult = in.readString();
        AppraiseStatus = in.readString();
        ExtendDate = in.readString();
        PropertyExt = in.readString();
        AssignFollow = in.readString();
        // AttachmentsDto sits between AssignFollow and ExtendDescription in both methods; moving
        // it in only one of them breaks every read after it.
        AttachmentsDto = in.createTypedArrayList(TaskAttachmentsModel.CREATOR);
        ExtendDescription = in.readString();
        Solution = in.readString();
        Problem = in.readString();
        TypeAssignToByTask = in.readString();
        AssignToFullName = in.readString();
        Weight = in.readDouble();
        // isExpand and typeView are the last two values in the stream; new fields can be appended
        // after them in both methods together.
        isExpand = in.readByte() != 0;
        typeView = in.readInt();
    }

    public String getAppraiseResult() {
        return AppraiseResult;
    }

    public void setAppraiseResult(String appraiseResult) {
        AppraiseResult = appraiseResult;
    }

    public String getAppraiseStatus() {
        return AppraiseStatus;
    }

    public void setAppraiseStatus(String appraiseStatus) {
        AppraiseStatus = appraiseStatus;
    }

    public String getAssignBy() {
        return AssignBy;
    }

    public void setAssignBy(String assignBy) {
        AssignBy = assignBy;
    }

    public String getAssignByFullName() {
        return AssignByFullName;
    }

    public void setAssignByFullName(String assignByFullName) {
        AssignByFullName = assignByFullName;
    }

    public String getAssignFollow() {
        return AssignFollow;
    }

    public void setAssignFollow(String assignFollow) {
        AssignFollow = assignFollow;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public String getAssignToFullName() {
        return AssignToFullName;
    }

    public void setAssignToFullName(String assignToFullName) {
        AssignToFullName = assignToFullName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to the returned list change this
     * model.
     */
    public ArrayList<TaskAttachmentsModel> getAttachments() {
        return Attachments;
    }

    public void setAttachments(ArrayList<TaskAttachmentsModel> attachments) {
        Attachments = attachments;
    }

    public ArrayList<TaskAttachmentsModel> getAttachmentsDto() {
        return AttachmentsDto;
    }

    public void setAttachmentsDto(ArrayList<TaskAttachmentsModel> attachmentsDto) {
        AttachmentsDto = attachmentsDto;
    }

    /**
     * Returns the stored child list directly; after a Parcel round trip it is an ArrayList built
     * by createTypedArrayList, or null.
     */
    public List<GetTaskItemModel> getChildren() {
        return Children;
    }

    public void setChildren(List<GetTaskItemModel> children) {
        Children = children;
    }

    public String getConclusion() {
        return Conclusion;
    }

    public void setConclusion(String conclusion) {
        Conclusion = conclusion;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getExtendDate() {
        return ExtendDate;
    }

    public void setExtendDate(String extendDate) {
        ExtendDate = extendDate;
    }

    public String getExtendDescription() {
        return ExtendDescription;
    }

    public void setExtendDescription(String extendDescription) {
        ExtendDescription = extendDescription;
    }

    /**
     * Returns whatever Object was assigned. FinishedDate is not parceled, so it is null on an
     * instance rebuilt from a Parcel.
     */
    public Object getFinishedDate() {
        return FinishedDate;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public boolean isHasChildren() {
        return HasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        HasChildren = hasChildren;
    }

    public boolean isHasChildrenAssignRecursively() {
        return HasChildrenAssignRecursively;
    }

    public void setHasChildrenAssignRecursively(boolean hasChildrenAssignRecursively) {
        HasChildrenAssignRecursively = hasChildrenAssignRecursively;
    }

    public boolean isHasTaskItemAssign() {
        return HasTaskItemAssign;
    }

    public void setHasTaskItemAssign(boolean hasTaskItemAssign) {
        HasTaskItemAssign = hasTaskItemAssign;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * isAnyNewTaskItemAssign and isIsAnyNewTaskItemAssign below read the same field, and their
     * setters write it; either pair can be used.
     */
    public boolean isAnyNewTaskItemAssign() {
        return IsAnyNewTaskItemAssign;
    }

    public void setAnyNewTaskItemAssign(boolean anyNewTaskItemAssign) {
        IsAnyNewTaskItemAssign = anyNewTaskItemAssign;
    }

    /**
     * Uses a get prefix rather than is for a boolean; it still just returns IsConfidential.
     */
    public boolean getIsConfidential() {
        return IsConfidential;
    }

    public void setIsConfidential(boolean isConfidential) {
        IsConfidential = isConfidential;
    }

    /**
     * isIsReport and isReport further down both return IsReport, and setIsReport and setReport
     * both assign it.
     */
    public boolean isIsReport() {
        return IsReport;
    }

    public void setIsReport(boolean isReport) {
        IsReport = isReport;
    }

    public boolean getIsSecurity() {
        return IsSecurity;
    }

    public void setIsSecurity(boolean isSecurity) {
        IsSecurity = isSecurity;
    }

    public boolean getIsWeirdo() {
        return IsWeirdo;
    }

    public void setIsWeirdo(boolean isWeirdo) {
        IsWeirdo = isWeirdo;
    }

    public List<ItemActionTaskModel> getItemAction() {
        return ItemAction;
    }

    public void setItemAction(List<ItemActionTaskModel> itemAction) {
        ItemAction = itemAction;
    }

    public boolean isIsAnyNewTaskItemAssign() {
        return IsAnyNewTaskItemAssign;
    }

    public void setIsAnyNewTaskItemAssign(boolean isAnyNewTaskItemAssign) {
        IsAnyNewTaskItemAssign = isAnyNewTaskItemAssign;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public void setJobTitleName(String jobTitleName) {
        JobTitleName = jobTitleName;
    }

    public String getLastResult() {
        return LastResult;
    }

    public void setLastResult(String lastResult) {
        LastResult = lastResult;
    }

    public Object getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    /**
     * Parent is an untyped Object and is not parceled, so it does not survive writeToParcel and
     * CREATOR.
     */
    public Object getParent() {
        return Parent;
    }

    public void setParent(Object parent) {
        Parent = parent;
    }

    public Object getParentId() {
        return ParentId;
    }

    public void setParentId(Object parentId) {
        ParentId = parentId;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public void setPercentFinish(double percentFinish) {
        PercentFinish = percentFinish;
    }

    public String getProblem() {
        return Problem;
    }

    public void setProblem(String problem) {
        Problem = problem;
    }

    public Object getProject() {
        return Project;
    }

    public void setProject(Object project) {
        Project = project;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getPropertyExt() {
        return PropertyExt;
    }

    public void setPropertyExt(String propertyExt) {
        PropertyExt = propertyExt;
    }

    public boolean isReport() {
        return IsReport;
    }

    public void setReport(boolean report) {
        IsReport = report;
    }

    public Object getShowElement() {
        return ShowElement;
    }

    public void setShowElement(Object showElement) {
        ShowElement = showElement;
    }

    public String getSolution() {
        return Solution;
    }

    public void setSolution(String solution) {
        Solution = solution;
    }

    public List<GetTaskItemModel> getTaskItemAssigns() {
        return TaskItemAssigns;
    }

    public void setTaskItemAssigns(List<GetTaskItemModel> taskItemAssigns) {
        TaskItemAssigns = taskItemAssigns;
    }

    /**
     * Returns the stored List<?> as assigned; its elements have no declared type, and the list is
     * not parceled.
     */
    public List<?> getTaskItemCategories() {
        return TaskItemCategories;
    }

    public void setTaskItemCategories(List<?> taskItemCategories) {
        TaskItemCategories = taskItemCategories;
    }

    public int getTaskItemCategoryId() {
        return TaskItemCategoryId;
    }

    public void setTaskItemCategoryId(int taskItemCategoryId) {
        TaskItemCategoryId = taskItemCategoryId;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public void setTaskItemId(String taskItemId) {
        TaskItemId = taskItemId;
    }

    public Object getTaskItemPriority() {
        return TaskItemPriority;
    }

    public void setTaskItemPriority(Object taskItemPriority) {
        TaskItemPriority = taskItemPriority;
    }

    public int getTaskItemPriorityId() {
        return TaskItemPriorityId;
    }

    public void setTaskItemPriorityId(int taskItemPriorityId) {
        TaskItemPriorityId = taskItemPriorityId;
    }

    public List<?> getTaskItemProcessHistories() {
        return TaskItemProcessHistories;
    }

    public void setTaskItemProcessHistories(List<?> taskItemProcessHistories) {
        TaskItemProcessHistories = taskItemProcessHistories;
    }

    /**
     * Returns the nested status object, which may be null when the source had none.
     */
    public TaskItemStatusModel getTaskItemStatus() {
        return TaskItemStatus;
    }

    public void setTaskItemStatus(TaskItemStatusModel taskItemStatus) {
        TaskItemStatus = taskItemStatus;
    }

    public int getTaskItemStatusId() {
        return TaskItemStatusId;
    }

    public void setTaskItemStatusId(int taskItemStatusId) {
        TaskItemStatusId = taskItemStatusId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getTypeAssignToByTask() {
        return TypeAssignToByTask;
    }

    public void setTypeAssignToByTask(String typeAssignToByTask) {
        TypeAssignToByTask = typeAssignToByTask;
    }

    /**
     * typeView is lowercase and parceled like the data fields; the setter needs this. because its
     * parameter has the same name.
     */
    public int getTypeView() {
        return typeView;
    }

    public void setTypeView(int typeView) {
        this.typeView = typeView;
    }

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }



    /**
     * Returns 0, declaring that no file descriptors are among the values written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parceled field in a fixed order that the Parcel constructor mirrors line for
     * line. flags is passed on only to writeParcelable for TaskItemStatus.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(ProjectId);
        dest.writeString(TaskName);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeInt(TaskItemStatusId);
        dest.writeString(CreatedDate);
        dest.writeString(CreatedBy);
        dest.writeString(AssignBy);
        dest.writeDouble(PercentFinish);
        dest.writeInt(TaskType);
        // A boolean becomes a byte 1 or 0, because it is read back as a byte and compared with 0.
        dest.writeByte((byte) (IsReport ? 1 : 0));
        dest.writeString(ModifiedDate);
        dest.writeString(Conclusion);
        dest.writeInt(TaskItemPriorityId);
        dest.writeString(DepartmentId);
        dest.writeInt(TaskItemCategoryId);
        dest.writeByte((byte) (IsSecurity ? 1 : 0));
        dest.writeByte((byte) (IsWeirdo ? 1 : 0));
        // writeParcelable stores the class name before the object's own fields, or a null marker
        // when TaskItemStatus is null.
        dest.writeParcelable(TaskItemStatus, flags);
        dest.writeByte((byte) (HasChildren ? 1 : 0));
        dest.writeByte((byte) (HasTaskItemAssign ? 1 : 0));
        dest.writeByte((byte) (HasChildrenAssignRecursively ? 1 : 0));
        dest.writeString(DepartmentName);
        dest.writeString(AssignByFullName);
        dest.writeString(JobTitleName);
        dest.writeByte((byte) (IsAnyNewTaskItemAssign ? 1 : 0));
        dest.writeByte((byte) (IsConfidential ? 1 : 0));
        // writeTypedList writes the list size followed by each element, or -1 for a null list; the
        // reader turns -1 back into null.
        dest.writeTypedList(Children);
        dest.writeTypedList(TaskItemAssigns);
        dest.writeTypedList(ItemAction);
        dest.writeTypedList(Attachments);
        dest.writeString(TaskItemId);
        dest.writeString(AssignTo);
        dest.writeString(LastResult);
        dest.writeString(AppraiseResult);
        dest.writeString(AppraiseStatus);
        dest.writeString(ExtendDate);
        dest.writeString(PropertyExt);
        dest.writeString(AssignFollow);
        dest.writeTypedList(AttachmentsDto);
        dest.writeString(ExtendDescription);
        dest.writeString(Solution);
        dest.writeString(Problem);
        dest.writeString(TypeAssignToByTask);
        dest.writeString(AssignToFullName);
        dest.writeDouble(Weight);
        // Written last to match the final two reads in the constructor; any new field belongs
        // after this point in both methods.
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeInt(typeView);
    }
}
