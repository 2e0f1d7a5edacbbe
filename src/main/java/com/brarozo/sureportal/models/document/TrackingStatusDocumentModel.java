/*
 * Describes one tracking status by a numeric ID, a display Name and a Color; tracking entries hold
 * an instance of it in their TrackingStatus field.
 */
package com.brarozo.sureportal.models.document;

public class TrackingStatusDocumentModel {
    public String Name;
    public int ID;
    public String Color;

    /**
     * The only constructor takes ID, Name and Color in that order, so an empty instance cannot be
     * created.
     */
    public TrackingStatusDocumentModel(int ID, String Name, String Color) {
        this.Color = Color;
        this.ID = ID;
        this.Name = Name;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
