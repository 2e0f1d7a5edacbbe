/*
 * Holds one priority option as an id, a display name and an active flag, with pass-through
 * accessors; the getter for IsActive is named isIsActive.
 */
package com.brarozo.sureportal.models.task;

public class ProjectPriorityModel {

    public int Id;
    public String Name;
    public boolean IsActive;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }
}
