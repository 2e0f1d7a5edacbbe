/*
 * Declares seven read accessors, each returning one string field.
 */
package app.realm.proxy;

public interface RealmStringFields {
    String getTitle();
    String getMiddleName();
    String getSubtitle();
    String getLabel();
    String getDescription();
    String getNote();
    String getCaption();
}
