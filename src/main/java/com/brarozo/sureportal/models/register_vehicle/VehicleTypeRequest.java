/*
 * Wraps a single vehicle type ID as a request object.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleTypeRequest {
    public String ID;

    public VehicleTypeRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
