/*
 * Wraps a list of StationeryModel entries with a status code and message. Data is null until set
 * or deserialized, so check it and Status before walking down to products and prices.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class StationeryResponse {
    public List<StationeryModel> Data;
    public String Message;
    public int Status;

    public List<StationeryModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<StationeryModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
