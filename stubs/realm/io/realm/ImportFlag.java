// Stand-in for io.realm.ImportFlag (Realm Java): options of copyToRealm / copyToRealmOrUpdate. The
// in-memory store (see Realm) writes every field anyway, so the flag changes nothing here.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
