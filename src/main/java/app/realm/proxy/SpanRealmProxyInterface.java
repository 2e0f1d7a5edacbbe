package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Span: its start, key and label getters.
 */
public interface SpanRealmProxyInterface {
    int getStart();

    String getKey();

    String getLabel();
}
