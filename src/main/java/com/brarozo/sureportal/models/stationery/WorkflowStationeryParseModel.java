/*
 * Holds one workflow row with an ID, a title and a parent flag, plus optional sort order, assignee
 * and time strings. Its two constructors differ only in whether those three optional values are
 * supplied.
 */
package com.brarozo.sureportal.models.stationery;

public class WorkflowStationeryParseModel {
    public String ID;
    public String Title;
    public boolean isParent;
    /**
     * Held as a string, not a number; comparing two values as text would put "10" before "9".
     */
    public String SortrOder;
    public String Assign;
    public String Time;

    /**
     * The argument order differs from the field order, with isParent last, and sortrOder, assign
     * and time are all strings, so swapping them compiles without error.
     */
    public WorkflowStationeryParseModel(String ID, String title, String sortrOder, String assign, String time, boolean isParent) {
        this.ID = ID;
        Title = title;
        this.isParent = isParent;
        SortrOder = sortrOder;
        Assign = assign;
        Time = time;
    }

    /**
     * Leaves SortrOder, Assign and Time null; their getters return null until the setters fill
     * them.
     */
    public WorkflowStationeryParseModel(String ID, String title, boolean isParent) {
        this.ID = ID;
        Title = title;
        this.isParent = isParent;
    }

    public String getAssign() {
        return Assign;
    }

    public String getID() {
        return ID;
    }

    public String getSortrOder() {
        return SortrOder;
    }

    public String getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * isParent() and setParent(boolean) follow the bean pattern for a boolean property named
     * parent, while the field itself is named isParent.
     */
    public boolean isParent() {
        return isParent;
    }

    public void setAssign(String assign) {
        Assign = assign;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setSortrOder(String sortrOder) {
        SortrOder = sortrOder;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
