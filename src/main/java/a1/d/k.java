/*
 * Extends g0, passing its constructor arguments straight through, and resolves a field name
 * against allowed types by wrapping inherited field a in a j0.
 */
package a1.d;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class k extends g0 {

    public k(a1.d.a_2 baseRealm, i0 schema, Table table, a1.d.j3.c columnInfo) {
        super(baseRealm, schema, table, columnInfo);
    }

    @Override
    public a1.d.j3.t.c a(String queryFieldName, RealmFieldType ... allowedTypes) {
        return a1.d.j3.t.c.a(new j0(a), b, queryFieldName, allowedTypes);
    }
}
