/*
 * Wraps a reply carrying a list of WorkflowStationeryModel entries with a message and an integer
 * status. Status defaults to 0, and Data and Message stay null until set.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class WorkflowStationeryResponse {
    public List<WorkflowStationeryModel> Data;
    public String Message;
    public int Status;

    public List<WorkflowStationeryModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<WorkflowStationeryModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
