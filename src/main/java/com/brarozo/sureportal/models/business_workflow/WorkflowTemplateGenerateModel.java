/*
 * Turns workflow steps and their tasks into one row type so that a single list can hold both;
 * isParent is true for rows built from a step and false for rows built from a task. Each of the
 * four converting constructors copies only the fields its source offers and leaves the rest as
 * null, 0 or false. Step rows carry the name, protocol and step links; task rows carry the
 * assignment, operation, duration and processing state. It implements Parcelable, writing all
 * twenty fields and reading them back in the same fixed order.
 */
package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data of WorkflowTemplateGenerateModel
 */
public class WorkflowTemplateGenerateModel implements Parcelable {
    public String Id;
    public String NameValue;
    public int Protocol;
    public String ReturnToStep;
    public String NextStep;
    public boolean IsJobTitle;
    public String AssignTo;
    public String DepartmentId;
    public int Operation;
    public int DurationValue;
    public boolean IsSignCa;
    public String Description;
    public String AssignToValue;
    public int JobTitleType;
    public String IdStep;
    public boolean IsProcessed;
    public int OrderValue;
    /**
     * Set only by the GetWorkflowStepsModel constructor and the detail-task constructor. The
     * latter takes it as a separate argument because WorkflowTasksDetailModel has no status field.
     */
    public String StepStatus;
    /**
     * Marks a step row (true) or a task row (false). Unlike the other flags it is lower-case, and
     * its accessors are isParent() and setParent().
     */
    public boolean isParent;
    public String Reason;

    /**
     * Builds a step row from a template step by copying its id, order, name, protocol and both
     * step links. The step's task list is not carried over; task rows are built separately through
     * the WorkflowTemplateTasksModel constructor. StepStatus stays null.
     */
    public WorkflowTemplateGenerateModel(WorkflowTemplateStepsModel model){
        Id = model.getId();
        OrderValue = model.getOrderValue();
        NameValue = model.getNameValue();
        Protocol = model.getProtocol();
        ReturnToStep = model.getReturnToStep();
        NextStep = model.getNextStep();
        isParent = true;
    }

    /**
     * Works like the template-step constructor but also copies StepStatus, which among the step
     * sources only GetWorkflowStepsModel supplies.
     */
    public WorkflowTemplateGenerateModel(GetWorkflowStepsModel model){
        Id = model.getId();
        OrderValue = model.getOrderValue();
        NameValue = model.getNameValue();
        Protocol = model.getProtocol();
        ReturnToStep = model.getReturnToStep();
        NextStep = model.getNextStep();
        StepStatus = model.getStepStatus();
        isParent = true;
    }

    /**
     * Builds a task row from a template task: it copies the assignment, department, job-title
     * data, operation, duration, description and IdStep. IsProcessed is set to false rather than
     * read from the source. NameValue, Protocol, the step links, StepStatus and Reason stay null
     * or 0.
     */
    public WorkflowTemplateGenerateModel(WorkflowTemplateTasksModel model){
        Id = model.getId() ;
        OrderValue = model.getOrderValue();
        IsJobTitle = model.isIsJobTitle();

        AssignTo = model.getAssignTo();
        DepartmentId = model.getDepartmentId();
        Operation = model.getOperation();
        DurationValue = model.getDurationValue();
        IsSignCa = model.isIsSignCa();
        Description = model.getDescription();
        AssignToValue = model.getAssignToValue();
        JobTitleType = model.getJobTitleType();
        IsProcessed = false;
        isParent = false;
        IdStep = model.getIdStep();
    }

    /**
     * Builds a task row from a detailed task. It copies all ten of the task's fields, including
     * IsProcessed and Reason, and takes the status from the stepStatus argument. DepartmentId,
     * IsJobTitle, JobTitleType and IdStep have no source here and stay null, false or 0.
     */
    public WorkflowTemplateGenerateModel(WorkflowTasksDetailModel model, String stepStatus){
        Id = model.getId()  ;
        OrderValue = model.getOrderValue();
        AssignTo = model.getAssignTo();
        Operation = model.getOperation();
        DurationValue = model.getDurationValue();
        IsSignCa = model.isIsSignCa();
        Description = model.getDescription();
        AssignToValue = model.getAssignToValue();
        StepStatus = stepStatus;
        IsProcessed = model.isIsProcessed();
        Reason = model.getReason();
        isParent = false;
    }



    /**
     * Every field stays at its default, and isParent is false, so the row counts as a task row
     * until setParent(true) is called.
     */
    public WorkflowTemplateGenerateModel() {
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public String getAssignToValue() {
        return AssignToValue;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getDescription() {
        return Description;
    }

    public int getDurationValue() {
        return DurationValue;
    }

    public String getId() {
        return Id;
    }

    public String getIdStep() {
        return IdStep;
    }

    public int getJobTitleType() {
        return JobTitleType;
    }

    public String getNameValue() {
        return NameValue;
    }

    public String getNextStep() {
        return NextStep;
    }

    public int getOperation() {
        return Operation;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    public int getProtocol() {
        return Protocol;
    }

    public String getReason() {
        return Reason;
    }

    public String getReturnToStep() {
        return ReturnToStep;
    }

    public String getStepStatus() {
        return StepStatus;
    }

    /**
     * These accessors drop the field's "Is" prefix (isJobTitle, isProcessed, isSignCa,
     * setJobTitle, setProcessed, setSignCa), unlike the isIsJobTitle style of the source models.
     */
    public boolean isJobTitle() {
        return IsJobTitle;
    }

    public boolean isParent() {
        return isParent;
    }

    public boolean isProcessed() {
        return IsProcessed;
    }

    public boolean isSignCa() {
        return IsSignCa;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public void setAssignToValue(String assignToValue) {
        AssignToValue = assignToValue;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDurationValue(int durationValue) {
        DurationValue = durationValue;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIdStep(String idStep) {
        IdStep = idStep;
    }

    public void setJobTitle(boolean jobTitle) {
        IsJobTitle = jobTitle;
    }

    public void setJobTitleType(int jobTitleType) {
        JobTitleType = jobTitleType;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setNextStep(String nextStep) {
        NextStep = nextStep;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setProcessed(boolean processed) {
        IsProcessed = processed;
    }

    public void setProtocol(int protocol) {
        Protocol = protocol;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setReturnToStep(String returnToStep) {
        ReturnToStep = returnToStep;
    }

    public void setSignCa(boolean signCa) {
        IsSignCa = signCa;
    }

    public void setStepStatus(String stepStatus) {
        StepStatus = stepStatus;
    }

    @Override
    public int describeContents() {
        // 0 signals that no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field order: NameValue comes first, and Id comes
        // fifteenth. The Parcel constructor mirrors this exact sequence. A field added or moved
        // here needs the same position there, or every later read gets the wrong value.
        dest.writeString(this.NameValue);
        dest.writeInt(this.Protocol);
        dest.writeString(this.ReturnToStep);
        dest.writeString(this.NextStep);
        // Booleans go out as one byte, 1 or 0; the reader maps any nonzero byte to true.
        dest.writeByte((byte) (this.IsJobTitle ? 1 : 0));
        dest.writeString(this.AssignTo);
        dest.writeString(this.DepartmentId);
        dest.writeInt(this.Operation);
        dest.writeInt(this.DurationValue);
        dest.writeByte((byte) (this.IsSignCa ? 1 : 0));
        dest.writeString(this.Description);
        dest.writeString(this.AssignToValue);
        dest.writeInt(this.JobTitleType);
        dest.writeByte((byte) (this.IsProcessed ? 1 : 0));
        dest.writeString(this.Id);
        dest.writeInt(this.OrderValue);
        dest.writeString(this.StepStatus);
        dest.writeByte((byte) (this.isParent ? 1 : 0));
        dest.writeString(this.Reason);
        dest.writeString(this.IdStep);
    }

    /**
     * Reads the twenty values in write order. For example, the thirteenth value read is
     * JobTitleType and the fifteenth is Id, matching the thirteenth and fifteenth written. Fields
     * of every kind of row are restored, including those left as null or 0.
     */
    public WorkflowTemplateGenerateModel(Parcel in) {
        this.NameValue = in.readString();
        this.Protocol = in.readInt();
        this.ReturnToStep = in.readString();
        this.NextStep = in.readString();
        this.IsJobTitle = in.readByte() != 0;
        this.AssignTo = in.readString();
        this.DepartmentId = in.readString();
        this.Operation = in.readInt();
        this.DurationValue = in.readInt();
        this.IsSignCa = in.readByte() != 0;
        this.Description = in.readString();
        this.AssignToValue = in.readString();
        this.JobTitleType = in.readInt();
        this.IsProcessed = in.readByte() != 0;
        this.Id = in.readString();
        this.OrderValue = in.readInt();
        this.StepStatus = in.readString();
        this.isParent = in.readByte() != 0;
        this.Reason = in.readString();
        this.IdStep = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds rows from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<WorkflowTemplateGenerateModel> CREATOR = new Creator<WorkflowTemplateGenerateModel>() {
        @Override
        public WorkflowTemplateGenerateModel createFromParcel(Parcel source) {
            return new WorkflowTemplateGenerateModel(source);
        }

        @Override
        public WorkflowTemplateGenerateModel[] newArray(int size) {
            return new WorkflowTemplateGenerateModel[size];
        }
    };
}
