package app.data.realm.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A display string downloaded from the server, keyed by the resource entry name of the bundled
 * string it overrides (R.string.app_title has the key "app_title"). LocalizedStrings reads it.
 */
public class ResourceEntity extends RealmObject {
    @PrimaryKey
    public String key;
    public String value;

    public ResourceEntity() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
