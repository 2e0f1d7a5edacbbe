/*
 * Read accessors for a row's ID, Name and int MappingID.
 */
package app.realm.proxy;

public interface MainImportantDocumentFields {
    String realmGet$ID();
    String realmGet$Name();
    int realmGet$MappingID();
}
