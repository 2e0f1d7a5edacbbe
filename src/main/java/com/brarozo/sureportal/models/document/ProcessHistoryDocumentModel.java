/*
 * Holds one entry of a document's process history: who acted and when, the action and a summary,
 * author display details and a highlight flag. Several identifiers and the modification value are
 * typed Object, so their runtime type depends on whatever filled them. All members are plain
 * fields with getters and setters, and nothing is computed.
 */
package com.brarozo.sureportal.models.document;

public class ProcessHistoryDocumentModel {
    public String ID;
    public String Created;
    public String AuthorFullName;
    /**
     * Modified, AuthorID, EditorID and DocID are Object-typed; callers must check the runtime type
     * before casting.
     */
    public Object Modified;
    public Object AuthorID;
    public Object EditorID;
    public Object DocID;
    public String AuthorLoginName;
    public String Action;
    public String Summary;
    public String AuthorJobTitle;
    public String AuthorPicture;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    public boolean IsHighLight;

    /**
     * documentId is separate from DocID, and this class does not keep the two in step.
     */
    public String documentId;

    public String getAction() {
        return Action;
    }

    public String getAuthorFullName() {
        return AuthorFullName;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public String getCreated() {
        return Created;
    }

    public Object getDocID() {
        return DocID;
    }

    public String getDocumentId() {
        return documentId;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public String getID() {
        return ID;
    }

    public Object getModified() {
        return Modified;
    }

    public String getSummary() {
        return Summary;
    }

    /**
     * Returns IsHighLight; the accessor name keeps the field's Is prefix, which gives
     * isIsHighLight.
     */
    public boolean isIsHighLight() {
        return IsHighLight;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setAuthorFullName(String authorFullName) {
        AuthorFullName = authorFullName;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public void setAuthorJobTitle(String authorJobTitle) {
        AuthorJobTitle = authorJobTitle;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public void setAuthorPicture(String authorPicture) {
        AuthorPicture = authorPicture;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDocID(Object docID) {
        DocID = docID;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsHighLight(boolean isHighLight) {
        IsHighLight = isHighLight;
    }

    public void setModified(Object modified) {
        Modified = modified;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }
}
