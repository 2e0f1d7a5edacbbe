package app.model.summary;

import app.realm.proxy.SummaryRecordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * getSubtitle returns subtitle, getBody returns body and getTitle returns title. There are no setters, so fields are
 * assigned directly.
 */
public class SummaryRecord extends RealmObject implements SummaryRecordRealmProxyInterface {
    public String subtitle;
    public String body;
    public String title;

    public SummaryRecord() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getTitle() {
        return title;
    }


}
