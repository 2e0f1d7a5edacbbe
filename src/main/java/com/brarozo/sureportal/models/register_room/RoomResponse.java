/*
 * Wraps one Room together with a message and a numeric status code, exposed through getters.
 */
package com.brarozo.sureportal.models.register_room;

public class RoomResponse {
    public Room Data;
    public String Message;
    public int Status;

    public Room getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
