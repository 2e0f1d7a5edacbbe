/*
 * Holds a message, integer status and boolean result; there are no setters or constructor
 * arguments, so values are set by assigning the public fields directly.
 */
package com.brarozo.sureportal.models.register_room;

public class ActionBookingResponse {
    public String Message;
    public int Status;
    public boolean Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isData() {
        return Data;
    }
}
