/*
 * Describes one step of a workflow template, with its links to other template steps by ID, sort
 * and process values, an isParent flag and its list of ProcedureWorkflowTemplateTasksModel tasks.
 * The Parcel constructor and writeToParcel must read and write the same sequence, which places
 * SortOrder before ReturnToTemplateStepID rather than in declaration order.
 * ProcedureWorkflowTemplateModel carries a list of these steps in its own parcel.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureWorkflowTemplateStepsModel implements Parcelable {

    public String ID;
    public String Name;
    public int Type;
    public boolean IsFirst;
    public String WorkflowTemplateID;
    public String NextTemplateStepID;
    public String ReturnToTemplateStepID;
    public int SortOrder;
    public int ProcessType;
    /**
     * Is written to and read from the Parcel as a byte, so it survives a round trip like the other
     * fields.
     */
    public boolean isParent;

    /**
     * Shares its name with the field; Java allows a method and a field to have the same name.
     */
    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setIsFirst(boolean isFirst) {
        IsFirst = isFirst;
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

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }

    public void setProcedureWorkflowTemplateTasks(ArrayList<ProcedureWorkflowTemplateTasksModel> procedureWorkflowTemplateTasks) {
        ProcedureWorkflowTemplateTasks = procedureWorkflowTemplateTasks;
    }

    /**
     * Declared after the setters but parceled last, after isParent.
     */
    public ArrayList<ProcedureWorkflowTemplateTasksModel> ProcedureWorkflowTemplateTasks;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getType() {
        return Type;
    }

    /**
     * Named isIsFirst because the field itself is IsFirst.
     */
    public boolean isIsFirst() {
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

    public int getSortOrder() {
        return SortOrder;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public ArrayList<ProcedureWorkflowTemplateTasksModel> getProcedureWorkflowTemplateTasks() {
        return ProcedureWorkflowTemplateTasks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.Name);
        dest.writeInt(this.Type);
        dest.writeByte(this.IsFirst ? (byte) 1 : (byte) 0);
        dest.writeString(this.WorkflowTemplateID);
        dest.writeString(this.NextTemplateStepID);
        // SortOrder comes before ReturnToTemplateStepID in the parcel, unlike the field
        // declarations; the constructor reads in this same order, so both must move together.
        dest.writeInt(this.SortOrder);
        dest.writeString(this.ReturnToTemplateStepID);
        dest.writeInt(this.ProcessType);
        // isParent travels as 1 or 0 and reads back as nonzero equals true.
        dest.writeByte(this.isParent ? (byte) 1 : (byte) 0);
        // writeTypedList writes a count (-1 for a null list) and then each task's own
        // writeToParcel output.
        dest.writeTypedList(this.ProcedureWorkflowTemplateTasks);
    }

    /**
     * Creates an empty step for filling in through setters or by reflection.
     */
    public ProcedureWorkflowTemplateStepsModel() {
    }

    /**
     * Reads in the same order as writeToParcel; reading ReturnToTemplateStepID before SortOrder
     * would mix an int and a String and corrupt everything after.
     */
    public ProcedureWorkflowTemplateStepsModel(Parcel in) {
        this.ID = in.readString();
        this.Name = in.readString();
        this.Type = in.readInt();
        this.IsFirst = in.readByte() != 0;
        this.WorkflowTemplateID = in.readString();
        this.NextTemplateStepID = in.readString();
        this.SortOrder = in.readInt();
        this.ReturnToTemplateStepID = in.readString();
        this.ProcessType = in.readInt();
        this.isParent = in.readByte() != 0;
        // Rebuilds the task list through the task class's CREATOR; a count of -1 gives back null.
        this.ProcedureWorkflowTemplateTasks = in.createTypedArrayList(ProcedureWorkflowTemplateTasksModel.CREATOR);
    }

    public static final Creator<ProcedureWorkflowTemplateStepsModel> CREATOR = new Creator<ProcedureWorkflowTemplateStepsModel>() {
        @Override
        public ProcedureWorkflowTemplateStepsModel createFromParcel(Parcel source) {
            return new ProcedureWorkflowTemplateStepsModel(source);
        }

        @Override
        public ProcedureWorkflowTemplateStepsModel[] newArray(int size) {
            return new ProcedureWorkflowTemplateStepsModel[size];
        }
    };
}
