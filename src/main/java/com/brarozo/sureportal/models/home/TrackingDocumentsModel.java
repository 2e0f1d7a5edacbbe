/*
 * Holds one tracked work item as plain data: its ids, name, department, date range, who assigned
 * it and to whom, progress, type and status codes, last result, a child flag and a related
 * document id. Every getter returns its field and every setter overwrites it, with no checks or
 * conversions, so the public fields and the accessors are two routes to the same state. The two
 * constructors fill different subsets, and whatever a constructor leaves out keeps Java's default
 * until a setter or direct field write supplies it.
 */
package com.brarozo.sureportal.models.home;

public class TrackingDocumentsModel {
    public String ID;
    public String Name;
    public String DeptID;
    /**
     * FromDate and ToDate are kept as raw strings; nothing in this class parses or compares them,
     * so their format is whatever the caller stores.
     */
    public String FromDate;
    public String ToDate;
    public String AssignByName;
    public String AssignByLoginName;
    public String AssignByPicture;
    public String AssignToName;

    public int Type;
    public String LastResult;
    public int Status;
    public boolean HasChild;
    public String DocRelatedID;

    /**
     * These Object-typed fields accept a value of any runtime type, so a reader must check or cast
     * before use; neither constructor sets any of them, so they stay null until their setter runs.
     */
    public Object FinishedDate;
    public Object Rating;
    public Object RecursiveType;
    public Object IsRecursive;
    public Object DocID;
    public Object IsReport;
    public Object AuthorID;
    public Object Created;
    public String AssignToLoginName;
    public String AssignToPicture;
    public Object EditorID;
    public Object ParentID;
    /**
     * No range is enforced here; setPercentFinish stores any double as given, such as 150.0 or
     * -1.0.
     */
    public double PercentFinish;
    /**
     * AssignTo is typed String but AssignBy is Object, so getAssignTo returns a String while
     * getAssignBy returns an Object that has to be cast.
     */
    public String AssignTo;
    public Object AssignBy;
    public Object Modified;

    /**
     * Argument order differs from field order: PercentFinish comes after the assignee picture and
     * before Type, and an int passed in that slot widens to double and still compiles. Assignments
     * are copied straight across with no null checks, and AssignTo, AssignBy and every Object
     * field are left null.
     */
    public TrackingDocumentsModel(String ID, String Name, String DeptID, String FromDate, String ToDate, String assignByName, String assignByLoginName, String assignByPicture, String AssignToName, String assignToLoginName, String assignToPicture, double PercentFinish, int Type, String LastResult, int Status, boolean HasChild, String DocRelatedID) {
        this.ID = ID;
        this.Name = Name;
        this.DeptID = DeptID;
        this.FromDate = FromDate;
        this.ToDate = ToDate;
        // Here the parameters are lower-case while the fields are capitalised, so no this. is
        // needed; where names match, as with ID, Name and AssignToName, this. is what keeps the
        // parameter from assigning to itself.
        this.AssignByName = assignByName;
        this.AssignByLoginName = assignByLoginName;
        this.AssignByPicture = assignByPicture;
        this.AssignToName = AssignToName;
        this.AssignToLoginName = assignToLoginName;
        this.AssignToPicture = assignToPicture;
        this.PercentFinish = PercentFinish;
        this.Type = Type;
        this.LastResult = LastResult;
        this.Status = Status;
        this.HasChild = HasChild;
        this.DocRelatedID = DocRelatedID;
    }

    public Object getAssignBy() {
        return AssignBy;
    }

    public String getAssignByLoginName() {
        return AssignByLoginName;
    }

    public String getAssignByName() {
        return AssignByName;
    }

    public String getAssignByPicture() {
        return AssignByPicture;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public String getAssignToLoginName() {
        return AssignToLoginName;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public Object getCreated() {
        return Created;
    }

    public String getDeptID() {
        return DeptID;
    }

    public Object getDocID() {
        return DocID;
    }

    public String getDocRelatedID() {
        return DocRelatedID;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getID() {
        return ID;
    }

    public Object getIsRecursive() {
        return IsRecursive;
    }

    public Object getIsReport() {
        return IsReport;
    }

    public String getLastResult() {
        return LastResult;
    }

    public Object getModified() {
        return Modified;
    }

    public String getName() {
        return Name;
    }

    public Object getParentID() {
        return ParentID;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public Object getRating() {
        return Rating;
    }

    public Object getRecursiveType() {
        return RecursiveType;
    }

    public int getStatus() {
        return Status;
    }

    public String getToDate() {
        return ToDate;
    }

    public int getType() {
        return Type;
    }

    /**
     * Follows the boolean getter pattern of is plus the field name, giving isHasChild rather than
     * getHasChild.
     */
    public boolean isHasChild() {
        return HasChild;
    }

    public void setAssignBy(Object assignBy) {
        AssignBy = assignBy;
    }

    public void setAssignByLoginName(String assignByLoginName) {
        AssignByLoginName = assignByLoginName;
    }

    public void setAssignByName(String assignByName) {
        AssignByName = assignByName;
    }

    public void setAssignByPicture(String assignByPicture) {
        AssignByPicture = assignByPicture;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public void setAssignToLoginName(String assignToLoginName) {
        AssignToLoginName = assignToLoginName;
    }

    public void setAssignToName(String assignToName) {
        AssignToName = assignToName;
    }

    public void setAssignToPicture(String assignToPicture) {
        AssignToPicture = assignToPicture;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public void setCreated(Object created) {
        Created = created;
    }

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public void setDocID(Object docID) {
        DocID = docID;
    }

    public void setDocRelatedID(String docRelatedID) {
        DocRelatedID = docRelatedID;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setHasChild(boolean hasChild) {
        HasChild = hasChild;
    }

    /**
     * The parameter has the same name as the field, so this. is required here, unlike the other
     * setters.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsRecursive(Object isRecursive) {
        IsRecursive = isRecursive;
    }

    public void setIsReport(Object isReport) {
        IsReport = isReport;
    }

    public void setLastResult(String lastResult) {
        LastResult = lastResult;
    }

    public void setModified(Object modified) {
        Modified = modified;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setParentID(Object parentID) {
        ParentID = parentID;
    }

    public void setPercentFinish(double percentFinish) {
        PercentFinish = percentFinish;
    }

    public void setRating(Object rating) {
        Rating = rating;
    }

    public void setRecursiveType(Object recursiveType) {
        RecursiveType = recursiveType;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Sets only AssignToPicture; every other String and Object field stays null, Type and Status
     * stay 0, PercentFinish stays 0.0 and HasChild stays false.
     */
    public TrackingDocumentsModel(String assignToPicture) {
        AssignToPicture = assignToPicture;
    }
}
