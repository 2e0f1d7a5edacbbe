/*
 * Realm-persisted score holding two strings and an int value. It is filled through setters, either
 * directly or via the three-argument constructor, and read back unchanged through the
 * ScoreRealmProxyInterface getters.
 */
package app.model.content;

import app.realm.proxy.ScoreRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * getFirst returns first, getSecond returns second and getValue returns value.
 */
public class Score extends RealmObject implements ScoreRealmProxyInterface {
    public String first;
    public String second;
    /**
     * A primitive int, so getValue returns 0 until a value is set.
     */
    public int value;

    public Score() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Arguments are first, second, value, applied in that order after context injection. Swapped
     * strings are not detected.
     */
    public Score(String first, String second, int value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setFirst(first);
        setSecond(second);
        setValue(value);
    }

    public void setFirst(String first) { this.first = first; }
    public void setSecond(String second) { this.second = second; }
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String getFirst() { return first; }
    @Override
    public String getSecond() { return second; }
    @Override
    public int getValue() { return value; }
}
