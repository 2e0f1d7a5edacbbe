/*
 * Holds a list of VehicleLocation entries with a message and numeric status, exposed through
 * getters only; getData returns the stored list itself.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class LocationResponse {
    public ArrayList<VehicleLocation> Data;
    public String Message;
    public int Status;

    public ArrayList<VehicleLocation> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
