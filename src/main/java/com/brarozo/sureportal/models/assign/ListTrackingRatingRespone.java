/*
 * Wraps a list of DataBean items with a message and an integer status. Each item is an int ID, a
 * name, an untyped color and a checked flag.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class ListTrackingRatingRespone {

    public List<DataBean> Data;
    public String Message;
    public int Status;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class DataBean {

        public int ID;
        public String Name;
        /**
         * Color is declared as Object, so it holds whatever value is assigned. It must be cast
         * before it can be used as a string.
         */
        public Object Color;
        /**
         * isChecked is a plain mutable flag with no link to the other items. Nothing here enforces
         * that only one item in a list is checked.
         */
        public boolean isChecked;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getColor() {
            return Color;
        }

        public void setColor(Object Color) {
            this.Color = Color;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
