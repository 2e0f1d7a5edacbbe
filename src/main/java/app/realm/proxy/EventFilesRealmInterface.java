/*
 * Declares the three string getters, for name, download URL and extension, that
 * EventFilesRealmProxy implements.
 */
package app.realm.proxy;

public interface EventFilesRealmInterface {

    String getName();

    String getDownloadUrl();

    String getExt();
}
