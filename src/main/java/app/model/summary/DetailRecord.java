/*
 * Realm-persisted detail record of twelve strings and a nullable Integer count. Each getter from
 * the DetailRecordRealmProxyInterface returns its field unchanged. Values are assigned through the
 * public fields, because this class declares only getters.
 */
package app.model.summary;

import app.realm.proxy.DetailRecordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DetailRecord extends RealmObject implements DetailRecordRealmProxyInterface {
    public String name;
    public String owner;
    public String source;
    public String code;
    /**
     * Boxed and nullable, so getCount returns null when unset. Callers unboxing to int must check for
     * null first.
     */
    public Integer count;
    public String extra;
    public String state;
    public String label;
    public String target;
    /**
     * A String, so ranks compare as text, not numbers. For example, "10" orders before "9" until
     * the text is parsed.
     */
    public String rank;
    public String region;
    public String kind;
    public String version;


    /**
     * A fresh record has every field null, including count.
     */
    public DetailRecord() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the boxed count as stored, so a caller that unboxes it without a null check throws
     * NullPointerException.
     */
    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public String getRank(){
        return rank;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public String getKind() {
        return kind;
    }

    @Override
    public String getVersion() {
        return version;
    }


}
