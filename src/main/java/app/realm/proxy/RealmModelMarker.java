/*
 * Declares no members; types implement it only as a marker.
 */
package app.realm.proxy;

public interface RealmModelMarker {
}
