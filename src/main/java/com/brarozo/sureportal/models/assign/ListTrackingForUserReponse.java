/*
 * Holds a list of tracking entries together with a message and an integer status. Each DataBean
 * entry describes one tracked item: the assigner and the assignee (ids, login names, display
 * names, job titles, pictures), a date range, progress, rating, several flags, a nested
 * TrackingStatusBean and attached FileDocumentsModel files. Every member is a public field with a
 * matching getter and setter and no logic. Any consistency between fields therefore has to come
 * from whatever fills them.
 */
package com.brarozo.sureportal.models.assign;

import com.brarozo.sureportal.models.home.FileDocumentsModel;

import java.util.List;

public class ListTrackingForUserReponse {

    public List<DataBean> Data;
    public String Message;
    /**
     * This outer Status is an int, unlike DataBean.Status, which is declared as Object. The two
     * are separate fields.
     */
    public int Status;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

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

    /**
     * Declared as a nested static class, so instances can be created without an outer response
     * object. Each element of Data is one of these.
     */
    public static class DataBean {

        public String ID;
        /**
         * PercentFinish is a double, and no range is enforced on it here.
         */
        public double PercentFinish;
        public String Name;
        public String DocRelatedID;
        /**
         * Created, FromDate and ToDate are kept as raw strings. This class never parses or checks
         * their format, so callers must parse them themselves.
         */
        public String Created;
        /**
         * AuthorID, Modified, EditorID, AssignBy and AssignTo, like several fields below, are
         * typed Object and so carry no compile-time type. Readers must check with instanceof or
         * cast before use.
         */
        public Object AuthorID;
        public Object Modified;
        public Object EditorID;
        public Object AssignBy;
        public Object AssignTo;
        /**
         * The assigner and assignee are each spread across parallel fields: login name, display
         * name, job title and picture. Setting one of these never updates the others.
         */
        public String AssignByLoginName;
        public String AssignToLoginName;
        public String AssignByName;
        public String AssignToName;
        /**
         * Type is a plain int, and this class does not define which numbers are valid.
         */
        public int Type;
        public String FromDate;
        public String ToDate;
        /**
         * IsOverDue is stored rather than worked out from ToDate. It can therefore disagree with
         * the dates if one is changed without the other.
         */
        public boolean IsOverDue;
        public Object FinishedDate;
        public boolean IsReport;
        /**
         * Childs is an untyped Object, while HasChild is a separate boolean, and the class does
         * not keep the two consistent.
         */
        public Object Childs;
        public boolean HasChild;
        public Object Status;
        /**
         * Status, an Object, and TrackingStatus, a structured bean with an id, name and color, are
         * independent fields.
         */
        public TrackingStatusBean TrackingStatus;
        public String DeptID;
        public Object IsRecursive;
        public Object RecursiveType;
        public String ParentID;
        /**
         * RecentChilds and LastResult are untyped, like Childs.
         */
        public Object RecentChilds;
        public Object LastResult;
        /**
         * Rating is an int, and no bounds are enforced on it here.
         */
        public int Rating;
        public String AssignToJobTitle;
        public String AssignByJobTitle;
        public String AssignToPicture;
        public String AssignByPicture;
        public String DocID;
        /**
         * Attached files use FileDocumentsModel from the home models package. The list stays null
         * until it is set.
         */
        public List<FileDocumentsModel> FileTrackingDocuments;

        /**
         * ID here is a String, while TrackingStatusBean.ID is an int.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public double getPercentFinish() {
            return PercentFinish;
        }

        public void setPercentFinish(double PercentFinish) {
            this.PercentFinish = PercentFinish;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDocRelatedID() {
            return DocRelatedID;
        }

        public void setDocRelatedID(String DocRelatedID) {
            this.DocRelatedID = DocRelatedID;
        }

        public String getCreated() {
            return Created;
        }

        public void setCreated(String Created) {
            this.Created = Created;
        }

        /**
         * Returns whatever object was stored, possibly null. Nothing narrows its type.
         */
        public Object getAuthorID() {
            return AuthorID;
        }

        public void setAuthorID(Object AuthorID) {
            this.AuthorID = AuthorID;
        }

        public Object getModified() {
            return Modified;
        }

        public void setModified(Object Modified) {
            this.Modified = Modified;
        }

        public Object getEditorID() {
            return EditorID;
        }

        public void setEditorID(Object EditorID) {
            this.EditorID = EditorID;
        }

        public Object getAssignBy() {
            return AssignBy;
        }

        public void setAssignBy(Object AssignBy) {
            this.AssignBy = AssignBy;
        }

        public Object getAssignTo() {
            return AssignTo;
        }

        public void setAssignTo(Object AssignTo) {
            this.AssignTo = AssignTo;
        }

        public String getAssignByLoginName() {
            return AssignByLoginName;
        }

        public void setAssignByLoginName(String AssignByLoginName) {
            this.AssignByLoginName = AssignByLoginName;
        }

        public String getAssignToLoginName() {
            return AssignToLoginName;
        }

        public void setAssignToLoginName(String AssignToLoginName) {
            this.AssignToLoginName = AssignToLoginName;
        }

        public String getAssignByName() {
            return AssignByName;
        }

        public void setAssignByName(String AssignByName) {
            this.AssignByName = AssignByName;
        }

        public String getAssignToName() {
            return AssignToName;
        }

        public void setAssignToName(String AssignToName) {
            this.AssignToName = AssignToName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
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
         * Boolean getters put the is prefix in front of the full field name, which gives
         * isIsOverDue, isIsReport and isHasChild.
         */
        public boolean isIsOverDue() {
            return IsOverDue;
        }

        public void setIsOverDue(boolean IsOverDue) {
            this.IsOverDue = IsOverDue;
        }

        public Object getFinishedDate() {
            return FinishedDate;
        }

        public void setFinishedDate(Object FinishedDate) {
            this.FinishedDate = FinishedDate;
        }

        public boolean isIsReport() {
            return IsReport;
        }

        public void setIsReport(boolean IsReport) {
            this.IsReport = IsReport;
        }

        public Object getChilds() {
            return Childs;
        }

        public void setChilds(Object Childs) {
            this.Childs = Childs;
        }

        public boolean isHasChild() {
            return HasChild;
        }

        public void setHasChild(boolean HasChild) {
            this.HasChild = HasChild;
        }

        /**
         * Returns Object, not int. Code that treats it like the outer response's Status must cast
         * it first.
         */
        public Object getStatus() {
            return Status;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public TrackingStatusBean getTrackingStatus() {
            return TrackingStatus;
        }

        public void setTrackingStatus(TrackingStatusBean TrackingStatus) {
            this.TrackingStatus = TrackingStatus;
        }

        public String getDeptID() {
            return DeptID;
        }

        public void setDeptID(String DeptID) {
            this.DeptID = DeptID;
        }

        public Object getIsRecursive() {
            return IsRecursive;
        }

        public void setIsRecursive(Object IsRecursive) {
            this.IsRecursive = IsRecursive;
        }

        public Object getRecursiveType() {
            return RecursiveType;
        }

        public void setRecursiveType(Object RecursiveType) {
            this.RecursiveType = RecursiveType;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public Object getRecentChilds() {
            return RecentChilds;
        }

        public void setRecentChilds(Object RecentChilds) {
            this.RecentChilds = RecentChilds;
        }

        public Object getLastResult() {
            return LastResult;
        }

        public void setLastResult(Object LastResult) {
            this.LastResult = LastResult;
        }

        public int getRating() {
            return Rating;
        }

        public void setRating(int Rating) {
            this.Rating = Rating;
        }

        public String getAssignToJobTitle() {
            return AssignToJobTitle;
        }

        public void setAssignToJobTitle(String AssignToJobTitle) {
            this.AssignToJobTitle = AssignToJobTitle;
        }

        public String getAssignByJobTitle() {
            return AssignByJobTitle;
        }

        public void setAssignByJobTitle(String AssignByJobTitle) {
            this.AssignByJobTitle = AssignByJobTitle;
        }

        public String getAssignToPicture() {
            return AssignToPicture;
        }

        public void setAssignToPicture(String AssignToPicture) {
            this.AssignToPicture = AssignToPicture;
        }

        public String getAssignByPicture() {
            return AssignByPicture;
        }

        public void setAssignByPicture(String AssignByPicture) {
            this.AssignByPicture = AssignByPicture;
        }

        public String getDocID() {
            return DocID;
        }

        public void setDocID(String DocID) {
            this.DocID = DocID;
        }

        public List<FileDocumentsModel> getFileTrackingDocuments() {
            return FileTrackingDocuments;
        }

        /**
         * The parameter name is camel-cased, but it assigns the same FileTrackingDocuments field,
         * and the list reference is stored as passed.
         */
        public void setFileTrackingDocuments(List<FileDocumentsModel> fileTrackingDocuments) {
            FileTrackingDocuments = fileTrackingDocuments;
        }

        /**
         * A nested static class inside DataBean that groups an int ID, a Name and a Color string
         * describing the entry's status.
         */
        public static class TrackingStatusBean {

            public int ID;
            public String Name;
            /**
             * Color is a String here but an Object in ListTrackingRatingRespone.DataBean. A value
             * of one cannot be assigned to the other without a conversion.
             */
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
