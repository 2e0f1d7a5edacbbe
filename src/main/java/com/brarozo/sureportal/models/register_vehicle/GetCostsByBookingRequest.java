/*
 * Wraps one ID string, given at construction and replaceable through setID.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class GetCostsByBookingRequest {
    public String ID;

    public GetCostsByBookingRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
