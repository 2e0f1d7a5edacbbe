/*
 * Holds a project status as nested inside a task item, with the same field names as
 * ProjectStatusModel but with Code and IsActive typed as Object. Callers cannot use string or
 * boolean methods on those two without first checking the runtime type.
 */
package com.brarozo.sureportal.models.task;

public class ProjectStatusTaskModel {

    public int Id;
    public String Name;
    /**
     * May hold any object or null; getCode returns it without conversion.
     */
    public Object Code;
    /**
     * Untyped, so getIsActive may return null, a Boolean or another object; unlike
     * ProjectStatusModel there is no false default.
     */
    public Object IsActive;
    public String Color;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public Object getCode() {
        return Code;
    }

    public Object getIsActive() {
        return IsActive;
    }

    public String getColor() {
        return Color;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setCode(Object Code) {
        this.Code = Code;
    }

    public void setIsActive(Object IsActive) {
        this.IsActive = IsActive;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }
}
