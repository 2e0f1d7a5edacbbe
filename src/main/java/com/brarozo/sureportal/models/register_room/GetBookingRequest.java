/*
 * Carries a single booking ID, set once by the constructor.
 */
package com.brarozo.sureportal.models.register_room;

public class GetBookingRequest {
    public String ID;

    public GetBookingRequest(String ID) {
        this.ID = ID;
    }
}
