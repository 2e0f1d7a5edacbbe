/*
 * Holds the reply to a vehicle type query: a status code, a message and the list of VehicleType
 * entries.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleTypeResponse {
    public String Message;
    public int Status;
    public ArrayList<VehicleType> Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public ArrayList<VehicleType> getData() {
        return Data;
    }
}
