package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Span: its start, key and label getters.
 */
public interface k1 {
    int b();

    String c();

    String D();
}
