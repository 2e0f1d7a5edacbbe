/*
 * Flattens two workflow levels into one row type so that steps and their tasks can sit in a single
 * list. A parent row is built from a step (ProcedureWorkflowStep or
 * ProcedureWorkflowTemplateStepsModel). A child row is built from a task (ProcedureWorkflowTask or
 * ProcedureWorkflowTemplateTasksModel). isParent tells which group of fields is filled: step
 * constructors leave the task fields null or zero, and task constructors leave the step fields
 * null or zero. As a Parcelable it writes all seventeen fields in one fixed order, which the
 * Parcel constructor reads back identically.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureWorkflowParentAndChildModel implements Parcelable {

    //ProcedureWorkflowStep
    public String ID;
    /**
     * Steps and tasks both supply SortOrder, so one ordering field serves both kinds of row.
     */
    public int SortOrder;
    /**
     * Set to true by the two step constructors and false by the two task constructors, and it can
     * also be changed through setParent.
     */
    public boolean isParent;
    public String Name;
    public int Type;
    public boolean IsFirst;
    public String WorkflowTemplateID;
    /**
     * For a ProcedureWorkflowStep this holds getNextStepID. For a template step it holds
     * getNextTemplateStepID.
     */
    public String NextTemplateStepID;
    public String ReturnToTemplateStepID;
    public int ProcessType;
    // ProcedureWorkflowTask
    public String UserID;
    public String UserName;
    public int SignType;
    /**
     * Copied unchanged from the task as a double, in whatever unit the source uses.
     */
    public double Duration;
    public String WorkflowTemplateStepID;
    public String LoginName;
    public String UserAvatar;

    /**
     * Builds a parent row from a live step. The step's procedure ID fills WorkflowTemplateID, and
     * its next and return step IDs fill the template-named link fields. As a result, rows from
     * live steps and template steps are read through the same getters.
     */
    public ProcedureWorkflowParentAndChildModel(ProcedureWorkflowStep workflowStep){
        this.ID = workflowStep.getID();
        this.SortOrder = workflowStep.getSortOrder();
        this.isParent = true;
        this.Name = workflowStep.getName();
        this.Type = workflowStep.getType();
        this.IsFirst = workflowStep.isFirst();
        this.WorkflowTemplateID = workflowStep.getProcedureID();
        this.NextTemplateStepID = workflowStep.getNextStepID();
        this.ReturnToTemplateStepID = workflowStep.getReturnToStepID();
        this.ProcessType = workflowStep.getProcessType();
    }

    /**
     * Builds a child row from a task and records the task's workflow step ID in
     * WorkflowTemplateStepID. Both UserName and LoginName take the task's getUserName value here.
     */
    public ProcedureWorkflowParentAndChildModel(ProcedureWorkflowTask task){
        this.ID = task.getID();
        this.SortOrder = task.getSortOrder();
        this.isParent = false;
        this.UserID = task.getUserID();
        this.UserName = task.getUserName();
        this.SignType = task.getSignType();
        this.Duration = task.getDuration();
        this.WorkflowTemplateStepID = task.getWorkflowStepID();
        this.LoginName = task.getUserName();
        this.UserAvatar = task.getUserAvatar();
    }

    /**
     * Builds a parent row from a template step, copying each field from the getter of the same
     * name.
     */
    public ProcedureWorkflowParentAndChildModel(ProcedureWorkflowTemplateStepsModel stepsModel){
        this.ID = stepsModel.getID();
        this.SortOrder = stepsModel.getSortOrder();
        this.isParent = true;
        this.Name = stepsModel.getName();
        this.Type = stepsModel.getType();
        this.IsFirst = stepsModel.isIsFirst();
        this.WorkflowTemplateID = stepsModel.getWorkflowTemplateID();
        this.NextTemplateStepID = stepsModel.getNextTemplateStepID();
        this.ReturnToTemplateStepID = stepsModel.getReturnToTemplateStepID();
        this.ProcessType = stepsModel.getProcessType();
    }

    /**
     * Builds a child row from a template task. Unlike the ProcedureWorkflowTask constructor,
     * LoginName here comes from getLoginName.
     */
    public ProcedureWorkflowParentAndChildModel(ProcedureWorkflowTemplateTasksModel tasksModel){
        this.ID = tasksModel.getID();
        this.SortOrder = tasksModel.getSortOrder();
        this.isParent = false;
        this.UserID = tasksModel.getUserID();
        this.UserName = tasksModel.getUserName();
        this.SignType = tasksModel.getSignType();
        this.Duration = tasksModel.getDuration();
        this.WorkflowTemplateStepID = tasksModel.getWorkflowTemplateStepID();
        this.LoginName = tasksModel.getLoginName();
        this.UserAvatar = tasksModel.getUserAvatar();
    }

    public String getID() {
        return ID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public boolean isParent() {
        return isParent;
    }


    public String getName() {
        return Name;
    }

    public int getType() {
        return Type;
    }

    public boolean isFirst() {
        return IsFirst;
    }

    public String getWorkflowTemplateID() {
        return WorkflowTemplateID;
    }

    public String getNextTemplateStepID() {
        return NextTemplateStepID;
    }

    public String getReturnToTemplateStepID() {
        return ReturnToTemplateStepID;
    }

    public int getProcessType() {
        return ProcessType;
    }


    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public int getSignType() {
        return SignType;
    }

    public double getDuration() {
        return Duration;
    }

    public String getWorkflowTemplateStepID() {
        return WorkflowTemplateStepID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    /**
     * Changing the flag neither clears nor fills the other group's fields, so the caller must keep
     * isParent consistent with which fields are set.
     */
    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setFirst(boolean first) {
        IsFirst = first;
    }

    public void setWorkflowTemplateID(String workflowTemplateID) {
        WorkflowTemplateID = workflowTemplateID;
    }

    public void setNextTemplateStepID(String nextTemplateStepID) {
        NextTemplateStepID = nextTemplateStepID;
    }

    public void setReturnToTemplateStepID(String returnToTemplateStepID) {
        ReturnToTemplateStepID = returnToTemplateStepID;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }


    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setSignType(int signType) {
        SignType = signType;
    }

    public void setDuration(double duration) {
        Duration = duration;
    }

    public void setWorkflowTemplateStepID(String workflowTemplateStepID) {
        WorkflowTemplateStepID = workflowTemplateStepID;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setUserAvatar(String userAvatar) {
        UserAvatar = userAvatar;
    }

    /**
     * Reads in writeToParcel's order rather than declaration order: it starts with Name and puts
     * ID, SortOrder and isParent near the end. Both methods must change together, or every later
     * value shifts.
     */
    public ProcedureWorkflowParentAndChildModel(Parcel in) {
        Name = in.readString();
        Type = in.readInt();
        // Booleans travel as bytes, and any nonzero byte reads as true.
        IsFirst = in.readByte() != 0;
        WorkflowTemplateID = in.readString();
        NextTemplateStepID = in.readString();
        ReturnToTemplateStepID = in.readString();
        ProcessType = in.readInt();
        UserID = in.readString();
        UserName = in.readString();
        SignType = in.readInt();
        // Duration is the only double, so readDouble must sit exactly where writeDouble wrote it,
        // between SignType and WorkflowTemplateStepID.
        Duration = in.readDouble();
        WorkflowTemplateStepID = in.readString();
        LoginName = in.readString();
        ID = in.readString();
        SortOrder = in.readInt();
        isParent = in.readByte() != 0;
        UserAvatar = in.readString();
    }

    public static final Creator<ProcedureWorkflowParentAndChildModel> CREATOR = new Creator<ProcedureWorkflowParentAndChildModel>() {
        @Override
        public ProcedureWorkflowParentAndChildModel createFromParcel(Parcel in) {
            return new ProcedureWorkflowParentAndChildModel(in);
        }

        @Override
        public ProcedureWorkflowParentAndChildModel[] newArray(int size) {
            return new ProcedureWorkflowParentAndChildModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field for both kinds of row. The unused group goes out as null strings and zero
     * numbers, so parent and child rows share one layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeInt(Type);
        dest.writeByte((byte) (IsFirst ? 1 : 0));
        dest.writeString(WorkflowTemplateID);
        dest.writeString(NextTemplateStepID);
        dest.writeString(ReturnToTemplateStepID);
        dest.writeInt(ProcessType);
        dest.writeString(UserID);
        dest.writeString(UserName);
        dest.writeInt(SignType);
        dest.writeDouble(Duration);
        dest.writeString(WorkflowTemplateStepID);
        dest.writeString(LoginName);
        dest.writeString(ID);
        dest.writeInt(SortOrder);
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeString(UserAvatar);
    }
}
