package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Measure: its unit, symbol and level getters.
 */
public interface MeasureRealmProxyInterface {
    String getUnit();

    String getSymbol();

    int getLevel();
}
