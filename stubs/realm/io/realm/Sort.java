// Stand-in for io.realm.Sort (Realm Java): the order of RealmQuery.sort / RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING;

    public boolean getValue() {
        return this == ASCENDING;
    }
}
