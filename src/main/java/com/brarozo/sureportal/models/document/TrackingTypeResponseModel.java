/*
 * Wraps a response with a Message, an int Status and a list of type entries. Each entry is a
 * nested DataBean with an ID and a Name, and all accessors read or assign the fields directly.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class TrackingTypeResponseModel {

    public String Message;
    public int Status;
    public List<DataBean> Data;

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

        /**
         * ID is a String here, unlike the int ID of the status DataBean. Comparing IDs across the
         * two needs a conversion such as String.valueOf.
         */
        public String ID;
        public String Name;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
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
