/*
 * Reads a list of appraised tracking records together with a message and an integer status. Each
 * DataBean carries the record's type and hierarchy links: a parent ID, a child flag and child
 * collections. It holds the assigner and assignee both as opaque objects and as flattened name,
 * login, job title and picture strings, plus a date range, progress figures and a nested
 * TrackingStatusBean with ID, name and color. Several members are declared as Object, so their
 * shape is unknown at compile time and callers must check the runtime type before use. Nothing
 * here computes or validates a value; each getter returns the field as last set.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class ListAppraiseTrackingDocumentRespone {

    public String Message;
    public int Status;
    /**
     * Null until set, so callers must treat an absent list and an empty list as different cases.
     */
    public List<DataBean> Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * An int, so an unset Type reads as 0 and cannot be told apart from a real 0.
         */
        public int Type;
        /**
         * HasChild sits alongside Childs and RecentChilds, but nothing ties them together, so
         * HasChild may be true while both child fields are null.
         */
        public boolean HasChild;
        public String ID;
        public String Name;
        public String DocID;
        public String DocRelatedID;
        /**
         * Object-typed: it holds whatever value was assigned, including null, with no declared
         * structure.
         */
        public Object AuthorID;
        public Object Childs;
        /**
         * Created, Modified, FromDate, ToDate and FinishedDate are all strings; this class does no
         * parsing or time zone handling on them.
         */
        public String Created;
        public String Modified;
        /**
         * AssignBy and AssignTo are opaque objects, while the display details for assigner and
         * assignee live in the separate flattened string fields; updating one set leaves the other
         * unchanged.
         */
        public Object AssignBy;
        public String AssignByName;
        public String AssignByLoginName;
        public String AssignByJobTitle;
        public String AssignByPicture;
        public Object AssignTo;
        public String AssignToName;
        public String AssignToLoginName;
        public String AssignToJobTitle;
        public String AssignToPicture;
        public String FromDate;
        public String ToDate;
        public boolean IsReport;
        public Object EditorID;
        public Object FileTrackingDocuments;
        /**
         * IsOverDue is stored as delivered and is not derived here from ToDate or FinishedDate.
         */
        public boolean IsOverDue;
        /**
         * Distinct from the outer response's int Status: this one is an Object, and the typed
         * status details live in TrackingStatus instead.
         */
        public Object Status;
        public String FinishedDate;
        public String DeptID;
        public String LastResult;
        /**
         * PercentFinish is a double while Accomplishment, Achievement and Rating are ints; no
         * range is enforced on any of them, and unset ones read as 0.
         */
        public double PercentFinish;
        public int Accomplishment;
        public int Achievement;
        public int Rating;
        public String ParentID;
        /**
         * Null unless set, so chaining a call onto getTrackingStatus() without a check throws
         * NullPointerException when the status is absent.
         */
        public TrackingStatusBean TrackingStatus;
        public Object RecentChilds;
        public Object RecursiveType;
        /**
         * IsRecursive is an Object rather than a boolean, so it may hold null and has no isX
         * accessor; read it through getIsRecursive.
         */
        public Object IsRecursive;
        public Object ItemActions;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public boolean isHasChild() {
            return HasChild;
        }

        public void setHasChild(boolean HasChild) {
            this.HasChild = HasChild;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDocID() {
            return DocID;
        }

        public void setDocID(String DocID) {
            this.DocID = DocID;
        }

        public String getDocRelatedID() {
            return DocRelatedID;
        }

        public void setDocRelatedID(String DocRelatedID) {
            this.DocRelatedID = DocRelatedID;
        }

        public Object getAuthorID() {
            return AuthorID;
        }

        public void setAuthorID(Object AuthorID) {
            this.AuthorID = AuthorID;
        }

        public Object getChilds() {
            return Childs;
        }

        public void setChilds(Object Childs) {
            this.Childs = Childs;
        }

        public String getCreated() {
            return Created;
        }

        public void setCreated(String Created) {
            this.Created = Created;
        }

        public String getModified() {
            return Modified;
        }

        public void setModified(String Modified) {
            this.Modified = Modified;
        }

        public Object getAssignBy() {
            return AssignBy;
        }

        public void setAssignBy(Object AssignBy) {
            this.AssignBy = AssignBy;
        }

        public String getAssignByName() {
            return AssignByName;
        }

        public void setAssignByName(String AssignByName) {
            this.AssignByName = AssignByName;
        }

        public String getAssignByLoginName() {
            return AssignByLoginName;
        }

        public void setAssignByLoginName(String AssignByLoginName) {
            this.AssignByLoginName = AssignByLoginName;
        }

        public String getAssignByJobTitle() {
            return AssignByJobTitle;
        }

        public void setAssignByJobTitle(String AssignByJobTitle) {
            this.AssignByJobTitle = AssignByJobTitle;
        }

        public String getAssignByPicture() {
            return AssignByPicture;
        }

        public void setAssignByPicture(String AssignByPicture) {
            this.AssignByPicture = AssignByPicture;
        }

        public Object getAssignTo() {
            return AssignTo;
        }

        public void setAssignTo(Object AssignTo) {
            this.AssignTo = AssignTo;
        }

        public String getAssignToName() {
            return AssignToName;
        }

        public void setAssignToName(String AssignToName) {
            this.AssignToName = AssignToName;
        }

        public String getAssignToLoginName() {
            return AssignToLoginName;
        }

        public void setAssignToLoginName(String AssignToLoginName) {
            this.AssignToLoginName = AssignToLoginName;
        }

        public String getAssignToJobTitle() {
            return AssignToJobTitle;
        }

        public void setAssignToJobTitle(String AssignToJobTitle) {
            this.AssignToJobTitle = AssignToJobTitle;
        }

        public String getAssignToPicture() {
            return AssignToPicture;
        }

        public void setAssignToPicture(String AssignToPicture) {
            this.AssignToPicture = AssignToPicture;
        }

        public String getFromDate() {
            return FromDate;
        }

        public void setFromDate(String FromDate) {
            this.FromDate = FromDate;
        }

        public String getToDate() {
            return ToDate;
        }

        public void setToDate(String ToDate) {
            this.ToDate = ToDate;
        }

        /**
         * Named isIsReport because the field itself starts with Is.
         */
        public boolean isIsReport() {
            return IsReport;
        }

        public void setIsReport(boolean IsReport) {
            this.IsReport = IsReport;
        }

        public Object getEditorID() {
            return EditorID;
        }

        public void setEditorID(Object EditorID) {
            this.EditorID = EditorID;
        }

        public Object getFileTrackingDocuments() {
            return FileTrackingDocuments;
        }

        public void setFileTrackingDocuments(Object FileTrackingDocuments) {
            this.FileTrackingDocuments = FileTrackingDocuments;
        }

        public boolean isIsOverDue() {
            return IsOverDue;
        }

        public void setIsOverDue(boolean IsOverDue) {
            this.IsOverDue = IsOverDue;
        }

        /**
         * Returns Object, so cast only after checking its runtime type.
         */
        public Object getStatus() {
            return Status;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public String getFinishedDate() {
            return FinishedDate;
        }

        public void setFinishedDate(String FinishedDate) {
            this.FinishedDate = FinishedDate;
        }

        public String getDeptID() {
            return DeptID;
        }

        public void setDeptID(String DeptID) {
            this.DeptID = DeptID;
        }

        public String getLastResult() {
            return LastResult;
        }

        public void setLastResult(String LastResult) {
            this.LastResult = LastResult;
        }

        public double getPercentFinish() {
            return PercentFinish;
        }

        public void setPercentFinish(double PercentFinish) {
            this.PercentFinish = PercentFinish;
        }

        public int getAccomplishment() {
            return Accomplishment;
        }

        public void setAccomplishment(int Accomplishment) {
            this.Accomplishment = Accomplishment;
        }

        public int getAchievement() {
            return Achievement;
        }

        public void setAchievement(int Achievement) {
            this.Achievement = Achievement;
        }

        public int getRating() {
            return Rating;
        }

        public void setRating(int Rating) {
            this.Rating = Rating;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public TrackingStatusBean getTrackingStatus() {
            return TrackingStatus;
        }

        public void setTrackingStatus(TrackingStatusBean TrackingStatus) {
            this.TrackingStatus = TrackingStatus;
        }

        /**
         * Like Childs, this is returned as an opaque Object with no guaranteed element type.
         */
        public Object getRecentChilds() {
            return RecentChilds;
        }

        public void setRecentChilds(Object RecentChilds) {
            this.RecentChilds = RecentChilds;
        }

        public Object getRecursiveType() {
            return RecursiveType;
        }

        public void setRecursiveType(Object RecursiveType) {
            this.RecursiveType = RecursiveType;
        }

        public Object getIsRecursive() {
            return IsRecursive;
        }

        public void setIsRecursive(Object IsRecursive) {
            this.IsRecursive = IsRecursive;
        }

        /**
         * ItemActions is opaque as well, so callers inspect its runtime type before using it.
         */
        public Object getItemActions() {
            return ItemActions;
        }

        public void setItemActions(Object ItemActions) {
            this.ItemActions = ItemActions;
        }

        /**
         * Holds status detail as an int ID plus a string Name and Color; Color is kept as text and
         * is not parsed into a color value here.
         */
        public static class TrackingStatusBean {
            /**
             * ID : 0
             * Name : string
             * Color : string
             */

            public int ID;
            public String Name;
            public String Color;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }
        }
    }
}
