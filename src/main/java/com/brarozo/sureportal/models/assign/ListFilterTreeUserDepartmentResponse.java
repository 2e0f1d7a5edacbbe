/*
 * Wraps a list of ListFilterTreeUserDepartmentModel nodes together with a message string and an
 * integer status, all exposed through plain getters and setters.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class ListFilterTreeUserDepartmentResponse {

    /**
     * Elements can carry their own nested Childrens, so this list can serve as the roots of a
     * deeper tree.
     */
    public List<ListFilterTreeUserDepartmentModel> Data;
    public String Message;
    public int Status;

    public List<ListFilterTreeUserDepartmentModel> getData() {
        return Data;
    }

    public void setData(List<ListFilterTreeUserDepartmentModel> Data) {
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
