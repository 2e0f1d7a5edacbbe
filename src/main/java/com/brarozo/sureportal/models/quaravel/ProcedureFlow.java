/*
 * Holds one procedure's workflow state, which is the ID, name, current step, completion flag and
 * ordered steps, and travels as the Data of ProcedureFlowResponseModel. As a Parcelable it can be
 * passed between Android components. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order: three strings, a completion byte, then the typed step list.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureFlow implements Parcelable {
    public String ProcedureID;
    public String Name;
    public String CurrentStepID;
    public boolean IsCompleted;
    /**
     * Steps are parcelled through ProcedureWorkflowStep.CREATOR, so that class has to stay
     * Parcelable.
     */
    public ArrayList<ProcedureWorkflowStep> ProcedureWorkflowSteps;

    /**
     * Neither the Parcel constructor nor writeToParcel touches sortOrderCurrent, so a copy rebuilt
     * from a Parcel reads it as 0.
     */
    public int sortOrderCurrent;

    public String getCurrentStepID() {
        return CurrentStepID;
    }

    public String getName() {
        return Name;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    public ArrayList<ProcedureWorkflowStep> getProcedureWorkflowSteps() {
        return ProcedureWorkflowSteps;
    }

    public int getSortOrderCurrent() {
        return sortOrderCurrent;
    }

    public void setCompleted(boolean completed) {
        IsCompleted = completed;
    }

    public void setCurrentStepID(String currentStepID) {
        CurrentStepID = currentStepID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setProcedureID(String procedureID) {
        ProcedureID = procedureID;
    }

    public void setProcedureWorkflowSteps(ArrayList<ProcedureWorkflowStep> procedureWorkflowSteps) {
        ProcedureWorkflowSteps = procedureWorkflowSteps;
    }

    public void setSortOrderCurrent(int sortOrderCurrent) {
        this.sortOrderCurrent = sortOrderCurrent;
    }

    public ProcedureFlow(Parcel in) {
        ProcedureID = in.readString();
        Name = in.readString();
        CurrentStepID = in.readString();
        // The flag travels as a byte, and any nonzero byte reads as true, which matches the 1 or 0
        // written by writeToParcel.
        IsCompleted = in.readByte() != 0;
        // If writeTypedList was given null, this yields null; if it was given an empty list, this
        // yields an empty list.
        ProcedureWorkflowSteps = in.createTypedArrayList(ProcedureWorkflowStep.CREATOR);
    }

    public static final Creator<ProcedureFlow> CREATOR = new Creator<ProcedureFlow>() {
        @Override
        public ProcedureFlow createFromParcel(Parcel in) {
            return new ProcedureFlow(in);
        }

        @Override
        public ProcedureFlow[] newArray(int size) {
            return new ProcedureFlow[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ProcedureID);
        dest.writeString(Name);
        dest.writeString(CurrentStepID);
        dest.writeByte((byte) (IsCompleted ? 1 : 0));
        dest.writeTypedList(ProcedureWorkflowSteps);
    }
}
