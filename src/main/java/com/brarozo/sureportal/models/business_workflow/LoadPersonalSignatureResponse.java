/*
 * Wraps LoadPersonalSignatureModel items in Data, with a Message string and an int Status. Data is
 * declared as List rather than ArrayList, so setData accepts any List implementation.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.List;

public class LoadPersonalSignatureResponse {
    public List<LoadPersonalSignatureModel> Data;
    public String Message;
    public int Status;

    public List<LoadPersonalSignatureModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<LoadPersonalSignatureModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
