/*
 * Builds the set of object schemas for the tables held in the inherited e.e, in one pass in
 * table-index order. Each table name goes through Table.a and is checked by a() against null or
 * empty. It then goes through Table.b, and a p wrapper is added only when e.e has a table under
 * that name. The LinkedHashSet keeps index order.
 */
package app.realm.proxy;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

import app.realm.proxy.a_2;
import app.realm.proxy.g0;
import app.realm.proxy.i0;
import app.realm.proxy.p;

public class DynamicRealmSchema extends i0 {

    public DynamicRealmSchema(final a_2 realm) {
        super(realm,null);
    }

    @Override
    public Set<g0> b() {
        int tableCount = (int) e.e.size();
        Set<g0> realmObjectSchemas = new LinkedHashSet<>(tableCount);

        for (int i = 0; i < tableCount; i++) {
            String className = Table.a(e.e.getTableName(i));
            a(className, "Null or empty class names are not allowed");
            p internalObjectSchema = null;
            String internalTableName = Table.b(className);

            if (e.e.hasTable(internalTableName)) {
                Table table = e.e.getTable(internalTableName);
                internalObjectSchema = new p(e, this, table);
            }

            if (internalObjectSchema != null) {
                realmObjectSchemas.add(internalObjectSchema);
            }
        }
        return realmObjectSchemas;
    }
}
