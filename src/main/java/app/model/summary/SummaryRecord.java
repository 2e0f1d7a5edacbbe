package app.model.summary;

import app.realm.proxy.s0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A0 returns subtitle, m returns body and c returns title. There are no setters, so fields are
 * assigned directly.
 */
public class SummaryRecord extends RealmObject implements s0 {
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
    public String A0() {
        return subtitle;
    }

    @Override
    public String m() {
        return body;
    }

    @Override
    public String c() {
        return title;
    }


}
