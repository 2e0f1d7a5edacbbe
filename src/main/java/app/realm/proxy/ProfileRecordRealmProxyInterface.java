package app.realm.proxy;

import io.realm.RealmList;

/**
 * Accessors of ProfileRecord that its generated Realm proxy reads (the proxy stays out of the build).
 */
public interface ProfileRecordRealmProxyInterface {
    RealmList<String> getPageSource();
    Integer getCount();
    String getTagName();
    String getId();
    String getSummary();
    String getAlias();
    String getCategory();
    String getDescription();
    String getNote();
    String getCaption();
    String getHeading();
    String getSubtitle();
    String getFooter();
    String getLink();
    boolean isEnabled();
}
