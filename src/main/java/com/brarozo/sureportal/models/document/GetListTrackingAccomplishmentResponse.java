/*
 * Wraps a reply holding an int Status and Data, a list of TrackingAccomplishmentModel items.
 * Message is typed String here, unlike the Object-typed Message in the other list replies, so
 * callers can use it as text without a cast.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class GetListTrackingAccomplishmentResponse {

    public String Message;
    public int Status;
    public List<TrackingAccomplishmentModel> Data;

    public List<TrackingAccomplishmentModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<TrackingAccomplishmentModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

}
