package app.client.portal.data.local.realm.model;

import io.realm.RealmObject;

/**
 * An action allowed on a stored document (code and label).
 */
public class ItemAction extends RealmObject {
    public String Code;
    public String Name;

    public ItemAction() {
    }

    public ItemAction(String code, String name) {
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
