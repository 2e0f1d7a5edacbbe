/*
 * Wraps a single string ID, set by the constructor and exposed through a plain getter and setter,
 * with no other data.
 */
package com.brarozo.sureportal.models.schedule;

public class SyncMailRequest {

    public String ID;

    public SyncMailRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

}
