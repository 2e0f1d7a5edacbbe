package com.brarozo.sureportal.models.schedule;

/**
 * Asks for one schedule by its ID, passed as a String.
 */
public class GetScheduleRequest {
    public String ID;

    public GetScheduleRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
