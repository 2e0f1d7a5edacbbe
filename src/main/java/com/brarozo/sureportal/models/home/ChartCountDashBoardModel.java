/*
 * Plain holder of one entry's data, colour, name, title and ID, with getters and setters and no
 * logic. Every value is a string except ID.
 */
package com.brarozo.sureportal.models.home;

public class ChartCountDashBoardModel {
    public String Data;
    public String Color;
    public String Name;
    public String Title;
    /**
     * Primitive int, so it reads as 0 until it is set.
     */
    public int ID;

    public String getData() {
        return Data;
    }

    public String getColor() {
        return Color;
    }

    public String getName() {
        return Name;
    }

    public String getTitle() {
        return Title;
    }

    public int getID() {
        return ID;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
