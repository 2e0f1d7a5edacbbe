/*
 * Holds one task item as public fields with matching accessors, and flattens it into an Android
 * Parcel and back. writeToParcel and the Parcel constructor walk the same fields in the same
 * order, so the stream only decodes correctly while the two sequences stay aligned. Nested data
 * goes through other Parcelable types: the status object, the action list, and a list of further
 * items of this same class, which are written and read recursively. ModifiedBy, FinishedDate and
 * HasRecentActivity are never written, so a copy rebuilt from a Parcel has them null.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements Parcelable so instances can be placed in a Bundle or Intent; the static CREATOR below
 * is what the framework uses to rebuild them.
 */
public class GetFlatTaskItemModel implements Parcelable {
  public String Id;
  public String ProjectId;
  public String TaskName;
  public String FromDate;
  public String ToDate;
  public int TaskItemStatusId;
  public String CreatedDate;
  public String CreatedBy;
  public String AssignBy;
  public String ParentId;
  /**
   * Stored as a double and parcelled with writeDouble and readDouble, so fractional values such as
   * 37.5 survive a round trip unchanged.
   */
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
  public TaskItemStatusModel TaskItemStatus;
  /**
   * These three Object fields have no Parcel encoding: writeToParcel skips them, so after
   * createFromParcel they are null whatever they held before.
   */
  public Object ModifiedBy;
  public Object FinishedDate;
  public Object HasRecentActivity;
  public String DepartmentName;
  public String AssignByFullName;
  public String JobTitleName;
  public List<ItemActionTaskModel> ItemAction;
  public boolean IsConfidential;
  /**
   * Child items of this same type; each element is parcelled with this class's own writeToParcel
   * and CREATOR, so every nesting level round-trips the same way.
   */
  public List<GetFlatTaskItemModel> TaskItemAssigns;
  /**
   * Boxed so null can be told apart from zero; the parcel code stores a presence byte before each
   * of these two values.
   */
  public Integer TotalPage;
  public Integer TotalRecord;
  public String TaskItemId;
  public String AssignTo;
  public String LastResult;

  public String AppraiseResult;
  public String AppraiseStatus;
  public String ExtendDate;
  public String PropertyExt;
  public String AssignFollow;
  public String TypeAssignToByTask;
  public String AssignToFullName;

  /**
   * isExpand and typeView are the last two values in the parcel stream, so unlike the Object
   * fields above they are kept across a round trip.
   */
  public boolean isExpand;

  public int getTypeView() {
    return typeView;
  }

  public void setTypeView(int typeView) {
    this.typeView = typeView;
  }

  public int typeView;


  public boolean isExpand() {
    return isExpand;
  }

  public void setExpand(boolean expand) {
    isExpand = expand;
  }

  /**
   * Rebuilds an instance from a Parcel written by writeToParcel; each read must match the type and
   * position of the corresponding write, since a Parcel carries no field names and a skipped or
   * swapped read shifts every later value.
   */
  public GetFlatTaskItemModel(Parcel in) {
    isExpand = false;
    typeView = 0;
    Id = in.readString();
    ProjectId = in.readString();
    TaskName = in.readString();
    FromDate = in.readString();
    ToDate = in.readString();
    TaskItemStatusId = in.readInt();
    CreatedDate = in.readString();
    CreatedBy = in.readString();
    AssignBy = in.readString();
    ParentId = in.readString();
    PercentFinish = in.readDouble();
    TaskType = in.readInt();
    // Booleans travel as one byte: writeToParcel emits 1 for true and 0 for false, and any nonzero
    // byte reads back as true.
    IsReport = in.readByte() != 0;
    ModifiedDate = in.readString();
    Conclusion = in.readString();
    TaskItemPriorityId = in.readInt();
    DepartmentId = in.readString();
    TaskItemCategoryId = in.readInt();
    IsSecurity = in.readByte() != 0;
    IsWeirdo = in.readByte() != 0;
    // The class loader of TaskItemStatusModel is passed so the framework can resolve the concrete
    // class named in the stream; a null written by writeParcelable comes back as null.
    TaskItemStatus = in.readParcelable(TaskItemStatusModel.class.getClassLoader());
    DepartmentName = in.readString();
    AssignByFullName = in.readString();
    JobTitleName = in.readString();
    // createTypedArrayList builds a new ArrayList from elements produced by the given CREATOR; a
    // list written as null by writeTypedList reads back as null rather than empty.
    ItemAction = in.createTypedArrayList(ItemActionTaskModel.CREATOR);
    IsConfidential = in.readByte() != 0;
    // Uses this class's own CREATOR, so each child item runs this constructor again.
    TaskItemAssigns = in.createTypedArrayList(CREATOR);
    // Presence flag: 0 means the value was null and no int follows; otherwise the int is read
    // next. For example, a TotalPage of 3 is written as byte 1 then int 3, while null is just byte
    // 0.
    if (in.readByte() == 0) {
      TotalPage = null;
    } else {
      TotalPage = in.readInt();
    }
    // Same presence scheme as TotalPage.
    if (in.readByte() == 0) {
      TotalRecord = null;
    } else {
      TotalRecord = in.readInt();
    }
    TaskItemId = in.readString();
    AssignTo = in.readString();
    LastResult = in.readString();
    AppraiseResult = in.readString();
    AppraiseStatus = in.readString();
    ExtendDate = in.readString();
    PropertyExt = in.readString();
    AssignFollow = in.readString();
    TypeAssignToByTask = in.readString();
    AssignToFullName = in.readString();
    // Read last to match the final two writes in writeToParcel; these reads replace the values
    // assigned at the start of this constructor.
    isExpand = in.readByte() != 0;
    typeView = in.readInt();
  }

  /**
   * Android locates this static field by name when unmarshalling; createFromParcel delegates to
   * the Parcel constructor, and newArray only allocates an empty typed array of the requested
   * size.
   */
  public static final Creator<GetFlatTaskItemModel> CREATOR = new Creator<GetFlatTaskItemModel>() {
    @Override
    public GetFlatTaskItemModel createFromParcel(Parcel in) {
      return new GetFlatTaskItemModel(in);
    }

    @Override
    public GetFlatTaskItemModel[] newArray(int size) {
      return new GetFlatTaskItemModel[size];
    }
  };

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

  public String getExtendDate() {
    return ExtendDate;
  }

  public void setExtendDate(String extendDate) {
    ExtendDate = extendDate;
  }

  /**
   * Returns the raw Object as stored; this field is not parcelled, so it is null on instances
   * built through the Parcel constructor.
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

  public Object getHasRecentActivity() {
    return HasRecentActivity;
  }

  public void setHasRecentActivity(Object hasRecentActivity) {
    HasRecentActivity = hasRecentActivity;
  }

  public String getId() {
    return Id;
  }

  public void setId(String id) {
    Id = id;
  }

  /**
   * Uses the get prefix rather than is, unlike the other boolean accessors here.
   */
  public boolean getIsConfidential() {
    return IsConfidential;
  }

  public void setIsConfidential(boolean isConfidential) {
    IsConfidential = isConfidential;
  }

  /**
   * isIsReport and isReport further down read the same IsReport field, and both setters write it,
   * so either pair can be used.
   */
  public boolean isIsReport() {
    return IsReport;
  }

  public void setIsReport(boolean isReport) {
    IsReport = isReport;
  }

  /**
   * isIsSecurity and isSecurity both read IsSecurity; the two setters write the same field.
   */
  public boolean isIsSecurity() {
    return IsSecurity;
  }

  public void setIsSecurity(boolean isSecurity) {
    IsSecurity = isSecurity;
  }

  /**
   * isIsWeirdo and isWeirdo both read IsWeirdo; the two setters write the same field.
   */
  public boolean isIsWeirdo() {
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

  public String getParentId() {
    return ParentId;
  }

  public void setParentId(String parentId) {
    ParentId = parentId;
  }

  public double getPercentFinish() {
    return PercentFinish;
  }

  public void setPercentFinish(double percentFinish) {
    PercentFinish = percentFinish;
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

  public boolean isSecurity() {
    return IsSecurity;
  }

  public void setSecurity(boolean security) {
    IsSecurity = security;
  }

  /**
   * Returns the live list, not a copy, so changes made through it alter this item and what
   * writeToParcel will emit.
   */
  public List<GetFlatTaskItemModel> getTaskItemAssigns() {
    return TaskItemAssigns;
  }

  public void setTaskItemAssigns(List<GetFlatTaskItemModel> taskItemAssigns) {
    TaskItemAssigns = taskItemAssigns;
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

  public int getTaskItemPriorityId() {
    return TaskItemPriorityId;
  }

  public void setTaskItemPriorityId(int taskItemPriorityId) {
    TaskItemPriorityId = taskItemPriorityId;
  }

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

  public boolean isWeirdo() {
    return IsWeirdo;
  }

  public void setWeirdo(boolean weirdo) {
    IsWeirdo = weirdo;
  }


  /**
   * May return null when no value was set or the parcel carried a 0 presence byte; unboxing it
   * into an int without a check throws NullPointerException.
   */
  public Integer getTotalPage() {
    return TotalPage;
  }

  public void setTotalPage(Integer totalPage) {
    TotalPage = totalPage;
  }

  public Integer getTotalRecord() {
    return TotalRecord;
  }

  public void setTotalRecord(Integer totalRecord) {
    TotalRecord = totalRecord;
  }

  /**
   * Returns 0, declaring no file descriptors among the parcelled contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes each parcelled field in a fixed order that the Parcel constructor mirrors; adding a
   * field means inserting its write and its read at the same position in both.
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
    dest.writeString(ParentId);
    dest.writeDouble(PercentFinish);
    dest.writeInt(TaskType);
    dest.writeByte((byte) (IsReport ? 1 : 0));
    dest.writeString(ModifiedDate);
    dest.writeString(Conclusion);
    dest.writeInt(TaskItemPriorityId);
    dest.writeString(DepartmentId);
    dest.writeInt(TaskItemCategoryId);
    dest.writeByte((byte) (IsSecurity ? 1 : 0));
    dest.writeByte((byte) (IsWeirdo ? 1 : 0));
    // flags are passed through unchanged to the nested status object's own writeToParcel.
    dest.writeParcelable(TaskItemStatus, flags);
    dest.writeString(DepartmentName);
    dest.writeString(AssignByFullName);
    dest.writeString(JobTitleName);
    // writeTypedList writes a count followed by each element, and records a null list so that it
    // reads back as null.
    dest.writeTypedList(ItemAction);
    dest.writeByte((byte) (IsConfidential ? 1 : 0));
    dest.writeTypedList(TaskItemAssigns);
    // A presence byte precedes the optional int, since Parcel has no null int; the constructor
    // checks the byte before deciding whether to read.
    if (TotalPage == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(TotalPage);
    }
    if (TotalRecord == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(TotalRecord);
    }
    dest.writeString(TaskItemId);
    dest.writeString(AssignTo);
    dest.writeString(LastResult);
    dest.writeString(AppraiseResult);
    dest.writeString(AppraiseStatus);
    dest.writeString(ExtendDate);
    dest.writeString(PropertyExt);
    dest.writeString(AssignFollow);
    dest.writeString(TypeAssignToByTask);
    dest.writeString(AssignToFullName);
    // Written last; the constructor reads these two after all other fields.
    dest.writeByte((byte) (isExpand ? 1 : 0));
    dest.writeInt(typeView);
  }
}
