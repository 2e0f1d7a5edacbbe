/*
 * Realm-persisted span holding an int start, a key string and a label string. It is written
 * through setters, either directly or via the three-argument constructor, and read through the
 * SpanRealmProxyInterface getters.
 */
package app.model.content;

import app.realm.proxy.SpanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * getStart returns start as an int, getKey returns key and getLabel returns label.
 */
public class Span extends RealmObject implements SpanRealmProxyInterface {
    public String label;
    public String key;
    /**
     * A primitive int, so getStart returns 0 on a span whose start was never set.
     */
    public int start;

    public Span() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The argument order start, key, label is the reverse of the field declaration order. new
     * Span(5, "k", "L") gives start 5, key "k" and label "L". Passing label before key compiles
     * silently.
     */
    public Span(int start, String key, String label) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setStart(start);
        setKey(key);
        setLabel(label);
    }

    public void setStart(int start) {
        this.start = start;
    }
    public void setLabel(String label) {this.label = label;}
    @Override
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    @Override
    public String getLabel() {
        return label;
    }
    @Override
    public int getStart() {
        return start;
    }
}
