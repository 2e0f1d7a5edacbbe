/*
 * A category entry with an ID and a display Name, both strings, used inside assignment-info
 * replies.
 */
package com.brarozo.sureportal.models.assign;

public class CategorizeTrackingModel {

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
