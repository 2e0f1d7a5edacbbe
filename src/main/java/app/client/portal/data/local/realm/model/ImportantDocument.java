package app.client.portal.data.local.realm.model;

import io.realm.RealmObject;

/**
 * Importance of a stored document.
 */
public class ImportantDocument extends RealmObject {
    public String ID;
    public String Name;
    public int MappingID;

    public ImportantDocument() {
    }

    public ImportantDocument(String id, String name, int mappingID) {
        this.ID = id;
        this.Name = name;
        this.MappingID = mappingID;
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

    public int getMappingID() {
        return MappingID;
    }

    public void setMappingID(int value) {
        this.MappingID = value;
    }
}
