/*
 * Reply holding a list of ProductByTypeModel as Data, plus a Message and an int Status. Data stays
 * null until set, so check for null before iterating.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class GetProductByTypeResponse {
    public List<ProductByTypeModel> Data;
    public String Message;
    public int Status;

    public List<ProductByTypeModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ProductByTypeModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
