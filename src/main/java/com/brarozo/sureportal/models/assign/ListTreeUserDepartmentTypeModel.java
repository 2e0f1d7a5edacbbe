/*
 * Wraps a list of id-name pairs with a message and an integer status. DataBean holds only an int
 * ID and a String Name, and neither is validated.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class ListTreeUserDepartmentTypeModel {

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

    /**
     * Declared as a nested static class, so list elements can be created without an outer
     * instance. An ID that was never set reads as 0, which looks the same as a real ID of 0.
     */
    public static class DataBean {

        public int ID;
        public String Name;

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
    }
}
