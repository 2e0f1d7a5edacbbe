/*
 * Holds one step of a tracked document's workflow history: author details, a description, approval
 * details, completion percentage and status, plus a nested workflow status and a list of attached
 * files. Two static nested types model those parts. TrackingWorkflowDocumentStatusBean carries an
 * id, a name and a color, and FilesBean describes one file with its download link and extension.
 * clone makes a shallow copy, so a copy shares the nested status object and the file list with the
 * original. Every other method only reads or writes a field.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

/**
 * Implementing Cloneable is what lets Object.clone succeed instead of throwing
 * CloneNotSupportedException.
 */
public class ProcessHistoryTrackingModel implements Cloneable{
    public String ID;
    public String Created;
    public String AuthorID;
    /**
     * Modified, EditorID and the three ApprovedBy fields are Object-typed; callers must check the
     * stored type before casting.
     */
    public Object Modified;
    public Object EditorID;
    public String AuthorName;
    
    
    public String AuthorLoginName;
    public String TrackingDocumentID;
    public String Description;
    public String AuthorPicture;
    public String AuthorJobtitle;
    public Object ApprovedBy;
    public Object ApprovedByLoginName;
    public Object ApprovedByName;
    /**
     * A primitive int that reads 0 when never set. No range is enforced, so a value outside 0 to
     * 100 is kept as given.
     */
    public int PercentFinish;
    /**
     * A plain int code kept as given; the nested TrackingWorkflowDocumentStatus carries its own
     * separate ID.
     */
    public int Status;
    public TrackingWorkflowDocumentStatusBean TrackingWorkflowDocumentStatus;
    /**
     * Null until set; a clone holds this same list reference.
     */
    public List<FilesBean> Files;

    /**
     * Copies field by field through Object.clone. Primitives and string references are copied, but
     * Files and TrackingWorkflowDocumentStatus still point to the same objects, so adding a file
     * or changing the status through a clone also changes the original. The result is typed Object
     * and needs a cast. Because the class is Cloneable, super.clone does not throw the declared
     * exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public Object getApprovedBy() {
        return ApprovedBy;
    }

    public Object getApprovedByLoginName() {
        return ApprovedByLoginName;
    }

    public Object getApprovedByName() {
        return ApprovedByName;
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public String getAuthorJobtitle() {
        return AuthorJobtitle;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public String getCreated() {
        return Created;
    }

    public String getDescription() {
        return Description;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public List<FilesBean> getFiles() {
        return Files;
    }

    public String getID() {
        return ID;
    }

    public Object getModified() {
        return Modified;
    }

    public int getPercentFinish() {
        return PercentFinish;
    }

    public int getStatus() {
        return Status;
    }

    public String getTrackingDocumentID() {
        return TrackingDocumentID;
    }

    public TrackingWorkflowDocumentStatusBean getTrackingWorkflowDocumentStatus() {
        return TrackingWorkflowDocumentStatus;
    }

    public void setApprovedBy(Object approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedByLoginName(Object approvedByLoginName) {
        ApprovedByLoginName = approvedByLoginName;
    }

    public void setApprovedByName(Object approvedByName) {
        ApprovedByName = approvedByName;
    }

    public void setAuthorID(String authorID) {
        AuthorID = authorID;
    }

    public void setAuthorJobtitle(String authorJobtitle) {
        AuthorJobtitle = authorJobtitle;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setAuthorPicture(String authorPicture) {
        AuthorPicture = authorPicture;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * here.
     */
    public void setFiles(List<FilesBean> files) {
        Files = files;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setModified(Object modified) {
        Modified = modified;
    }

    public void setPercentFinish(int percentFinish) {
        PercentFinish = percentFinish;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTrackingDocumentID(String trackingDocumentID) {
        TrackingDocumentID = trackingDocumentID;
    }

    public void setTrackingWorkflowDocumentStatus(TrackingWorkflowDocumentStatusBean trackingWorkflowDocumentStatus) {
        TrackingWorkflowDocumentStatus = trackingWorkflowDocumentStatus;
    }

    /**
     * Static nested, so an instance needs no enclosing ProcessHistoryTrackingModel and can be
     * built on its own.
     */
    public static class TrackingWorkflowDocumentStatusBean {
        public int ID;
        public String Name;
        /**
         * Color is kept as a plain string, with no format check.
         */
        public String Color;

        public String getColor() {
            return Color;
        }

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setColor(String color) {
            Color = color;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Describes one attached file; it is static, so it can be created without an outer instance.
     */
    public static class FilesBean {
        public String ID;
        /**
         * Links the file to a workflow entry by id. Nothing here checks that the id matches the
         * step that holds the file.
         */
        public String TrackingWorkflowDocumentID;
        public String FileName;
        /**
         * Stored as given, with no validation of its form.
         */
        public String DownloadLink;
        public String FileExt;
        public String DeptID;

        public String getDeptID() {
            return DeptID;
        }

        public String getDownloadLink() {
            return DownloadLink;
        }

        public String getFileExt() {
            return FileExt;
        }

        public String getFileName() {
            return FileName;
        }

        public String getID() {
            return ID;
        }

        public String getTrackingWorkflowDocumentID() {
            return TrackingWorkflowDocumentID;
        }

        public void setDeptID(String deptID) {
            DeptID = deptID;
        }

        public void setDownloadLink(String downloadLink) {
            DownloadLink = downloadLink;
        }

        public void setFileExt(String fileExt) {
            FileExt = fileExt;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setTrackingWorkflowDocumentID(String trackingWorkflowDocumentID) {
            TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
        }
    }
}
