package app.model.tracking;

import io.realm.RealmObject;

/**
 * Status of a stored tracking item.
 */
public class TrackingStatusRealm extends RealmObject {
    public int ID;
    public String Name;
    public String Color;

    public TrackingStatusRealm() {
    }

    public TrackingStatusRealm(int id, String name, String color) {
        this.ID = id;
        this.Name = name;
        this.Color = color;
    }

    public int getID() {
        return ID;
    }

    public void setID(int value) {
        this.ID = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String value) {
        this.Color = value;
    }
}
