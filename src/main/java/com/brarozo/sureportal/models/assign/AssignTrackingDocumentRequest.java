/*
 * The request body for assigning tracking work on documents: a list of assignment beans plus a
 * list of document ids. Each bean carries categories, three tiers of assignees, a date range, the
 * assigning login name, mail, SMS and report flags, a parent id, a description, attached files, an
 * importance model, and notice and rely-document flags. Everything is public and mutable, and
 * nothing is validated or copied.
 */
package com.brarozo.sureportal.models.assign;

import com.brarozo.sureportal.models.document.ImportantDocumentModel;

import java.util.ArrayList;
import java.util.List;

public class AssignTrackingDocumentRequest {


    /**
     * Declared as List, while lstDocId is an ArrayList, so the document ids need an actual
     * ArrayList instance.
     */
    public List<LstAssignTrackingBean> lstAssignTracking;
    public ArrayList<String> lstDocId;

    /**
     * The accessor pair is named DocumentID while the field is lstDocId. Both reach the same list,
     * which is stored by reference.
     */
    public ArrayList<String> getDocumentID() {
        return lstDocId;
    }

    public void setDocumentID(ArrayList<String> DocumentID) {
        this.lstDocId = DocumentID;
    }

    public List<LstAssignTrackingBean> getLstAssignTracking() {
        return lstAssignTracking;
    }

    public void setLstAssignTracking(List<LstAssignTrackingBean> lstAssignTracking) {
        this.lstAssignTracking = lstAssignTracking;
    }

    /**
     * Each instance describes one assignment. List fields left unset stay null, not empty.
     */
    public static class LstAssignTrackingBean {

        /**
         * Categorizes holds plain strings here, whereas AssignTrackingInfoDocumentRespone returns
         * categories as CategorizeTrackingModel objects with an ID and a Name.
         */
        public List<String> Categorizes;
        /**
         * The three assignee lists are independent; nothing here stops the same id from appearing
         * in more than one of them.
         */
        public List<String> ReadOnlyAssignTo;
        public List<String> SupportAssignTo;
        public List<String> PrimaryAssignTo;
        /**
         * Dates are free-form strings, and nothing checks that FromDate comes before ToDate.
         */
        public String FromDate;
        public String ToDate;
        public String AssignByLoginName;
        /**
         * These boolean flags default to false when not set.
         */
        public boolean IsSendMail;
        public boolean IsSendSMS;
        public boolean IsReport;
        public String ParentID;
        public String Description;
        /**
         * Files uses FileTrackingWorkflowDocumentModel, while the info reply lists attachments as
         * FileTrackingModel.
         */
        public List<FileTrackingWorkflowDocumentModel> Files;
        public ImportantDocumentModel Important;
        /**
         * IsNotice and IsRelyDoc use isX and setX accessors, whereas IsSendMail, IsSendSMS and
         * IsReport use isIsX and setIsX. The two groups therefore show different bean property
         * names.
         */
        public boolean IsNotice;
        public boolean IsRelyDoc;

        public boolean isNotice() {
            return IsNotice;
        }

        public void setNotice(boolean notice) {
            IsNotice = notice;
        }

        public boolean isRelyDoc() {
            return IsRelyDoc;
        }

        public void setRelyDoc(boolean relyDoc) {
            IsRelyDoc = relyDoc;
        }

        public ImportantDocumentModel getImportant() {
            return Important;
        }

        public void setImportant(ImportantDocumentModel important) {
            Important = important;
        }

        public List<String> getCategorizes() {
            return Categorizes;
        }

        public void setCategorizes(List<String> Categorizes) {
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
         * Named isIsSendMail because the field itself begins with Is; the same pattern applies to
         * IsSendSMS and IsReport.
         */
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

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public List<FileTrackingWorkflowDocumentModel> getFiles() {
            return Files;
        }

        public void setFiles(List<FileTrackingWorkflowDocumentModel> Files) {
            this.Files = Files;
        }
    }
}
