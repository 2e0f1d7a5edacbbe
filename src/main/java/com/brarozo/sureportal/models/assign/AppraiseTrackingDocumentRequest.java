/*
 * The request body for appraising a tracking entry. A single wrapper field holds a nested bean, so
 * the whole payload sits under one appraiseTracking member. The bean carries tracking and document
 * identifiers, a description, a status, a new due date, three integer scores and attached files.
 * Nothing here validates, copies or defaults any value.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class AppraiseTrackingDocumentRequest {

    public AppraiseTrackingBean appraiseTracking;

    /**
     * Stores the given bean by reference, so later changes to the bean show through this request.
     */
    public AppraiseTrackingDocumentRequest(AppraiseTrackingBean appraiseTracking) {
        this.appraiseTracking = appraiseTracking;
    }

    public AppraiseTrackingBean getAppraiseTracking() {
        return appraiseTracking;
    }

    public void setAppraiseTracking(AppraiseTrackingBean appraiseTracking) {
        this.appraiseTracking = appraiseTracking;
    }

    /**
     * A plain mutable holder: every field is public and also has a getter and setter. Unset object
     * fields remain null and unset ints remain 0.
     */
    public static class AppraiseTrackingBean {

        public String TrackingID;
        public String DocumentID;
        public String Description;
        public int Status;
        /**
         * Kept as a string, so the date format is whatever the caller writes; no parsing or check
         * happens here.
         */
        public String NewDueDate;
        /**
         * Accomplishment, Rating and Achievement are plain ints with no range enforced in this
         * class. An unset score stays 0, which looks the same as an explicit 0.
         */
        public int Accomplishment;
        public int Rating;
        public int Achievement;
        /**
         * Null until set; the setter keeps the caller's list itself, so later edits to that list
         * change this request.
         */
        public List<FileTrackingWorkflowDocumentModel> Files;

        public String getDocumentID() {
            return DocumentID;
        }

        public void setDocumentID(String DocumentID) {
            this.DocumentID = DocumentID;
        }

        public String getTrackingID() {
            return TrackingID;
        }

        public void setTrackingID(String TrackingID) {
            this.TrackingID = TrackingID;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getNewDueDate() {
            return NewDueDate;
        }

        public void setNewDueDate(String NewDueDate) {
            this.NewDueDate = NewDueDate;
        }

        public int getAccomplishment() {
            return Accomplishment;
        }

        public void setAccomplishment(int Accomplishment) {
            this.Accomplishment = Accomplishment;
        }

        public int getRating() {
            return Rating;
        }

        public void setRating(int Rating) {
            this.Rating = Rating;
        }

        public int getAchievement() {
            return Achievement;
        }

        public void setAchievement(int Achievement) {
            this.Achievement = Achievement;
        }

        public List<FileTrackingWorkflowDocumentModel> getFiles() {
            return Files;
        }

        public void setFiles(List<FileTrackingWorkflowDocumentModel> Files) {
            this.Files = Files;
        }


    }
}
