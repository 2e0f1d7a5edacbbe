/*
 * Wraps a list of CategorizeTrackingModel entries together with a message and an integer status.
 * Data stays null rather than empty until it is assigned, so callers must check for null before
 * iterating.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class ListCategorizeTrackingRespone {

    /**
     * Message : string
     * Status : 0
     */

    public String Message;
    public int Status;
    public List<CategorizeTrackingModel> Data;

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

    public List<CategorizeTrackingModel> getData() {
        return Data;
    }

    public void setData(List<CategorizeTrackingModel> Data) {
        this.Data = Data;
    }

}
