// Stand-in for io.realm.RealmResults (Realm Java): the objects a RealmQuery found in the in-memory
// store of stubs/realm. A list taken when the query ran (Realm's own results follow later writes).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz, Collection<E> rows) {
        super(rows);
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** A sorted copy; equal values keep their order. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        final Field field = RealmStore.field(clazz, fieldName);
        List<E> sorted = new ArrayList<>(this);
        final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        Collections.sort(sorted, (a, b) -> sign * RealmStore.compare(RealmStore.read(a, field), RealmStore.read(b, field)));
        return new RealmResults<>(realm, clazz, sorted);
    }
}
