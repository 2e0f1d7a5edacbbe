/*
 * Holds one document record with book, type, level, department, status, author, attachment,
 * action, approver and workflow-step data, and makes it Parcelable so Android can pass it between
 * components. writeToParcel flattens a fixed sequence of fields, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. Not every field crosses the parcel:
 * AuthorEmail, JobTitle, Approvers and WorkflowSteps are never written, so a copy rebuilt from a
 * parcel has them null.
 */
package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ResultBSModel implements Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: twelve strings, one int, five strings, two
     * typed lists, then ID and Name. A parcel has no field names, so adding, dropping or moving
     * one read without the same change in writeToParcel shifts every later value onto the wrong
     * field, or onto the wrong type at the int and list positions.
     */
    public ResultBSModel(Parcel in) {
        Id = in.readString();
        BookId = in.readString();
        BookValue = in.readString();
        DocumentTypeId = in.readString();
        DocumentTypeValue = in.readString();
        DocumentLevelId = in.readString();
        DocumentLevelValue = in.readString();
        DepartmentId = in.readString();
        TitleValue = in.readString();
        SubjectValue = in.readString();
        SerialValue = in.readString();
        CurrentStepId = in.readString();
        Status = in.readInt();
        StatusColor = in.readString();
        StatusColorCode = in.readString();
        AuthorAuthorId = in.readString();
        AuthorValue = in.readString();
        AuthorCreated = in.readString();
        // createTypedArrayList rebuilds each element with that type's CREATOR, so
        // AttachmentBSModel and ActionMisaTorModel must supply one; a list written as null comes
        // back null, not empty.
        Attachments = in.createTypedArrayList(AttachmentBSModel.CREATOR);
        Actions = in.createTypedArrayList(ActionMisaTorModel.CREATOR);
        ID = in.readString();
        Name = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<ResultBSModel> CREATOR = new Creator<ResultBSModel>() {
        @Override
        public ResultBSModel createFromParcel(Parcel in) {
            return new ResultBSModel(in);
        }

        @Override
        public ResultBSModel[] newArray(int size) {
            return new ResultBSModel[size];
        }
    };

    /**
     * A non-static inner class, so new needs an enclosing ResultBSModel instance, as in outer.new
     * JobTitleModel(). It is not Parcelable, and the JobTitle field that holds it is not parceled.
     */
    public class JobTitleModel {
        public String ID;
        public String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setID(String id) {
            ID = id;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Id and ID are separate fields that differ only in case; both are parceled, Id first and ID
     * second to last.
     */
    public String Id;
    public String BookId;
    public String BookValue;
    public String DocumentTypeId;
    public String DocumentTypeValue;
    public String DocumentLevelId;
    public String DocumentLevelValue;
    public String DepartmentId;
    public String TitleValue;
    public String SubjectValue;
    public String SerialValue;
    public String CurrentStepId;
    /**
     * The only int in the parcel, written with writeInt between CurrentStepId and StatusColor. A
     * reader that took a string at this position would throw the whole sequence off.
     */
    public int Status;
    public String StatusColor;
    public String StatusColorCode;
    public String AuthorAuthorId;
    public String AuthorValue;
    public String AuthorCreated;
    /**
     * Typed Object and never written to the parcel, so after a round trip it is null whatever it
     * held before.
     */
    public Object AuthorEmail;
    public JobTitleModel JobTitle;
    /**
     * Approvers and WorkflowSteps are not parceled either; only Attachments and Actions travel as
     * typed lists.
     */
    public ArrayList<ApproversBSModel> Approvers;
    public ArrayList<AttachmentBSModel> Attachments;
    public ArrayList<ActionMisaTorModel> Actions;
    public ArrayList<WorkflowStepsBSModel> WorkflowSteps;
    public String ID;
    public String Name;

    /**
     * Returns the same list object, not a copy, and the same holds for the other list getters.
     */
    public ArrayList<ActionMisaTorModel> getActions() {
        return Actions;
    }

    public ArrayList<ApproversBSModel> getApprovers() {
        return Approvers;
    }

    public ArrayList<AttachmentBSModel> getAttachments() {
        return Attachments;
    }

    public String getAuthorAuthorId() {
        return AuthorAuthorId;
    }

    public String getAuthorCreated() {
        return AuthorCreated;
    }

    public Object getAuthorEmail() {
        return AuthorEmail;
    }

    public String getAuthorValue() {
        return AuthorValue;
    }

    public String getBookId() {
        return BookId;
    }

    public String getBookValue() {
        return BookValue;
    }

    public String getCurrentStepId() {
        return CurrentStepId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getDocumentLevelId() {
        return DocumentLevelId;
    }

    public String getDocumentLevelValue() {
        return DocumentLevelValue;
    }

    public String getDocumentTypeId() {
        return DocumentTypeId;
    }

    public String getDocumentTypeValue() {
        return DocumentTypeValue;
    }

    public String getId() {
        return Id;
    }

    public JobTitleModel getJobTitle() {
        return JobTitle;
    }

    public String getSerialValue() {
        return SerialValue;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusColor() {
        return StatusColor;
    }

    public String getStatusColorCode() {
        return StatusColorCode;
    }

    public String getSubjectValue() {
        return SubjectValue;
    }

    public String getTitleValue() {
        return TitleValue;
    }

    public ArrayList<WorkflowStepsBSModel> getWorkflowSteps() {
        return WorkflowSteps;
    }

    public void setActions(ArrayList<ActionMisaTorModel> actions) {
        Actions = actions;
    }

    public void setApprovers(ArrayList<ApproversBSModel> approvers) {
        Approvers = approvers;
    }

    public void setAttachments(ArrayList<AttachmentBSModel> attachments) {
        Attachments = attachments;
    }

    public void setAuthorAuthorId(String authorAuthorId) {
        AuthorAuthorId = authorAuthorId;
    }

    public void setAuthorCreated(String authorCreated) {
        AuthorCreated = authorCreated;
    }

    public void setAuthorEmail(Object authorEmail) {
        AuthorEmail = authorEmail;
    }

    public void setAuthorValue(String authorValue) {
        AuthorValue = authorValue;
    }

    public void setBookId(String bookId) {
        BookId = bookId;
    }

    public void setBookValue(String bookValue) {
        BookValue = bookValue;
    }

    public void setCurrentStepId(String currentStepId) {
        CurrentStepId = currentStepId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setDocumentLevelId(String documentLevelId) {
        DocumentLevelId = documentLevelId;
    }

    public void setDocumentLevelValue(String documentLevelValue) {
        DocumentLevelValue = documentLevelValue;
    }

    public void setDocumentTypeId(String documentTypeId) {
        DocumentTypeId = documentTypeId;
    }

    public void setDocumentTypeValue(String documentTypeValue) {
        DocumentTypeValue = documentTypeValue;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setJobTitle(JobTitleModel jobTitle) {
        JobTitle = jobTitle;
    }

    public void setSerialValue(String serialValue) {
        SerialValue = serialValue;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusColor(String statusColor) {
        StatusColor = statusColor;
    }

    public void setStatusColorCode(String statusColorCode) {
        StatusColorCode = statusColorCode;
    }

    public void setSubjectValue(String subjectValue) {
        SubjectValue = subjectValue;
    }

    public void setTitleValue(String titleValue) {
        TitleValue = titleValue;
    }

    public void setWorkflowSteps(ArrayList<WorkflowStepsBSModel> workflowSteps) {
        WorkflowSteps = workflowSteps;
    }

    /**
     * Returns 0 because none of the flattened contents need special handling, such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Id);
        parcel.writeString(BookId);
        parcel.writeString(BookValue);
        parcel.writeString(DocumentTypeId);
        parcel.writeString(DocumentTypeValue);
        parcel.writeString(DocumentLevelId);
        parcel.writeString(DocumentLevelValue);
        parcel.writeString(DepartmentId);
        parcel.writeString(TitleValue);
        parcel.writeString(SubjectValue);
        parcel.writeString(SerialValue);
        parcel.writeString(CurrentStepId);
        parcel.writeInt(Status);
        parcel.writeString(StatusColor);
        parcel.writeString(StatusColorCode);
        parcel.writeString(AuthorAuthorId);
        parcel.writeString(AuthorValue);
        parcel.writeString(AuthorCreated);
        // writeTypedList writes each element through its own writeToParcel and accepts a null
        // list, which the constructor's createTypedArrayList reads back as null.
        parcel.writeTypedList(Attachments);
        parcel.writeTypedList(Actions);
        parcel.writeString(ID);
        parcel.writeString(Name);
    }
}
