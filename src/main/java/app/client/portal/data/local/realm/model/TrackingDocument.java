package app.client.portal.data.local.realm.model;

import io.realm.RealmObject;

/**
 * A processor of a stored document (the avatar shown on the row).
 */
public class TrackingDocument extends RealmObject {
    public String AssignToPicture;

    public TrackingDocument() {
    }

    public TrackingDocument(String assignToPicture) {
        this.AssignToPicture = assignToPicture;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public void setAssignToPicture(String value) {
        this.AssignToPicture = value;
    }
}
