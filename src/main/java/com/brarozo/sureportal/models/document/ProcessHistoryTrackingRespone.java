/*
 * Wraps a process-history reply: a list of ProcessHistoryTrackingModel steps, a text message and
 * an integer status code. Data is null until assigned, so check it before iterating.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class ProcessHistoryTrackingRespone {
    public List<ProcessHistoryTrackingModel> Data;
    public String Message;
    public int Status;

    public List<ProcessHistoryTrackingModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ProcessHistoryTrackingModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
