/*
 * Carries a trip id, a status code and a comment as Gson-mapped public fields, each also read and
 * written through a plain getter and setter.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;

public class UpdateTripStatusModel {

    @SerializedName("Comment")
    public String Comment;

    /**
     * Any string is accepted here, and nothing in this class checks the code.
     */
    @SerializedName("StatusCode")
    public String StatusCode;

    @SerializedName("TripID")
    public String TripID;

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getTripID() {
        return TripID;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }
}
