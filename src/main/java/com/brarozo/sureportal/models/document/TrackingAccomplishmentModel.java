/*
 * Holds an id, a name and an integer Core value. Every field starts null or 0 and is filled
 * through the setters or by direct field access, since the only constructor takes no arguments.
 */
package com.brarozo.sureportal.models.document;

public class TrackingAccomplishmentModel {

    public String ID;
    public String Name;
    public int Core;

    public TrackingAccomplishmentModel(){

    }

    public int getCore() {
        return Core;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setCore(int core) {
        Core = core;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }
}
