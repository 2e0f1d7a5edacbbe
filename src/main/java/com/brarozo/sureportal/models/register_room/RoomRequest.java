/*
 * Carries an organization ID and a room ID together as one request object, both set by the
 * constructor.
 */
package com.brarozo.sureportal.models.register_room;

public class RoomRequest {
    public String OrgID;
    public String RoomID;

    public RoomRequest(String orgID, String roomID) {
        OrgID = orgID;
        RoomID = roomID;
    }
}
