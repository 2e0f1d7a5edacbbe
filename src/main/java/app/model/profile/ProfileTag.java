package app.model.profile;

import app.realm.proxy.q0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Holds a single string that K0 returns unchanged. There is no setter, so it is assigned through
 * the field.
 */
public class ProfileTag extends RealmObject implements q0 {
    public String tag;

    public ProfileTag() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String K0() {
        return tag;
    }
}
