/*
 * Wraps a single booking ID, set once by the constructor.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleBookingRequest {
    public VehicleBookingRequest(String ID) {
        this.ID = ID;
    }
    public String ID;
}
