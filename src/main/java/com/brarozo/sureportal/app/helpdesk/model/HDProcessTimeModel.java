/*
 * Records the time one user spent on one ticket as TicketID, UserID and a float TotalTime;
 * HDTicketModel holds a list of these, while its own time totals are doubles and are not summed
 * from them.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;

public class HDProcessTimeModel extends BaseModel {

    public String TicketID;
    public float TotalTime;
    public String UserID;

    public String getTicketID() {
        return TicketID;
    }

    public float getTotalTime() {
        return TotalTime;
    }

    public String getUserID() {
        return UserID;
    }

    public void setTicketID(String ticketID) {
        TicketID = ticketID;
    }

    public void setTotalTime(float totalTime) {
        TotalTime = totalTime;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
