/*
 * Getters for a tracking status's color, its name and its integer id.
 */
package app.realm.proxy;

public interface TrackingDocumentStatusFields {

    String getColor();

    String getName();

    int getId();
}
