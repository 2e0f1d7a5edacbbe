/*
 * Result envelope for editor assignments: a numeric Status, a Message and a Data list of user and
 * department pairs, each reachable both as a public field and through a plain getter and setter.
 */
package com.brarozo.sureportal.models.schedule;

import java.util.List;

public class GetEditorAssignmentsResponse {

    public int Status;
    public String Message;
    public List<GetEditorAssignmentsModel> Data;

    public List<GetEditorAssignmentsModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<GetEditorAssignmentsModel> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }


}
