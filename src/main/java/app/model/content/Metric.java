/*
 * Realm-persisted metric made of a name, a unit and an int amount. It is filled through setters,
 * either directly or through the three-argument constructor, and read back unchanged through the
 * MetricRealmProxyInterface getters.
 */
package app.model.content;

import app.realm.proxy.MetricRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * getMetricName returns metricName, getMetricUnit returns metricUnit and getAmount returns
 * amount.
 */
public class Metric extends RealmObject implements MetricRealmProxyInterface {
    public String metricName;
    public String metricUnit;
    /**
     * A primitive int, so it reads 0 until setAmount runs. Any int, including a negative one, is
     * stored as given.
     */
    public int amount;

    public Metric() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first, then calls setMetricName, setMetricUnit and setAmount in
     * the order the arguments arrive. Name and unit are both Strings, so swapping them is not
     * caught.
     */
    public Metric(String metricName, String metricUnit, int amount) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setMetricName(metricName);
        setMetricUnit(metricUnit);
        setAmount(amount);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    @Override
    public String getMetricName() {
        return metricName;
    }
    @Override
    public String getMetricUnit() {
        return metricUnit;
    }
    @Override
    public int getAmount() {
        return amount;
    }
}
