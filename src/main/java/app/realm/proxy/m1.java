package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Report: the accessors that the model implements.
 */
public interface m1 {
    String b();

    String j();

    String l0();

    String c();

    String h();

    String t();

    int g();

    String o0();

    String v();

    String l();

    boolean h0();

    int e();

    String B();

    String N();

    String P();

    double R();

    String W();
}
