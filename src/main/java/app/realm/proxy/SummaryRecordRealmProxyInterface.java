package app.realm.proxy;

/**
 * Realm proxy interface of app.model.summary.SummaryRecord: the accessors that the model implements.
 */
public interface SummaryRecordRealmProxyInterface {
    String getSubtitle();

    String getBody();

    String getTitle();
}
