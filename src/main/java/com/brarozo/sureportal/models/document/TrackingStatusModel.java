/*
 * Wraps a response that carries a Message, an int Status and a list of status entries. Each entry
 * is held in the nested DataBean, which has an int ID, a Name and a Color.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class TrackingStatusModel {

    public String Message;
    public int Status;
    /**
     * Null until set. The accessors return and store the list itself, without copying it.
     */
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

    /**
     * Has the same three values as TrackingStatusDocumentModel but is a separate type, and nothing
     * here converts between them. Moving an entry across needs new
     * TrackingStatusDocumentModel(bean.ID, bean.Name, bean.Color).
     */
    public static class DataBean {

        public int ID;
        public String Name;
        public String Color;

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

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }
    }
}
