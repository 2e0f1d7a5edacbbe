package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Report: the accessors that the model implements.
 */
public interface ReportRealmProxyInterface {
    String getName();

    String getState();

    String getKind();

    String getCode();

    String getTitle();

    String getExtra();

    int getRows();

    String getStage();

    String getOwner();

    String getRegion();

    boolean isPublished();

    int getLevel();

    String getLabel();

    String getReportTitle();

    String getBody();

    double getRatio();

    String getVersion();
}
