/*
 * Holds one tracking entry with the same scalar fields as the child model. Here, though, several
 * identifiers, dates and picture values are typed String instead of Object, and each entry can
 * carry its own list of nested entries, so a whole tree is reachable from one root. Besides the
 * status object and attached files, it holds a list of actions, a list of recent children, a
 * nesting level and an optional page count. All accessors are plain reads and writes of the public
 * fields, with no copying or validation, so lists passed in or out stay shared with the caller.
 */
package com.brarozo.sureportal.models.document;

import com.brarozo.sureportal.models.assign.FileDocumentTrackingsModel;

import java.util.List;

public class TrackingDocumentModel {
    public String DocRelatedID;
    public Object Rating;
    public String ToDate;
    public Object RecursiveType;
    public Object Modified;
    public Object AuthorID;
    public Object EditorID;
    public String Name;
    public Object FinishedDate;
    public Object AssignBy;
    public String LastResult;
    /**
     * Created is a String here, while the child model types it as Object. Moving a value from the
     * child model needs a conversion, for example String.valueOf on the Object.
     */
    public String Created;
    public String AssignToName;
    public String FromDate;
    public String AssignByName;
    public String AssignToJobTitle;
    public String DeptID;
    /**
     * DocID, AssignTo, ParentID, AssignByJobTitle and AssignByPicture are String here but Object
     * in the child model. Assigning from that model's getters therefore needs a cast or a
     * conversion.
     */
    public String DocID;
    public double PercentFinish;
    public String AssignTo;
    public Object IsReport;
    public String ID;
    public Object IsRecursive;
    public String AssignByLoginName;
    public String AssignToPicture;
    public String AssignByJobTitle;
    public String ParentID;
    public String AssignToLoginName;
    public String AssignByPicture;
    public int Type;
    public int Status;
    public boolean HasChild;
    public boolean IsOverDue;
    public TrackingStatusDocumentModel TrackingStatus;
    /**
     * ItemActions, Childs, RecentChilds and FileTrackingDocuments stay null until set. Callers
     * should check for null, as well as for an empty list, before iterating.
     */
    public List<ItemActionModel> ItemActions;
    /**
     * Holds entries of this same type, so each child can carry its own Childs, forming a tree of
     * any depth. Nothing here checks for a list that contains an ancestor, so code that walks the
     * tree must bound its own depth.
     */
    public List<TrackingDocumentModel> Childs;
    public List<RecentChildsModel> RecentChilds;
    public List<FileDocumentTrackingsModel> FileTrackingDocuments;
    /**
     * A lowercase int that reads 0 until set. Nothing here computes it from the entry's position
     * in the Childs tree: a child of a level-0 root also reads 0 unless a caller sets it to 1.
     */
    public int level;
    /**
     * A boxed Integer rather than an int, so it can be null when no page count was given. Unboxing
     * it into an int while it is null throws NullPointerException.
     */
    public Integer TotalPages;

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

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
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

    public String getDocID() {
        return DocID;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public void setPercentFinish(double percentFinish) {
        PercentFinish = percentFinish;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public void setAssignTo(String assignTo) {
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

    public String getAssignByJobTitle() {
        return AssignByJobTitle;
    }

    public void setAssignByJobTitle(String assignByJobTitle) {
        AssignByJobTitle = assignByJobTitle;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getAssignToLoginName() {
        return AssignToLoginName;
    }

    public void setAssignToLoginName(String assignToLoginName) {
        AssignToLoginName = assignToLoginName;
    }

    public String getAssignByPicture() {
        return AssignByPicture;
    }

    public void setAssignByPicture(String assignByPicture) {
        AssignByPicture = assignByPicture;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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

    public List<ItemActionModel> getItemActions() {
        return ItemActions;
    }

    public void setItemActions(List<ItemActionModel> itemActions) {
        ItemActions = itemActions;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this entry's tree
     * directly.
     */
    public List<TrackingDocumentModel> getChilds() {
        return Childs;
    }

    /**
     * Stores the reference as given. Passing null leaves no children reachable, while HasChild
     * keeps its own value, because nothing here links the two.
     */
    public void setChilds(List<TrackingDocumentModel> childs) {
        Childs = childs;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<RecentChildsModel> getRecentChilds() {
        return RecentChilds;
    }

    public void setRecentChilds(List<RecentChildsModel> recentChilds) {
        RecentChilds = recentChilds;
    }

    public List<FileDocumentTrackingsModel> getFileTrackingDocuments() {
        return FileTrackingDocuments;
    }

    public void setFileTrackingDocuments(List<FileDocumentTrackingsModel> fileTrackingDocuments) {
        FileTrackingDocuments = fileTrackingDocuments;
    }

    public Integer getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(Integer totalPages) {
        TotalPages = totalPages;
    }

    public TrackingStatusDocumentModel getTrackingStatus() {
        return TrackingStatus;
    }

    /**
     * Serves as the setter for TrackingStatus. Despite the type-like name, it is a void instance
     * method and runs only on an existing entry.
     */
    public void TrackingStatusDocumentModel(TrackingStatusDocumentModel trackingStatus) {
        TrackingStatus = trackingStatus;
    }
}
