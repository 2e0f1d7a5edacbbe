/*
 * Pairs a fee type's string ID with its name; both are given at construction and replaceable
 * through setters.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class FeeTypeModel {
    public String ID;
    public String Name;

    public FeeTypeModel(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }
}
