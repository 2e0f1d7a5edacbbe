package app.model.summary;

import app.realm.proxy.u0_2;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * No setters. Every field is public and assigned directly, and each getter returns its field
 * unchanged.
 */
public class DetailRecord extends RealmObject implements u0_2 {
    public String name;
    public String owner;
    public String source;
    public String code;
    /**
     * Boxed and nullable, so g returns null when unset. Callers unboxing to int must check for
     * null first.
     */
    public Integer count;
    public String extra;
    public String state;
    public String label;
    public String target;
    /**
     * Stored as text, so comparisons are by string. For example, "10" sorts before "9".
     */
    public String rank;
    public String region;
    public String kind;
    public String version;


    public DetailRecord() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public String a2() {
        return owner;
    }

    @Override
    public String Y1() {
        return source;
    }

    @Override
    public String n() {
        return code;
    }

    @Override
    public Integer g() {
        return count;
    }

    @Override
    public String e2() {
        return extra;
    }

    @Override
    public String H0() {
        return state;
    }

    @Override
    public String F1() {
        return label;
    }

    @Override
    public String S1() {
        return target;
    }

    @Override
    public String Q1(){
        return rank;
    }

    @Override
    public String f() {
        return region;
    }

    @Override
    public String B1() {
        return kind;
    }

    @Override
    public String j2() {
        return version;
    }


}
