package app.realm.proxy;

/**
 * Realm proxy interface of app.model.summary.DetailRecord: the accessors that the model implements.
 */
public interface u0_2 {
    String b();

    String a2();

    String Y1();

    String n();

    Integer g();

    String e2();

    String H0();

    String F1();

    String S1();

    String Q1();

    String f();

    String B1();

    String j2();
}
