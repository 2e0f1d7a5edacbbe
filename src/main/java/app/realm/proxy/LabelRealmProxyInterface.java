package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Label: the accessors that the model implements.
 */
public interface LabelRealmProxyInterface {
    String getFirst();

    String getSecond();
}
