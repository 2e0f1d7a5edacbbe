/*
 * Reply holding a list of ProductTypeModel as Data, plus a Message and an int Status. Data stays
 * null until set, so check for null before iterating.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class GetProductTypeResponse {
    public List<ProductTypeModel> Data;
    public String Message;
    public int Status;

    public List<ProductTypeModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ProductTypeModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
