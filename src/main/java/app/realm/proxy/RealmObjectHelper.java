package app.realm.proxy;

import app.realm.proxy.internal.RealmModelMarker;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

public abstract class RealmObjectHelper implements RealmModel, RealmModelMarker {

    /**
     * Determine if the object can be used.
     *
     * @param realmObject object to check.
     * @return {@code true} for a proxy whose row is valid, or for any non-null object that is not a proxy.
     */
    public static <E extends RealmModel> boolean isValid(E realmObject) {
        // A proxy is valid only while its row is set and reports valid. Any other object is valid
        // when non-null, so null gives false.
        if (realmObject instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) realmObject).getProxyState().row;
            // A proxy with no row yet counts as invalid.
            return row != null && row.isValid();
        } else {
            return realmObject != null;
        }
    }
}
