/*
 * Wraps a list of SignatureModel items with a message string and an integer status. It uses the
 * same Data, Message and Status layout as the other list wrappers in this package.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class ListSignatureResponeModel {

    public List<SignatureModel> Data;
    public String Message;
    public int Status;

    public List<SignatureModel> getData() {
        return Data;
    }

    public void setData(List<SignatureModel> Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

}
