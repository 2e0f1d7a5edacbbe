package app.model.content;

import app.realm.proxy.a1_2;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * b returns unit, c returns symbol and i0 returns level.
 */
public class Measure extends RealmObject implements a1_2 {
    public String unit;
    public String symbol;
    /**
     * Primitive, so it reads 0 when unset and cannot be null.
     */
    public int level;

    public Measure() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Binds the Realm context first, then sets unit, symbol and level in argument order.
     */
    public Measure(String unit, String symbol, int level) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setUnit(unit);
        setSymbol(symbol);
        setLevel(level);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String b() { return unit; }
    @Override
    public String c() { return symbol; }
    @Override
    public int i0() { return level; }
}
