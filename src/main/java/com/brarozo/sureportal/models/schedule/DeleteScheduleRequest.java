/*
 * Wraps the single string ID of a schedule to delete; the constructor sets it, and the getter and
 * setter read and replace it.
 */
package com.brarozo.sureportal.models.schedule;

public class DeleteScheduleRequest {
    public String ID;

    public DeleteScheduleRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
