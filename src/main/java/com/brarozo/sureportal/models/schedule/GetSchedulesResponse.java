/*
 * Result envelope for a schedule range lookup: a numeric Status, a Message and a Data list of
 * GetSchedulesModel summaries, each exposed as a public field and through a plain getter and
 * setter.
 */
package com.brarozo.sureportal.models.schedule;

import java.util.List;

public class GetSchedulesResponse {

    public int Status;
    public String Message;
    public List<GetSchedulesModel> Data;

    public List<GetSchedulesModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }


    public void setData(List<GetSchedulesModel> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

}
