/*
 * Serializable user summary with an ID, name, email and job position.
 */
package com.brarozo.sureportal.models.register_room;

import java.io.Serializable;

public class InfoUserRoomModel implements Serializable {
    public String ID;
    public String Name;
    public String Email;
    /**
     * JobPosition is not a constructor argument, so it stays null until setJobPosition is called.
     */
    public String JobPosition;

    /**
     * Sets ID, Name and Email; there is no no-argument constructor, so every instance is created
     * with these three values.
     */
    public InfoUserRoomModel(String ID, String name, String email) {
        this.ID = ID;
        Name = name;
        Email = email;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setJobPosition(String jobPosition) {
        JobPosition = jobPosition;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getEmail() {
        return Email;
    }

    public String getJobPosition() {
        return JobPosition;
    }
}
