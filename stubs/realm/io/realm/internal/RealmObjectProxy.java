// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java): the interface of the classes that
// Realm's annotation processor generates for managed objects. The in-memory Realm of stubs/realm
// generates none, so no object is ever one; the models' constructors test for it and call this.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
