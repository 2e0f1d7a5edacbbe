/*
 * Holds a list of UpdateCostModel entries with a message and numeric status. Data is typed as List
 * rather than ArrayList, so any List implementation may be assigned through setData.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.List;

public class GetCostsByBookingResponse {
    public List<UpdateCostModel> Data;
    public String Message;
    public int Status;

    public List<UpdateCostModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<UpdateCostModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
