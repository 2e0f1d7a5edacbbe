/*
 * Wraps a message, integer status and a single BookingModel in Data, exposed through getters and
 * public fields.
 */
package com.brarozo.sureportal.models.register_room;

public class GetBookingResponse {
    public String Message;
    public int Status;
    public BookingModel Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public BookingModel getData() {
        return Data;
    }
}
