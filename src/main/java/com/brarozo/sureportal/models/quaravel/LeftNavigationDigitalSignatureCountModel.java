/*
 * Holds a status code, a message and a list of DigitalSignatureCountModel entries, each with a
 * code, a total and a show flag.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.List;

public class LeftNavigationDigitalSignatureCountModel {
    public String Message;
    public int Status;
    public List<DigitalSignatureCountModel> Data;

    public List<DigitalSignatureCountModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Stores the given list reference as is, so later changes to that list are seen here.
     */
    public void setData(List<DigitalSignatureCountModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
