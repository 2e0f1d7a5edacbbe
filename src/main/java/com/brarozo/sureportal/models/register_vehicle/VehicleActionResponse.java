/*
 * Holds the outcome of a vehicle action: a message, an integer status and a boolean data flag,
 * each readable through a getter.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleActionResponse {
    public String Message;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isData() {
        return Data;
    }

    public int Status;
    public boolean Data;
}
