package app.realm.proxy;

/**
 * Realm proxy interface of app.model.summary.SummaryRecord: the accessors that the model implements.
 */
public interface s0 {
    String A0();

    String m();

    String c();
}
