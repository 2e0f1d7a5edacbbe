/*
 * Wraps one CurrentUserStationeryModel as Data, along with a Message and an int Status. Data stays
 * null and Status stays 0 until they are set.
 */
package com.brarozo.sureportal.models.stationery;

public class CurrentUserStationeryResponse {
    public CurrentUserStationeryModel Data;
    public String Message;
    public int Status;

    public CurrentUserStationeryModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(CurrentUserStationeryModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
