/*
 * Parameters of a schedule range lookup: a start and end time, a selection mode and a list of
 * assignment strings, all held as strings. The constructor sets all four at once, and the setters
 * replace them one at a time.
 */
package com.brarozo.sureportal.models.schedule;

import java.util.List;

public class GetSchedulesRequest {

    public String StartTime;
    public String EndTime;
    public String SelectionMode;
    /**
     * Assignments keeps the list reference given to the constructor or setter, not a copy, so
     * later edits to that list show in this request.
     */
    public List<String> Assignments;

    /**
     * The first three parameters are all Strings, so swapping StartTime and EndTime or passing
     * SelectionMode in a time slot still compiles; keep the order start, end, mode, list.
     */
    public GetSchedulesRequest(String StartTime, String EndTime, String SelectionMode, List<String> Assignments) {
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.SelectionMode = SelectionMode;
        this.Assignments = Assignments;
    }

    public List<String> getAssignments() {
        return Assignments;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getSelectionMode() {
        return SelectionMode;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setAssignments(List<String> Assignments) {
        this.Assignments = Assignments;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setSelectionMode(String SelectionMode) {
        this.SelectionMode = SelectionMode;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }
}
