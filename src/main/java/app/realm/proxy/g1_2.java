package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Rating: the accessors that the model implements.
 */
public interface g1_2 {
    int g();

    String B0();

    String m1();

    String E0();
}
