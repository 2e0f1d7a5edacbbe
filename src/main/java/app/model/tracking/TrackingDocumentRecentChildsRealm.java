package app.model.tracking;

import io.realm.RealmObject;

/**
 * A recent sub-assignment of a stored tracking item (who it went to).
 */
public class TrackingDocumentRecentChildsRealm extends RealmObject {
    public String ID;
    public String AssignToName;
    public String AssignToPicture;

    public TrackingDocumentRecentChildsRealm() {
    }

    public TrackingDocumentRecentChildsRealm(String id, String assignToName, String assignToPicture) {
        this.ID = id;
        this.AssignToName = assignToName;
        this.AssignToPicture = assignToPicture;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public void setAssignToName(String value) {
        this.AssignToName = value;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public void setAssignToPicture(String value) {
        this.AssignToPicture = value;
    }
}
