/*
 * A reply listing assignment details: a status code, a message and a list of DataBean entries.
 * Each entry mirrors the request-side assignment bean, with dates, the assigner, mail, SMS and
 * report flags, a parent id, a description and three assignee lists. It differs by returning
 * categories as CategorizeTrackingModel objects and files as FileTrackingModel, and it has no
 * importance, notice or rely-document fields.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class AssignTrackingInfoDocumentRespone {

    public int Status;
    public String Message;
    /**
     * The getter returns this field unchanged, so it is null whenever the reply did not fill it;
     * check before iterating.
     */
    public List<DataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }


    /**
     * One assignment record. Like the request bean, its fields are public and mutable, with no
     * validation.
     */
    public static class DataBean {

        /**
         * Dates come back as strings and are left unparsed.
         */
        public String FromDate;
        public String ToDate;
        public String AssignByLoginName;
        public boolean IsSendMail;
        public boolean IsSendSMS;
        public boolean IsReport;
        public String ParentID;
        public String Description;
        /**
         * Each category carries both an ID and a Name, unlike the plain strings sent in the
         * request.
         */
        public List<CategorizeTrackingModel> Categorizes;
        public List<String> ReadOnlyAssignTo;
        public List<String> SupportAssignTo;
        public List<String> PrimaryAssignTo;
        /**
         * Attachments come back as FileTrackingModel, a different type from the one sent when
         * assigning.
         */
        public List<FileTrackingModel> Files;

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

        public String getAssignByLoginName() {
            return AssignByLoginName;
        }

        public void setAssignByLoginName(String AssignByLoginName) {
            this.AssignByLoginName = AssignByLoginName;
        }

        /**
         * The accessors here are isSendMail and setSendMail, unlike isIsSendMail in the request
         * bean, so the same flag has different accessor names in the two classes.
         */
        public boolean isSendMail() {
            return IsSendMail;
        }

        public void setSendMail(boolean IsSendMail) {
            this.IsSendMail = IsSendMail;
        }

        public boolean isSendSMS() {
            return IsSendSMS;
        }

        public void setSendSMS(boolean IsSendSMS) {
            this.IsSendSMS = IsSendSMS;
        }

        public boolean isReport() {
            return IsReport;
        }

        public void setReport(boolean IsReport) {
            this.IsReport = IsReport;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public List<CategorizeTrackingModel> getCategorizes() {
            return Categorizes;
        }

        public void setCategorizes(List<CategorizeTrackingModel> Categorizes) {
            this.Categorizes = Categorizes;
        }

        public List<String> getReadOnlyAssignTo() {
            return ReadOnlyAssignTo;
        }

        public void setReadOnlyAssignTo(List<String> ReadOnlyAssignTo) {
            this.ReadOnlyAssignTo = ReadOnlyAssignTo;
        }

        public List<String> getSupportAssignTo() {
            return SupportAssignTo;
        }

        public void setSupportAssignTo(List<String> SupportAssignTo) {
            this.SupportAssignTo = SupportAssignTo;
        }

        public List<String> getPrimaryAssignTo() {
            return PrimaryAssignTo;
        }

        public void setPrimaryAssignTo(List<String> PrimaryAssignTo) {
            this.PrimaryAssignTo = PrimaryAssignTo;
        }

        public List<FileTrackingModel> getFiles() {
            return Files;
        }

        public void setFiles(List<FileTrackingModel> Files) {
            this.Files = Files;
        }

    }
}
