/*
 * Holds an int ID, a name and a color code string, set by the constructor and changeable through
 * setters or the public fields.
 */
package com.brarozo.sureportal.models.home;

public class StatusDocumentModel {
    public int ID;
    public  String Name;
    /**
     * Kept as a plain string; nothing here parses it or checks its format.
     */
    public String ColorCode;

    public StatusDocumentModel(int ID, String name, String colorCode) {
        this.ID = ID;
        Name = name;
        ColorCode = colorCode;
    }

    public String getColorCode() {
        return ColorCode;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setColorCode(String colorCode) {
        ColorCode = colorCode;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }
}
