/*
 * Holds the detail view of one document as plain data: identity, a status code with its colour
 * fields, author data, serial, title and subject, and the ids paired with display values for
 * document type, document level and book. It also holds a nested job title, a list of actions and
 * the id of the current step. Every field is public and also has a getter and a setter, so reads
 * and writes through either path touch the same value. No method checks, derives or converts
 * anything, and the class sets no field itself.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class DocumentDetailModel {

    public String Id;
    public String StatusColor;
    public String StatusColorCode;
    /**
     * A primitive int, so it reads 0 until set; the String fields read null until set.
     */
    public int Status;

    /**
     * Each ...Value field is kept apart from its ...Id field, and nothing here keeps a pair such
     * as DocumentTypeId and DocumentTypeValue consistent.
     */
    public String AuthorValue;
    public String SerialValue;
    public String TitleValue;
    public String SubjectValue;
    public String AuthorEmail;
    public String AuthorAuthorId;
    public String AuthorCreated;
    public String DocumentTypeId;
    public String DocumentTypeValue;
    public String DocumentLevelId;
    public String DocumentLevelValue;
    public String BookId;
    public String BookValue;
    /**
     * Holds an instance of the inner JobTitleModel below, so building one needs an existing
     * DocumentDetailModel.
     */
    public JobTitleModel JobTitle;
    /**
     * Null until setActions is called.
     */
    public ArrayList<ActionMisaTorModel> Actions;
    public String CurrentStepId;

    public String getAuthorEmail() {
        return AuthorEmail;
    }

    public String getAuthorAuthorId() {
        return AuthorAuthorId;
    }

    public String getAuthorCreated() {
        return AuthorCreated;
    }

    public String getBookId() {
        return BookId;
    }

    public String getDocumentTypeValue() {
        return DocumentTypeValue;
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

    public String getBookValue() {
        return BookValue;
    }

    public JobTitleModel getJobTitle() {
        return JobTitle;
    }

    public String getId() {
        return Id;
    }

    public String getStatusColor() {
        return StatusColor;
    }

    public String getStatusColorCode() {
        return StatusColorCode;
    }

    public int getStatus() {
        return Status;
    }

    public String getAuthorValue() {
        return AuthorValue;
    }

    public String getSerialValue() {
        return SerialValue;
    }

    public String getTitleValue() {
        return TitleValue;
    }

    public String getSubjectValue() {
        return SubjectValue;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or removes from it changes this
     * model.
     */
    public ArrayList<ActionMisaTorModel> getActions() {
        return Actions;
    }

    public String getCurrentStepId() {
        return CurrentStepId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setStatusColor(String statusColor) {
        StatusColor = statusColor;
    }

    public void setStatusColorCode(String statusColorCode) {
        StatusColorCode = statusColorCode;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setAuthorValue(String authorValue) {
        AuthorValue = authorValue;
    }

    public void setSerialValue(String serialValue) {
        SerialValue = serialValue;
    }

    public void setTitleValue(String titleValue) {
        TitleValue = titleValue;
    }

    public void setSubjectValue(String subjectValue) {
        SubjectValue = subjectValue;
    }

    public void setAuthorEmail(String authorEmail) {
        AuthorEmail = authorEmail;
    }

    public void setAuthorAuthorId(String authorAuthorId) {
        AuthorAuthorId = authorAuthorId;
    }

    public void setAuthorCreated(String authorCreated) {
        AuthorCreated = authorCreated;
    }

    public void setDocumentTypeId(String documentTypeId) {
        DocumentTypeId = documentTypeId;
    }

    public void setDocumentTypeValue(String documentTypeValue) {
        DocumentTypeValue = documentTypeValue;
    }

    public void setDocumentLevelId(String documentLevelId) {
        DocumentLevelId = documentLevelId;
    }

    public void setDocumentLevelValue(String documentLevelValue) {
        DocumentLevelValue = documentLevelValue;
    }

    public void setBookId(String bookId) {
        BookId = bookId;
    }

    public void setBookValue(String bookValue) {
        BookValue = bookValue;
    }

    public void setJobTitle(JobTitleModel jobTitle) {
        JobTitle = jobTitle;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits by the caller show up
     * here.
     */
    public void setActions(ArrayList<ActionMisaTorModel> actions) {
        Actions = actions;
    }

    public void setCurrentStepId(String currentStepId) {
        CurrentStepId = currentStepId;
    }

    /**
     * A non-static inner class: each instance carries a hidden reference to an enclosing
     * DocumentDetailModel and must be created as outer.new JobTitleModel().
     */
    public class JobTitleModel {
        public String Name;
        public String ID;

        public String getName() {
            return Name;
        }

        public String getID() {
            return ID;
        }

        /**
         * The parameter shares the field's name ID, so this.ID is needed or the assignment would
         * write only to the parameter.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }
    }

}
