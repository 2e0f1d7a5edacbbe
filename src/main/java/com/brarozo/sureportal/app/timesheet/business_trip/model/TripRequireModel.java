/*
 * Links a trip request to one require catalogue entry through RequireID and TripID; TripModel
 * keeps these in TSTripRequire.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Yêu cầu
 */

public class TripRequireModel  extends BaseModel {

    @SerializedName("RequireID")
    public String RequireID;

    @SerializedName("TripID")
    public String TripID;

    /**
     * The matching RequireModel as a nested object keyed TSRequire in JSON; nothing checks that it
     * matches RequireID.
     */
    public RequireModel TSRequire;

    public String getRequireID() {
        return RequireID;
    }

    public RequireModel getTSRequire() {
        return TSRequire;
    }

    public String getTripID() {
        return TripID;
    }

    public void setRequireID(String requireID) {
        RequireID = requireID;
    }

    public void setTSRequire(RequireModel TSRequire) {
        this.TSRequire = TSRequire;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }
}
