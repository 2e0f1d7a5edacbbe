/*
 * Holds a message, an integer status and one VehicleBookingModel in Data, each read through a
 * getter.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleBookingResponse {
    public String Message;
    public int Status;
    public VehicleBookingModel Data;

    public VehicleBookingModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

}
