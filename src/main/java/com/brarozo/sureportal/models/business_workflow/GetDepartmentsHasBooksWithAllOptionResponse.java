/*
 * Wraps a list of DepartmentsHasBooksWithAllOptionModel entries in Data with a Message and an int
 * Status, through public fields and accessors.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetDepartmentsHasBooksWithAllOptionResponse {
    /**
     * Null until setData is called. The setter keeps the caller's list reference without copying.
     */
    public ArrayList<DepartmentsHasBooksWithAllOptionModel> Data;
    public String Message;
    public int Status;

    public ArrayList<DepartmentsHasBooksWithAllOptionModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<DepartmentsHasBooksWithAllOptionModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
