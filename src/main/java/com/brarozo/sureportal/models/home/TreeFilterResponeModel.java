/*
 * Wraps a tree-filter reply: a Data list of TreeFilterMenuIconModel nodes plus a Message and an
 * int Status. With no constructor declared, Data and Message start null and Status 0.
 */
package com.brarozo.sureportal.models.home;

import java.util.List;

public class TreeFilterResponeModel {
    public List<TreeFilterMenuIconModel> Data;
    public String Message;
    public int Status;

    public List<TreeFilterMenuIconModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<TreeFilterMenuIconModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
