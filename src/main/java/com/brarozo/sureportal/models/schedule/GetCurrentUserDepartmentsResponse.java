/*
 * Result envelope for the current user's departments: a numeric Status, a Message and a Data list
 * of user and department pairs, each exposed both as a public field and through a plain getter and
 * setter.
 */
package com.brarozo.sureportal.models.schedule;

import java.util.List;

public class GetCurrentUserDepartmentsResponse {

    public int Status;
    public String Message;
    public List<GetCurrentUserDepartmentsModel> Data;

    public List<GetCurrentUserDepartmentsModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<GetCurrentUserDepartmentsModel> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
