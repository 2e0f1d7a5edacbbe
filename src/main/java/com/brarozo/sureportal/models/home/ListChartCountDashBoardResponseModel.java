/*
 * Response envelope with a list of ChartCountDashBoardModel in Data, a Message string and an int
 * Status. The empty constructor leaves Data and Message null and Status 0 until the setters or
 * fields are filled.
 */
package com.brarozo.sureportal.models.home;

import java.util.List;

public class ListChartCountDashBoardResponseModel {
    public List<ChartCountDashBoardModel> Data;
    public String Message;
    public int Status;

    public ListChartCountDashBoardResponseModel() {
    }

    public List<ChartCountDashBoardModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ChartCountDashBoardModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
