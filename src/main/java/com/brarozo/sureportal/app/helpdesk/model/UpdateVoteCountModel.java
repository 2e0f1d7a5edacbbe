/*
 * Pairs an issue ID string with a float rating, both public fields with plain accessors; no range
 * check is applied to the rating here.
 */
package com.brarozo.sureportal.app.helpdesk.model;

public class UpdateVoteCountModel {

    /**
     * ID Ticket
     */
    public String IssuesID;

    /**
     * Điểm đánh giá
     */
    public float Rating;

    public String getIssuesID() {
        return IssuesID;
    }

    public float getRating() {
        return Rating;
    }

    public void setIssuesID(String issuesID) {
        IssuesID = issuesID;
    }

    public void setRating(float rating) {
        Rating = rating;
    }
}
