/*
 * Result envelope for an assignments lookup: a numeric Status, a Message, and the top-level nodes
 * of the assignment tree in Data. Each node holds its own children. Data is declared as an
 * ArrayList, unlike the List used by the other responses in this package.
 */
package com.brarozo.sureportal.models.schedule;

import java.util.ArrayList;

public class GetAssignmentsByScheduleTypeResponse {

    public int Status;
    public String Message;
    public ArrayList<GetAssignmentsByScheduleTypeModel> Data;

    public ArrayList<GetAssignmentsByScheduleTypeModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetAssignmentsByScheduleTypeModel> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
