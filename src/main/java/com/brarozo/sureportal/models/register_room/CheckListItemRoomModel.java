/*
 * Serializable checklist entry with an ID, a name and an IsHas flag.
 */
package com.brarozo.sureportal.models.register_room;

import java.io.Serializable;

public class CheckListItemRoomModel implements Serializable {
    public String ID;
    public String Name;
    /**
     * Defaults to false until setIsHas is called; the getter name isIsHas applies the JavaBean
     * is-prefix to IsHas.
     */
    public boolean IsHas;

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }

    public void setIsHas(boolean has) {
        IsHas = has;
    }

    public boolean isIsHas() {
        return IsHas;
    }
}
