package com.brarozo.sureportal.models.schedule;

/**
 * Holds Status and Message with a single schedule in Data, not a list.
 */
public class GetScheduleResponse {

    public int Status;
    public String Message;
    public GetScheduleModel Data;

    public GetScheduleModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetScheduleModel Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
