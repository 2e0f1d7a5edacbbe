/*
 * Receives a changed model object together with the change set that describes its changes.
 */
package app.realm.proxy;

public interface ChangeCallback<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeset);
}
