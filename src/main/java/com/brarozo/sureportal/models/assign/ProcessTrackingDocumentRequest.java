/*
 * Builds a request that carries one progress-tracking update inside a single processTracking
 * field. The outer object is created around a ProcessTrackingBean passed to its constructor, and
 * the bean is a mutable holder of tracking, document, progress, date, status and file values.
 * Nothing is checked or converted: dates, percent and status stay strings, and the file list is
 * kept by reference.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class ProcessTrackingDocumentRequest {


    public ProcessTrackingBean getProcessTracking() {
        return processTracking;
    }

    public void setProcessTracking(ProcessTrackingBean processTracking) {
        this.processTracking = processTracking;
    }

    /**
     * The field is declared after its accessors but is still set by the constructor. It is null if
     * the constructor is given null.
     */
    public ProcessTrackingBean processTracking;

    /**
     * This is the only constructor, so every instance needs a bean up front. The argument is
     * stored as given, not copied, so later changes to that bean show through this request.
     */
    public ProcessTrackingDocumentRequest(ProcessTrackingBean processTrackingBean) {
        this.processTracking = processTrackingBean;
    }

    /**
     * The bean has an implicit no-arg constructor, so callers create it, fill it, and then hand it
     * to the outer constructor.
     */
    public static class ProcessTrackingBean {

        public String TrackingID;
        public String DocumentID;
        /**
         * Achievement and Accomplishment are ints that default to 0, while PercentFinish is a
         * String. No percent is computed from the two ints here.
         */
        public int               Achievement;
        public int               Accomplishment;
        public String PercentFinish;
        /**
         * NewDueDate, FromDate and ToDate are raw strings, and their format is whatever the caller
         * puts in.
         */
        public String NewDueDate;
        public String ReasonExtend;
        public String Description;
        public String            Problem;
        public String            Solution;
        public String            Status;
        public String FromDate;
        public String      ToDate;
        /**
         * IsNotice is false unless set. Its accessors are named isNotice and setNotice, which do
         * not follow the Is prefix of the field.
         */
        public boolean                     IsNotice;
        public List<FileTrackingWorkflowDocumentModel> Files;

        public String getTrackingID() {
            return TrackingID;
        }

        public void setTrackingID(String TrackingID) {
            this.TrackingID = TrackingID;
        }

        public String getDocumentID() {
            return DocumentID;
        }

        public void setDocumentID(String DocumentID) {
            this.DocumentID = DocumentID;
        }

        public int getAchievement() {
            return Achievement;
        }

        public void setAchievement(int Achievement) {
            this.Achievement = Achievement;
        }

        public int getAccomplishment() {
            return Accomplishment;
        }

        public void setAccomplishment(int Accomplishment) {
            this.Accomplishment = Accomplishment;
        }

        public String getPercentFinish() {
            return PercentFinish;
        }

        public void setPercentFinish(String PercentFinish) {
            this.PercentFinish = PercentFinish;
        }

        public String getNewDueDate() {
            return NewDueDate;
        }

        public void setNewDueDate(String NewDueDate) {
            this.NewDueDate = NewDueDate;
        }

        public String getReasonExtend() {
            return ReasonExtend;
        }

        public void setReasonExtend(String ReasonExtend) {
            this.ReasonExtend = ReasonExtend;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String Problem) {
            this.Problem = Problem;
        }

        public String getSolution() {
            return Solution;
        }

        public void setSolution(String Solution) {
            this.Solution = Solution;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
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

        public boolean isNotice() {
            return IsNotice;
        }

        public void setNotice(boolean IsNotice) {
            this.IsNotice = IsNotice;
        }

        public List<FileTrackingWorkflowDocumentModel> getFiles() {
            return Files;
        }


        /**
         * Stores the caller's list itself, so adding to that list later also changes this bean's
         * Files. Null is accepted.
         */
        public void setFiles(List<FileTrackingWorkflowDocumentModel> FilesBeanX) {
            Files = FilesBeanX;
        }
    }


}
