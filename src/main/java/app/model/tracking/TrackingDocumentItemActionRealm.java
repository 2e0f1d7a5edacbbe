package app.model.tracking;

import io.realm.RealmObject;

/**
 * An action allowed on a stored tracking item.
 */
public class TrackingDocumentItemActionRealm extends RealmObject {
    public String Code;
    public String Name;

    public TrackingDocumentItemActionRealm() {
    }

    public TrackingDocumentItemActionRealm(String code, String name) {
        this.Code = code;
        this.Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String value) {
        this.Code = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }
}
