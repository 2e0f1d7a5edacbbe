package app.realm.proxy;

import io.realm.RealmList;

/**
 * Accessors of ProfileRecord that its generated Realm proxy reads (the proxy stays out of the build).
 */
public interface o0 {
    RealmList<String> x0();
    Integer G1();
    String J1();
    String b();
    String X0();
    String I0();
    String M1();
    String k2();
    String N0();
    String n2();
    String D1();
    String g1();
    String J0();
    String m();
    boolean P1();
}
