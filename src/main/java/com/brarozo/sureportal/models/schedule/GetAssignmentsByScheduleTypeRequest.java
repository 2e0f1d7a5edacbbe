/*
 * Holds the two string parameters of an assignments lookup, an ID and a SelectionMode. Both are
 * set by the constructor and can be read or replaced through plain accessors; SelectionMode is a
 * String here, though the returned tree nodes carry it as an int.
 */
package com.brarozo.sureportal.models.schedule;

public class GetAssignmentsByScheduleTypeRequest {

    public String ID;
    public String SelectionMode;

    public GetAssignmentsByScheduleTypeRequest(String ID, String selectionMode) {
        this.ID = ID;
        this.SelectionMode = selectionMode;
    }

    public String getID() {
        return ID;
    }

    public String getSelectionMode() {
        return SelectionMode;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSelectionMode(String SelectionMode) {
        this.SelectionMode = SelectionMode;
    }
}
