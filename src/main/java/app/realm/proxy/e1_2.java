package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Score: the accessors that the model implements.
 */
public interface e1_2 {
    String b();

    String c();

    int i();
}
