/*
 * Holds the values Gson maps to and from one JSON object: start and end dates, a display date
 * string, from and to ids and places, a location name, a priority, an edit flag, a trip id, a trip
 * method id and two nested models. Each public field also has a getter and a setter that read and
 * write that same field. Both routes therefore share one state, and nothing is checked or derived
 * along the way.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TripTourModel extends BaseModel {

    /**
     * A missing AllowEdit key leaves this false, because Gson keeps the field's default value.
     */
    @SerializedName("AllowEdit")
    public boolean AllowEdit;

    /**
     * DateText is stored apart from StartDate and EndDate, and setting either date does not update
     * it.
     */
    @SerializedName("DateText")
    public String DateText;

    @SerializedName("EndDate")
    public Date EndDate;

    @SerializedName("FromID")
    public String FromID;

    @SerializedName("FromPlace")
    public String FromPlace;

    @SerializedName("LocationName")
    public String LocationName;

    /**
     * Stays 0 when the JSON has no Priority key.
     */
    @SerializedName("Priority")
    public int Priority;

    @SerializedName("StartDate")
    public Date StartDate;

    public TripLocationModel TSTripLocation;

    public TripMethodModel TSTripMethod;

    @SerializedName("ToID")
    public String ToID;

    @SerializedName("ToPlace")
    public String ToPlace;

    @SerializedName("TripID")
    public String TripID;

    @SerializedName("TripMethodID")
    public String TripMethodID;

    public String getDateText() {
        return DateText;
    }

    public void setDateText(String dateText) {
        DateText = dateText;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public String getFromID() {
        return FromID;
    }

    public void setFromID(String fromID) {
        FromID = fromID;
    }

    public String getFromPlace() {
        return FromPlace;
    }

    public void setFromPlace(String fromPlace) {
        FromPlace = fromPlace;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public TripLocationModel getTSTripLocation() {
        return TSTripLocation;
    }

    public void setTSTripLocation(TripLocationModel TSTripLocation) {
        this.TSTripLocation = TSTripLocation;
    }

    public TripMethodModel getTSTripMethod() {
        return TSTripMethod;
    }

    public void setTSTripMethod(TripMethodModel TSTripMethod) {
        this.TSTripMethod = TSTripMethod;
    }

    public String getToID() {
        return ToID;
    }

    public void setToID(String toID) {
        ToID = toID;
    }

    public String getToPlace() {
        return ToPlace;
    }

    public void setToPlace(String toPlace) {
        ToPlace = toPlace;
    }

    public String getTripID() {
        return TripID;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }

    public String getTripMethodID() {
        return TripMethodID;
    }

    public void setTripMethodID(String tripMethodID) {
        TripMethodID = tripMethodID;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }
}
