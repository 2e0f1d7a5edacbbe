/*
 * Holds a string ID, a name and an int mapping id, set by the constructor and changeable through
 * setters or the public fields.
 */
package com.brarozo.sureportal.models.home;

public class PriorityDocumentModel {

    public  String ID;
    public  String Name;
    /**
     * This int is kept apart from the string ID; the constructor sets both without linking them.
     */
    public int MapingID;

    public PriorityDocumentModel(String ID, String name, int mapingID) {
        this.ID = ID;
        Name = name;
        MapingID = mapingID;
    }

    public String getID() {
        return ID;
    }

    public int getMapingID() {
        return MapingID;
    }

    public String getName() {
        return Name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMapingID(int mapingID) {
        MapingID = mapingID;
    }

    public void setName(String name) {
        Name = name;
    }
}
