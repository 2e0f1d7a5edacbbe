package app.client.portal.data.local.realm.model;

import io.realm.RealmObject;

/**
 * Status of a stored document (offline list).
 */
public class StatusDocument extends RealmObject {
    public int ID;
    public String Name;
    public String ColorCode;

    public StatusDocument() {
    }

    public StatusDocument(int id, String name, String colorCode) {
        this.ID = id;
        this.Name = name;
        this.ColorCode = colorCode;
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

    public String getColorCode() {
        return ColorCode;
    }

    public void setColorCode(String value) {
        this.ColorCode = value;
    }
}
