/*
 * Wraps a tracking-list reply: a list of TrackingDocumentModel entries, a text message and an
 * integer status code. The public fields and the plain getters and setters reach the same values.
 * Data stays null until something assigns it.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class GetListTrackingDocumentResponeModel {
    public List<TrackingDocumentModel> Data;
    public String Message;
    public int Status;

    public List<TrackingDocumentModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<TrackingDocumentModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
