/*
 * Holds a message, integer status and boolean result, set by assigning the public fields directly
 * since there are no setters.
 */
package com.brarozo.sureportal.models.register_room;

public class BookingValidResponse {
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
