/*
 * Holds a short summary of one assignee entry: an id with the assignee's name and picture, plus
 * optional login name, job title and completion value. The constructor fills only the first three
 * fields; the rest stay null until set.
 */
package com.brarozo.sureportal.models.document;

public class RecentChildsModel {

    public String ID;
    public String AssignToName;
    public String AssignToPicture;
    /**
     * AssignToLoginName, AssignToJobTitle and PercentFinish are Object-typed, so their runtime
     * type depends on what was stored; callers must check it before casting.
     */
    public Object AssignToLoginName;
    public Object AssignToJobTitle;
    /**
     * PercentFinish is an Object rather than an int, so it may be null or a non-numeric value;
     * reading it as a number needs a type check first.
     */
    public Object PercentFinish;

    public RecentChildsModel(String ID, String assignToName, String assignToPicture) {
        this.ID = ID;
        AssignToName = assignToName;
        AssignToPicture = assignToPicture;
    }

    public Object getAssignToJobTitle() {
        return AssignToJobTitle;
    }

    public Object getAssignToLoginName() {
        return AssignToLoginName;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public String getID() {
        return ID;
    }

    public Object getPercentFinish() {
        return PercentFinish;
    }

    public void setAssignToJobTitle(Object assignToJobTitle) {
        AssignToJobTitle = assignToJobTitle;
    }

    public void setAssignToLoginName(Object assignToLoginName) {
        AssignToLoginName = assignToLoginName;
    }

    public void setAssignToName(String assignToName) {
        AssignToName = assignToName;
    }

    public void setAssignToPicture(String assignToPicture) {
        AssignToPicture = assignToPicture;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPercentFinish(Object percentFinish) {
        PercentFinish = percentFinish;
    }
}
