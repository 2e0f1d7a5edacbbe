/*
 * Realm-persisted measure holding a unit string, a symbol string and an int level. It is read
 * through the MeasureRealmProxyInterface getters and written through setters, either directly or
 * via the three-argument constructor.
 */
package app.model.content;

import app.realm.proxy.MeasureRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * getUnit returns unit, getSymbol returns symbol and getLevel returns level.
 */
public class Measure extends RealmObject implements MeasureRealmProxyInterface {
    public String unit;
    public String symbol;
    /**
     * A primitive int, so getLevel returns 0 on an instance whose level was never set.
     */
    public int level;

    public Measure() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Arguments are unit, symbol, level, and the setters run in that order after context
     * injection. Swapping unit and symbol compiles, because both are Strings.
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
    public String getUnit() { return unit; }
    @Override
    public String getSymbol() { return symbol; }
    @Override
    public int getLevel() { return level; }
}
