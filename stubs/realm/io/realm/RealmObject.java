// Stand-in for io.realm.RealmObject (Realm Java): the base class of the stored models (see Realm:
// the in-memory store keeps the objects themselves, so a model needs nothing from its base class).
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes the object from the Realm that holds it, and from every list and link to it. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.holding(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.remove(object);
    }
}
