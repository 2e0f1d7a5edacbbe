/*
 * Describes a workflow template with its name, author, editor, flags and a list of
 * ProcedureWorkflowTemplateStepsModel steps, and makes it Parcelable. The no-arg constructor lets
 * instances be filled through setters or by reflection, while the Parcel constructor rebuilds one
 * from writeToParcel output. Unlike the other models here, the step list is written with writeList
 * and read back with readArrayList using the step class's ClassLoader.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureWorkflowTemplateModel implements Parcelable {

    public String ID;
    public String Name;
    public String Author;
    public String Editor;

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getEditor() {
        return Editor;
    }

    public void setEditor(String editor) {
        Editor = editor;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setProcedureType(String ProcedureType) {
        this.ProcedureType = ProcedureType;
    }

    public void setReadOnly(boolean ReadOnly) {
        this.ReadOnly = ReadOnly;
    }

    /**
     * Declared after the accessor methods above, but still part of the parcel order given on
     * writeToParcel.
     */
    public boolean IsDeleted;
    public String ProcedureType;
    public boolean IsPersonal;
    public boolean ReadOnly;
    public ArrayList<ProcedureWorkflowTemplateStepsModel> ProcedureWorkflowTemplateSteps;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public String getProcedureType() {
        return ProcedureType;
    }

    public boolean isIsPersonal() {
        return IsPersonal;
    }

    public void setIsPersonal(boolean IsPersonal) {
        this.IsPersonal = IsPersonal;
    }

    public boolean isReadOnly() {
        return ReadOnly;
    }

    public ArrayList<ProcedureWorkflowTemplateStepsModel> getProcedureWorkflowTemplateSteps() {
        return ProcedureWorkflowTemplateSteps;
    }

    public void setProcedureWorkflowTemplateSteps(ArrayList<ProcedureWorkflowTemplateStepsModel> ProcedureWorkflowTemplateSteps) {
        this.ProcedureWorkflowTemplateSteps = ProcedureWorkflowTemplateSteps;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is ID, Name, Author, Editor, IsDeleted, ProcedureType, IsPersonal, ReadOnly,
     * ProcedureWorkflowTemplateSteps.
     * The Parcel constructor reads the same sequence, and both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.Author);
        dest.writeString(this.Editor);
        // Each boolean flag is written as one byte, 1 or 0, and read back as nonzero equals true.
        dest.writeByte(this.IsDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.ProcedureType);
        dest.writeByte(this.IsPersonal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ReadOnly ? (byte) 1 : (byte) 0);
        // writeList writes each element through writeValue, which for a Parcelable also records
        // its class name; this is why the reader needs a ClassLoader to find that class again.
        dest.writeList(this.ProcedureWorkflowTemplateSteps);
    }

    /**
     * Leaves every field at its default (null strings, false flags, null step list) until setters
     * are called.
     */
    public ProcedureWorkflowTemplateModel() {
    }

    public ProcedureWorkflowTemplateModel(Parcel in) {
        this.ID = in.readString();
        this.Name = in.readString();
        this.Author = in.readString();
        this.Editor = in.readString();
        this.IsDeleted = in.readByte() != 0;
        this.ProcedureType = in.readString();
        this.IsPersonal = in.readByte() != 0;
        this.ReadOnly = in.readByte() != 0;
        // readArrayList returns an untyped ArrayList, so the cast is unchecked; the step class's
        // ClassLoader lets it resolve ProcedureWorkflowTemplateStepsModel and call its CREATOR for
        // each element.
        this.ProcedureWorkflowTemplateSteps = (ArrayList<ProcedureWorkflowTemplateStepsModel>) in.readArrayList(ProcedureWorkflowTemplateStepsModel.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild a template from a Parcel and to size arrays of templates.
     */
    public static final Creator<ProcedureWorkflowTemplateModel> CREATOR = new Creator<ProcedureWorkflowTemplateModel>() {
        @Override
        public ProcedureWorkflowTemplateModel createFromParcel(Parcel source) {
            return new ProcedureWorkflowTemplateModel(source);
        }

        @Override
        public ProcedureWorkflowTemplateModel[] newArray(int size) {
            return new ProcedureWorkflowTemplateModel[size];
        }
    };
}
