package app.realm.proxy;

/**
 * Realm proxy interface of app.model.summary.DetailRecord: the accessors that the model implements.
 */
public interface DetailRecordRealmProxyInterface {
    String getName();

    String getOwner();

    String getSource();

    String getCode();

    Integer getCount();

    String getExtra();

    String getState();

    String getLabel();

    String getTarget();

    String getRank();

    String getRegion();

    String getKind();

    String getVersion();
}
