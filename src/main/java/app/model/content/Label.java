package app.model.content;

import app.realm.proxy.c1_2;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The getter letters are not in field order: d returns first and c returns second.
 */
public class Label extends RealmObject implements c1_2 {
    public String first;
    public String second;
    public Label() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
/**
 * Arguments are positional, first then second. Both are strings, so a swap is not caught at
 * compile time.
 */
public Label(String first, String second) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setFirst(first);
        setSecond(second);
    }

    public void setFirst(String first) {
        this.first = first;
    }
    public void setSecond(String second) {
        this.second = second;
    }
    @Override
    public String d() { return first; }
    @Override
    public String c() { return second; }

}
