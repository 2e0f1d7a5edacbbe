package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Metric: the accessors that the model implements.
 */
public interface i1_2 {
    String b();

    String c();

    int i();
}
