/*
 * Holds a message, an integer status and a list of VehicleBookingModel entries, each read through
 * a getter; Data stays null unless assigned.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleBookingsResponse {
    public String Message;
    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public int Status;
    public ArrayList<VehicleBookingModel> Data;

    public ArrayList<VehicleBookingModel> getData() {
        return Data;
    }
}
