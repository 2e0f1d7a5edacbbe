package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Score: the accessors that the model implements.
 */
public interface ScoreRealmProxyInterface {
    String getFirst();

    String getSecond();

    int getValue();
}
