package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Measure: its unit, symbol and level getters.
 */
public interface a1_2 {
    String b();

    String c();

    int i0();
}
