/*
 * Describes one workflow step with its ID, title, Assign and Time values, a sort order, and an
 * action type held in a nested lookup of numeric ID and text value.
 */
package com.brarozo.sureportal.models.stationery;

public class StepsWorlflowStationeryModel {

    public String ID;
    public ActionTypeBean ActionType;
    public String Assign;
    public String Time;
    /**
     * SortrOder is a string, so sorting steps by it compares text: "10" comes before "2". Numeric
     * ordering needs parsing first.
     */
    public String SortrOder;
    public String Title;

    public String getID() {
        return ID;
    }

    public ActionTypeBean getActionType() {
        return ActionType;
    }

    public String getAssign() {
        return Assign;
    }

    public String getTime() {
        return Time;
    }

    public String getSortrOder() {
        return SortrOder;
    }

    public String getTitle() {
        return Title;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setActionType(ActionTypeBean ActionType) {
        this.ActionType = ActionType;
    }

    public void setAssign(String Assign) {
        this.Assign = Assign;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public void setSortrOder(String SortrOder) {
        this.SortrOder = SortrOder;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * A static nested class, so it can be created without an outer step. LookupId is an int
     * defaulting to 0, and LookupValue is a string defaulting to null.
     */
    public static class ActionTypeBean {

        public int LookupId;
        public String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(String LookupValue) {
            this.LookupValue = LookupValue;
        }
    }
}
