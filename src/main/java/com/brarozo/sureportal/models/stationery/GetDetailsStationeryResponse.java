/*
 * Reply holding a list of DetailsStationeryModel as Data, plus a Message and an int Status. Data
 * stays null and Status stays 0 until they are set.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class GetDetailsStationeryResponse {
    public List<DetailsStationeryModel> Data;
    public String Message;
    public int Status;

    public List<DetailsStationeryModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<DetailsStationeryModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
