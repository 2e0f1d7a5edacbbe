/*
 * Getters for a label, an integer count and a display name.
 */
package app.realm.proxy;

public interface LabelledRecordFields {

    String getLabel();

    int getCount();

    String getDisplayName();
}
