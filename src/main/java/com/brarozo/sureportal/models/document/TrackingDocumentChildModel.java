/*
 * Holds one tracking entry as a flat set of public fields with matching getter and setter pairs.
 * Each accessor only reads or assigns its field, with no checks, conversion or copying, so the
 * fields and the accessors are two views of the same state. Many values are typed Object, so
 * callers must test and cast them before use. A status object, a list of attached files and an
 * extra int named TypeRecyclerView hang off each entry.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class TrackingDocumentChildModel {


    public String DocRelatedID;
    /**
     * Rating and the other Object-typed fields accept any value, including null. Reading one as a
     * number, date or text needs an instanceof check or a cast by the caller, and a wrong cast
     * fails at run time with ClassCastException.
     */
    public Object Rating;
    /**
     * ToDate and FromDate are kept as raw strings. Nothing here parses them or checks their order,
     * so a FromDate later than ToDate is stored unchanged.
     */
    public String ToDate;
    public Object RecursiveType;
    public Object Modified;
    public Object AuthorID;
    public Object EditorID;
    public String Name;
    public Object FinishedDate;
    public Object AssignBy;
    public String LastResult;
    public Object Created;
    public String AssignToName;
    public String FromDate;
    public String AssignByName;
    public String AssignToJobTitle;
    public String DeptID;
    public Object DocID;
    /**
     * Primitive double, so an entry that is never given a value reads 0.0 rather than null. No
     * range is enforced, so any value is stored as given.
     */
    public double PercentFinish;
    public Object AssignTo;
    public Object IsReport;
    public String ID;
    public Object IsRecursive;
    public String AssignByLoginName;
    public String AssignToPicture;
    public Object AssignByJobTitle;
    public Object ParentID;
    public String AssignToLoginName;
    public Object AssignByPicture;
    /**
     * Type and Status are ints that read 0 when never set, and any int is accepted.
     */
    public int Type;
    public int Status;
    /**
     * HasChild and IsOverDue default to false. Nothing here derives them from other fields, such
     * as the dates or the file list, so they keep whatever value was last assigned.
     */
    public boolean HasChild;
    public boolean IsOverDue;
    /**
     * Stays null until it is assigned through the field or through the method named
     * TrackingStatusDocumentModel. That type has only a three-argument constructor, so building a
     * status needs ID, Name and Color up front.
     */
    public TrackingStatusDocumentModel TrackingStatus;
    /**
     * The wildcard element type lets the setter take a list of any element type. Reading elements
     * yields only Object, and nothing other than null can be added through this reference.
     */
    public List<?> FileTrackingDocuments;
    /**
     * Plain int that reads 0 until set. Nothing here ties it to Type or Status.
     */
    public int TypeRecyclerView;

    public String getDocRelatedID() {
        return DocRelatedID;
    }

    public void setDocRelatedID(String docRelatedID) {
        DocRelatedID = docRelatedID;
    }

    public Object getRating() {
        return Rating;
    }

    public void setRating(Object rating) {
        Rating = rating;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public Object getRecursiveType() {
        return RecursiveType;
    }

    public void setRecursiveType(Object recursiveType) {
        RecursiveType = recursiveType;
    }

    public Object getModified() {
        return Modified;
    }

    public void setModified(Object modified) {
        Modified = modified;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    public Object getAssignBy() {
        return AssignBy;
    }

    public void setAssignBy(Object assignBy) {
        AssignBy = assignBy;
    }

    public String getLastResult() {
        return LastResult;
    }

    public void setLastResult(String lastResult) {
        LastResult = lastResult;
    }

    public Object getCreated() {
        return Created;
    }

    public void setCreated(Object created) {
        Created = created;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public void setAssignToName(String assignToName) {
        AssignToName = assignToName;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getAssignByName() {
        return AssignByName;
    }

    public void setAssignByName(String assignByName) {
        AssignByName = assignByName;
    }

    public String getAssignToJobTitle() {
        return AssignToJobTitle;
    }

    public void setAssignToJobTitle(String assignToJobTitle) {
        AssignToJobTitle = assignToJobTitle;
    }

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public Object getDocID() {
        return DocID;
    }

    public void setDocID(Object docID) {
        DocID = docID;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public void setPercentFinish(double percentFinish) {
        PercentFinish = percentFinish;
    }

    public Object getAssignTo() {
        return AssignTo;
    }

    public void setAssignTo(Object assignTo) {
        AssignTo = assignTo;
    }

    public Object getIsReport() {
        return IsReport;
    }

    public void setIsReport(Object isReport) {
        IsReport = isReport;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Object getIsRecursive() {
        return IsRecursive;
    }

    public void setIsRecursive(Object isRecursive) {
        IsRecursive = isRecursive;
    }

    public String getAssignByLoginName() {
        return AssignByLoginName;
    }

    public void setAssignByLoginName(String assignByLoginName) {
        AssignByLoginName = assignByLoginName;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public void setAssignToPicture(String assignToPicture) {
        AssignToPicture = assignToPicture;
    }

    public Object getAssignByJobTitle() {
        return AssignByJobTitle;
    }

    public void setAssignByJobTitle(Object assignByJobTitle) {
        AssignByJobTitle = assignByJobTitle;
    }

    public Object getParentID() {
        return ParentID;
    }

    public void setParentID(Object parentID) {
        ParentID = parentID;
    }

    public String getAssignToLoginName() {
        return AssignToLoginName;
    }

    public void setAssignToLoginName(String assignToLoginName) {
        AssignToLoginName = assignToLoginName;
    }

    public Object getAssignByPicture() {
        return AssignByPicture;
    }

    public void setAssignByPicture(Object assignByPicture) {
        AssignByPicture = assignByPicture;
    }

    public int getType() {
        return Type;
    }

    public boolean isHasChild() {
        return HasChild;
    }

    public void setHasChild(boolean hasChild) {
        HasChild = hasChild;
    }

    public boolean isIsOverDue() {
        return IsOverDue;
    }

    public void setIsOverDue(boolean isOverDue) {
        IsOverDue = isOverDue;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this entry
     * and in every other holder of the same list.
     */
    public List<?> getFileTrackingDocuments() {
        return FileTrackingDocuments;
    }

    public void setFileTrackingDocuments(List<?> fileTrackingDocuments) {
        FileTrackingDocuments = fileTrackingDocuments;
    }

    public int getTypeRecyclerView() {
        return TypeRecyclerView;
    }

    public void setTypeRecyclerView(int typeRecyclerView) {
        TypeRecyclerView = typeRecyclerView;
    }

    public TrackingStatusDocumentModel getTrackingStatus() {
        return TrackingStatus;
    }

    /**
     * Serves as the setter for TrackingStatus. Although it carries the type's name, it is an
     * ordinary void instance method, not a constructor, and must be called on an existing entry.
     */
    public void TrackingStatusDocumentModel(TrackingStatusDocumentModel trackingStatus) {
        TrackingStatus = trackingStatus;
    }

}
