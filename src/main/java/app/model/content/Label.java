/*
 * Realm-persisted pair of two strings. It is built empty and filled through setters, or built with
 * both values at once.
 */
package app.model.content;

import app.realm.proxy.LabelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * getFirst returns first and getSecond returns second.
 */
public class Label extends RealmObject implements LabelRealmProxyInterface {
    public String first;
    public String second;
    public Label() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
/**
 * Injection precedes the setters so a proxy has its context before any write. The first argument
 * goes to first and the second to second.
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
    public String getFirst() { return first; }
    @Override
    public String getSecond() { return second; }

}
