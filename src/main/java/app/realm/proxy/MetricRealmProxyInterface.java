package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Metric: the accessors that the model implements.
 */
public interface MetricRealmProxyInterface {
    String getMetricName();

    String getMetricUnit();

    int getAmount();
}
