/*
 * Holds a status code, a message and a list of categories, each a nested DataBean pairing an ID
 * with a name. Both levels have getters and setters, so instances can be built empty and filled
 * field by field.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.List;

public class ProcedureCategoriesResponse {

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
     * Static, so a DataBean can be created without an enclosing response instance.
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
