package app.model.profile;

import app.realm.proxy.Keyed;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Holds a single string (an e-mail address) that getKey returns unchanged. There is no setter, so it is assigned through
 * the field.
 */
public class ProfileTag extends RealmObject implements Keyed {
    @PrimaryKey
    public String email;

    public ProfileTag() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getKey() {
        return email;
    }
}
