/*
 * Pairs a file's ID with its name as two public, mutable strings, both null until set.
 */
package com.brarozo.sureportal.models.assign;

public class FileTrackingModel {

    /**
     * ID : string
     * Name : string
     */

    public String ID;
    public String Name;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
