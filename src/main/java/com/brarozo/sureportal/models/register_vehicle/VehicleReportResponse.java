/*
 * Holds the reply to a report query: a status code, a message and the list of VehicleReport rows,
 * exposed through getters only.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleReportResponse {
    public String Message;
    public int Status;
    public ArrayList<VehicleReport> Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public ArrayList<VehicleReport> getData() {
        return Data;
    }
}
