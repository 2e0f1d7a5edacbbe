/*
 * Wraps a list of provider price entries with a status code and message. Data stays null until it
 * is set or filled by deserialization, so check it along with Status before iterating.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class PriceByProductResponse {
    public List<PriceByProductModel> Data;
    public String Message;
    public int Status;

    public List<PriceByProductModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<PriceByProductModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
