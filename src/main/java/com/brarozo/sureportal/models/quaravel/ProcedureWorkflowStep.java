/*
 * Holds one step of a procedure workflow as a Parcelable value object, with its links to other
 * steps by ID, a sort position and its list of ProcedureWorkflowTask entries. The Parcel
 * constructor and writeToParcel form a pair that must agree field by field, and the nested tasks
 * travel through ProcedureWorkflowTask.CREATOR. compareTo orders steps by SortOrder, so a list of
 * steps can be sorted into ascending step order.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Implements the raw Comparable type, so compareTo takes Object and any argument type compiles.
 */
public class ProcedureWorkflowStep implements Parcelable, Comparable {

    public String ID;
    public String Name;
    public int Type;
    public boolean IsFirst;
    public String ProcedureID;
    public String NextStepID;
    public String ReturnToStepID;
    public int SortOrder;
    public int ProcessType;
    public ArrayList<ProcedureWorkflowTask> ProcedureWorkflowTasks;

    /**
     * Reads fields in exactly the order writeToParcel writes them (ID, Name, Type, IsFirst,
     * ProcedureID, NextStepID, ReturnToStepID, SortOrder, ProcessType, tasks); moving or adding a
     * field on one side only shifts every later read onto the wrong bytes.
     */
    public ProcedureWorkflowStep(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Type = in.readInt();
        // IsFirst travels as one byte, so any nonzero byte reads back as true.
        IsFirst = in.readByte() != 0;
        ProcedureID = in.readString();
        NextStepID = in.readString();
        ReturnToStepID = in.readString();
        SortOrder = in.readInt();
        ProcessType = in.readInt();
        // createTypedArrayList pairs with writeTypedList: a null list is written as a count of -1
        // and reads back as null, and an empty list reads back as an empty ArrayList.
        ProcedureWorkflowTasks = in.createTypedArrayList(ProcedureWorkflowTask.CREATOR);
    }

    /**
     * Lets Android rebuild a step from a Parcel, for example when it is passed in an Intent or
     * Bundle, and is also what other models use to read a typed list of steps.
     */
    public static final Creator<ProcedureWorkflowStep> CREATOR = new Creator<ProcedureWorkflowStep>() {
        @Override
        public ProcedureWorkflowStep createFromParcel(Parcel in) {
            return new ProcedureWorkflowStep(in);
        }

        @Override
        public ProcedureWorkflowStep[] newArray(int size) {
            return new ProcedureWorkflowStep[size];
        }
    };

    public String getID() {
        return ID;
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

    public String getProcedureID() {
        return ProcedureID;
    }

    public String getNextStepID() {
        return NextStepID;
    }

    public String getReturnToStepID() {
        return ReturnToStepID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public ArrayList<ProcedureWorkflowTask> getProcedureWorkflowTasks() {
        return ProcedureWorkflowTasks;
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

    public void setFirst(boolean first) {
        IsFirst = first;
    }

    public void setProcedureID(String procedureID) {
        ProcedureID = procedureID;
    }

    public void setNextStepID(String nextStepID) {
        NextStepID = nextStepID;
    }

    public void setReturnToStepID(String returnToStepID) {
        ReturnToStepID = returnToStepID;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }

    public void setProcedureWorkflowTasks(ArrayList<ProcedureWorkflowTask> procedureWorkflowTasks) {
        ProcedureWorkflowTasks = procedureWorkflowTasks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeInt(Type);
        // Booleans become 1 or 0 because the constructor reads them back with readByte.
        dest.writeByte((byte) (IsFirst ? 1 : 0));
        dest.writeString(ProcedureID);
        dest.writeString(NextStepID);
        dest.writeString(ReturnToStepID);
        dest.writeInt(SortOrder);
        dest.writeInt(ProcessType);
        // Each task is flattened through its own writeToParcel, so the task class must keep its
        // read and write orders matched for this list to round-trip.
        dest.writeTypedList(ProcedureWorkflowTasks);
    }

    @Override
    public int compareTo(Object o) {
        int compareInt=0;
        // An argument that is not a step is treated as SortOrder 0, so a step with SortOrder 4
        // compared with a String gives 4 rather than throwing.
        if (o instanceof ProcedureWorkflowStep){
            compareInt = ((ProcedureWorkflowStep) o).getSortOrder();
        }
        return SortOrder-compareInt;
    }
}
