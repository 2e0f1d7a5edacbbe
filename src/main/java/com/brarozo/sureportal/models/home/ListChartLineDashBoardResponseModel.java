/*
 * Response envelope with a list of ChartLineDashBoardModel in Data and an int Status. Unlike the
 * other envelopes, Message is typed Object, so reading it as text takes a cast or toString.
 */
package com.brarozo.sureportal.models.home;

import java.util.List;

public class ListChartLineDashBoardResponseModel {
    public List<ChartLineDashBoardModel> Data;
    public Object Message;
    public int Status;

    public ListChartLineDashBoardResponseModel() {
    }

    public List<ChartLineDashBoardModel> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ChartLineDashBoardModel> data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
