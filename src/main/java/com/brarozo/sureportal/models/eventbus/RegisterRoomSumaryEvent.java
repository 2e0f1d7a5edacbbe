/*
 * Summarizes a room entry as room name, title and description. All three fields are final, so they
 * cannot be reassigned after construction, and each getter returns its field unchanged.
 */
package com.brarozo.sureportal.models.eventbus;

public class RegisterRoomSumaryEvent {
    public final String RoomName;
    public final String Title;
    public final String Description;

    public RegisterRoomSumaryEvent(String roomName, String title, String description) {
        RoomName = roomName;
        Title = title;
        Description = description;
    }

    public String getDescription() {
        return Description;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getTitle() {
        return Title;
    }
}
