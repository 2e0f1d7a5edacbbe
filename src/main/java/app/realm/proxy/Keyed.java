/*
 * Declares a single accessor that returns a string key for implementing types.
 */
package app.realm.proxy;

public interface Keyed {
    String getKey();
}
