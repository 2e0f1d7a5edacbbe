/*
 * Wraps a list of LeftMenuModel entries in Data, alongside a Message string and an int Status. The
 * accessors only read or replace the fields, so Data stays null until set.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class LeftMenuResponseModel {
    public ArrayList<LeftMenuModel> Data;
    public String Message;
    public int Status;

    public ArrayList<LeftMenuModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<LeftMenuModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
