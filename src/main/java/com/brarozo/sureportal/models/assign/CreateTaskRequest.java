/*
 * Carries the payload for creating tracked tasks as a list of assignment entries. Each entry names
 * the assigner, a date range, a description, mail, SMS and report flags, an optional parent,
 * attached files, three groups of assignees and a list of categories. The outer list is typed with
 * the entry class nested in AssignTrackingDocumentRequest. The LstAssignTrackingBean nested here
 * is a separate Java type with the same fields, so the two are not interchangeable. Nothing here
 * validates, copies or defaults a value; every reference and string is stored exactly as given.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class CreateTaskRequest {

    /**
     * Public, so it can be assigned directly as well as through the setter; both reach the same
     * field, which stays null until one of them runs.
     */
    public List<AssignTrackingDocumentRequest.LstAssignTrackingBean> lstAssignTracking;

    public List<AssignTrackingDocumentRequest.LstAssignTrackingBean> getLstAssignTracking() {
        return lstAssignTracking;
    }

    public void setLstAssignTracking(List<AssignTrackingDocumentRequest.LstAssignTrackingBean> lstAssignTracking) {
        this.lstAssignTracking = lstAssignTracking;
    }

    public static class LstAssignTrackingBean {
        /**
         * Field names start with a capital letter and the accessors follow them, which is why the
         * boolean getters read isIsSendMail, isIsSendSMS and isIsReport.
         */
        public String AssignByLoginName;
        /**
         * Both dates are plain strings; nothing here parses them or checks that FromDate comes
         * before ToDate.
         */
        public String FromDate;
        public String ToDate;
        public String Description;
        /**
         * The three flags default to false when an entry is built without setting them.
         */
        public boolean IsSendMail;
        public boolean IsSendSMS;
        public boolean IsReport;
        public String ParentID;
        public List<FileTrackingWorkflowDocumentModel> Files;
        /**
         * Assignees are split by role into three independent lists of strings; nothing here stops
         * a name from appearing in more than one list.
         */
        public List<String> PrimaryAssignTo;
        public List<String> SupportAssignTo;
        public List<String> ReadOnlyAssignTo;
        public List<String> Categorizes;

        public String getAssignByLoginName() {
            return AssignByLoginName;
        }

        public void setAssignByLoginName(String AssignByLoginName) {
            this.AssignByLoginName = AssignByLoginName;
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

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public boolean isIsSendMail() {
            return IsSendMail;
        }

        public void setIsSendMail(boolean IsSendMail) {
            this.IsSendMail = IsSendMail;
        }

        public boolean isIsSendSMS() {
            return IsSendSMS;
        }

        public void setIsSendSMS(boolean IsSendSMS) {
            this.IsSendSMS = IsSendSMS;
        }

        public boolean isIsReport() {
            return IsReport;
        }

        public void setIsReport(boolean IsReport) {
            this.IsReport = IsReport;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public List<String> getPrimaryAssignTo() {
            return PrimaryAssignTo;
        }

        public void setPrimaryAssignTo(List<String> PrimaryAssignTo) {
            this.PrimaryAssignTo = PrimaryAssignTo;
        }

        public List<String> getSupportAssignTo() {
            return SupportAssignTo;
        }

        public void setSupportAssignTo(List<String> SupportAssignTo) {
            this.SupportAssignTo = SupportAssignTo;
        }

        public List<String> getReadOnlyAssignTo() {
            return ReadOnlyAssignTo;
        }

        public void setReadOnlyAssignTo(List<String> ReadOnlyAssignTo) {
            this.ReadOnlyAssignTo = ReadOnlyAssignTo;
        }

        public List<String> getCategorizes() {
            return Categorizes;
        }

        public void setCategorizes(List<String> categorizes) {
            Categorizes = categorizes;
        }

        public List<FileTrackingWorkflowDocumentModel> getFiles() {
            return Files;
        }

        public void setFiles(List<FileTrackingWorkflowDocumentModel> files) {
            Files = files;
        }
    }

}
