package app.client.portal.data.local.realm.model;

import io.realm.RealmObject;

/**
 * Priority of a stored document.
 */
public class PriorityDocument extends RealmObject {
    public String ID;
    public String Name;
    public int MapingID;

    public PriorityDocument() {
    }

    public PriorityDocument(String id, String name, int mapingID) {
        this.ID = id;
        this.Name = name;
        this.MapingID = mapingID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public int getMapingID() {
        return MapingID;
    }

    public void setMapingID(int value) {
        this.MapingID = value;
    }
}
