/*
 * Result envelope for locations: a numeric Status, a Message and a Data list of
 * DepartmentScheduleModel entries, the same id and name type that AddScheduleRequest and
 * GetScheduleModel use for Location.
 */
package com.brarozo.sureportal.models.schedule;

import java.util.List;

public class GetLocationsResponse {

    public int Status;
    public String Message;
    public List<DepartmentScheduleModel> Data;

    public List<DepartmentScheduleModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<DepartmentScheduleModel> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

}
