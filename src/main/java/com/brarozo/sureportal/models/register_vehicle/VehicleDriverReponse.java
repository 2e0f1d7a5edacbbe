/*
 * Holds a message, an integer status and the list of VehicleDriver records in Data, each read
 * through a getter.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleDriverReponse {
    public String Message;
    public int Status;
    public ArrayList<VehicleDriver> Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public ArrayList<VehicleDriver> getData() {
        return Data;
    }
}
