package app.model.content;

import app.realm.proxy.i1_2;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * b returns metricName, c returns metricUnit and i returns amount, the same getter letters Score
 * uses.
 */
public class Metric extends RealmObject implements i1_2 {
    public String metricName;
    public String metricUnit;
    /**
     * Primitive, so it reads 0 when unset. No unit conversion is applied to it.
     */
    public int amount;

    public Metric() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Binds the Realm context, then sets name, unit and amount in argument order.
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
    public String b() {
        return metricName;
    }
    @Override
    public String c() {
        return metricUnit;
    }
    @Override
    public int i() {
        return amount;
    }
}
