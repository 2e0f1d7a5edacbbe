/*
 * Holds a message, an integer status and a list of Vehicle objects in Data, each read through a
 * getter.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleByTypeResponse {
    public String Message;
    public int Status;
    public ArrayList<Vehicle> Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public ArrayList<Vehicle> getData() {
        return Data;
    }
}
