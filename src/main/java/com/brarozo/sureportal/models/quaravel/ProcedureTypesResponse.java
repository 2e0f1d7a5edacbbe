/*
 * Response envelope for procedure types, holding a status, a string message and a list of ID and
 * name pairs in Data. Unlike the other response envelopes here, it is not Parcelable, and every
 * field has a setter.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.List;

public class ProcedureTypesResponse {

    public int Status;
    public String Message;
    public List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }



    /**
     * Declared static, so a DataBean can be created on its own without an enclosing
     * ProcedureTypesResponse instance.
     */
    public static class DataBean {

        public String ID;
        public String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
