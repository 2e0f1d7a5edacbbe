/*
 * Holds one project status option with an id, name, code, colour and active flag, each read and
 * written unchanged through its accessor.
 */
package com.brarozo.sureportal.models.task;

public class ProjectStatusModel {

    public int Id;
    public String Name;
    /**
     * Read through isIsActive and defaults to false when never set.
     */
    public boolean IsActive;
    public String Code;
    /**
     * Kept as a string with no format check, in whatever form it was given.
     */
    public String Color;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public String getCode() {
        return Code;
    }

    public String getColor() {
        return Color;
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

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }
}
