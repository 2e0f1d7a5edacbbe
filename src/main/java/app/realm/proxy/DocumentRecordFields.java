/*
 * Getters for a record's name, its code and its integer number.
 */
package app.realm.proxy;

public interface DocumentRecordFields {

    String getName();

    String getCode();

    int getNumber();
}
