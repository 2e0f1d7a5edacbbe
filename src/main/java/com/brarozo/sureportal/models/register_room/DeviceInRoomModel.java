/*
 * Mutable ID-and-name pair with a default constructor; both fields stay null until their setters
 * run or they are assigned directly.
 */
package com.brarozo.sureportal.models.register_room;

public class DeviceInRoomModel {
    public String ID;
    public String Name;

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }
}
