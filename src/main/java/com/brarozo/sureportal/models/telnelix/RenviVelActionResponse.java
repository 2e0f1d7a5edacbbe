/*
 * Holds a status code, a message and a boolean Data result, with getters only.
 */
package com.brarozo.sureportal.models.telnelix;

public class RenviVelActionResponse {
    public int Status;
    public String Message;
    public boolean Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isData() {
        return Data;
    }
}
