/*
 * Binds the Label model to rows of the Realm table InfoItemActionRealm, which holds two nullable
 * string columns, Code and Name. The static block registers that schema,
 * InfoItemActionRealmColumnInfo resolves each column's index from it, and the getters and setters
 * read or write the bound row through those indices. copyOrUpdate and insert bring a Label into a
 * Realm. copyOrUpdate builds a row and wraps it in a new proxy, passing realm, row and column info
 * through the per-thread context that initProxyState reads. insert writes the row directly and
 * returns its index.
 */
package app.realm.proxy;

import app.model.content.Label;
import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ManagedRow;
import app.realm.proxy.internal.RealmObjectProxy;
import app.text.UiHelper;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InfoItemActionRealmProxy extends Label implements RealmObjectProxy, InfoItemActionRealmInterface {
    /**
     * Schema for InfoItemActionRealm, built once in the static block when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices used by every accessor; filled from the thread context in initProxyState.
     */
    public InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row; its underConstruction flag picks which branch each
     * setter takes.
     */
    public ProxyState<Label> proxyState;

    /**
     * Requires proxyState to be set already; finishing construction makes later setter calls go
     * through the validated row path instead of the default-value path.
     */
    public InfoItemActionRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // Takes effect only once: a second call keeps the existing state, so a proxy stays bound
        // to its first row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that copyOrUpdate stores in this thread's
        // context just before it calls the constructor.
        BaseRealm.RealmThreadContext context = BaseRealm.threadContext.get();
        columnInfo = (InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public void setCode(String value) {
        ProxyState<Label> state = proxyState;
        // While the proxy is being built, writes count as default values; with acceptDefaultValue
        // false, as copyOrUpdate sets it, they are dropped so the copied values stay.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) return;
            ManagedRow row = state.row;
            if (value == null) {
                // The final true marks the write as a default value on the table.
                row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the Realm must still be open and on this thread before the row
            // is touched.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.codeIndex);
            } else {
                proxyState.row.setString(columnInfo.codeIndex, value);
            }
        }
    }

    @Override
    public void setName(String value) {
        ProxyState<Label> state = proxyState;
        // Same two paths as setCode, applied to the Name column.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) return;
            ManagedRow row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
            } else {
                proxyState.row.setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getName() {
        // Getters also check validity first; a null stored value comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public String getCode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.codeIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Only the exact proxy class matches, so a plain Label or a subclass is never equal, even
        // for the same row.
        if (obj != null && InfoItemActionRealmProxy.class == obj.getClass()) {
            InfoItemActionRealmProxy other = (InfoItemActionRealmProxy) obj;

            // Two proxies are equal when they share Realm file path, table name and row index; the
            // null-safe checks let a null path or name match only another null.
            String myPath = proxyState.realm.configuration.canonicalPath;
            String otherPath = other.proxyState.realm.configuration.canonicalPath;
            if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) {
                return false;
            } else {
                String myTable = proxyState.row.getTable().getName();
                String otherTable = other.proxyState.row.getTable().getName();
                if (myTable != null ? !myTable.equals(otherTable) : otherTable != null) {
                    return false;
                } else {
                    return proxyState.row.getIndex() == other.proxyState.row.getIndex();
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Combines the same three keys as equals in the 17/31 pattern, so equal proxies hash
        // alike.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The shift folds the upper 32 bits of the index into the lower ones; for row 5 the upper
        // half is zero, so this term adds 5.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed text instead of reading its row.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = UiHelper.newStringBuilder("InfoItemActionRealm = proxy[", "{Code:");

            // A null Code is shown as the text null rather than failing.
            UiHelper.appendFour(stringBuilder, getCode() != null ? getCode() : "null", "}", ",", "{Name:");

            return UiHelper.appendAndBuild(stringBuilder, getName() != null ? getName() : "null", "}", "]");
        }
    }

    public static InfoItemActionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InfoItemActionRealmColumnInfo(schemaInfo);
    }

    public static Label copyOrUpdate(Realm realm, InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo proxyColumnInfo, Label object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<CascadeState> flags) {
        // A proxy already bound to this same Realm file is returned as is; one from another thread
        // is refused before any copy is made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same thread but a different file falls through and is copied as a new row.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmThreadContext threadContext = BaseRealm.threadContext.get();

        // The cache maps each source object to its copy, so an object met twice in one call tree
        // gets only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Label) cachedRealmObject;
        }

        RealmObjectProxy cached = cache.get(object);
        Label realmobject;
        if (cached != null) {
            realmobject = (Label) cached;
        } else {
            Table table = realm.schema.getTable(Label.class);
            // Collects both column values so the row is created with them in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, proxyColumnInfo.maxColumnIndexValue, flags);

            builder.addString(proxyColumnInfo.codeIndex, object.getCode());
            builder.addString(proxyColumnInfo.nameIndex, object.getName());

            UncheckedRow row = builder.createNewObject();

            // The context fields must be filled before the constructor runs, because
            // initProxyState reads them from this same thread context.
            BaseRealm.RealmThreadContext context = BaseRealm.threadContext.get();
            RealmSchema realmSchema = realm.getSchema();
            realmSchema.checkIndicesAvailable();

            ColumnInfo columnInfo = realmSchema.columnIndices.getColumnInfo(Label.class);
            List<String> emptyList = Collections.emptyList();
            context.realm = realm;
            context.row = row;
            context.columnInfo = columnInfo;
            // False makes setters called during construction do nothing, so the values the builder
            // just wrote are kept.
            context.acceptDefaultValue = false;
            context.excludeFields = emptyList;

            Label proxyObject = new InfoItemActionRealmProxy();
            // Cleared right after construction so this row's data does not carry over to the next
            // proxy built on this thread.
            context.clear();
            ((Map) cache).put(object, proxyObject);
            realmobject = proxyObject;
        }

        return realmobject;
    }

    public static long insert(Realm realm, Label object, Map<RealmModel, Long> cache) {
        // A Label already managed by a Realm with the same file path is not copied; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        } else {
            Table table = realm.schema.getTable(Label.class);
            long tablePtr = table.b;
            RealmSchema schema = realm.schema;
            schema.checkIndicesAvailable();
            InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo columnInfo = (InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo) schema.columnIndices.getColumnInfo(Label.class);
            // The row is cached before its columns are filled, so later lookups of this object
            // find the index.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String value = object.getCode();
            if (value != null) {
                // The false flag writes a normal value, not a default; a null string is stored as
                // null.
                Table.nativeSetString(tablePtr, columnInfo.codeIndex, rowIndex, value, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.codeIndex, rowIndex, false);
            }

            value = object.getName();
            if (value != null) {
                Table.nativeSetString(tablePtr, columnInfo.nameIndex, rowIndex, value, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.nameIndex, rowIndex, false);
            }

            return rowIndex;
        }
    }

    static {
        // Two persisted string properties and no computed ones make up the schema.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("Code", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("Name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // The name given here must match the one InfoItemActionRealmColumnInfo looks up.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("InfoItemActionRealm"));
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Holds the column index of each field for one schema, looked up by column name.
     */
    public static final class InfoItemActionRealmColumnInfo extends ColumnInfo {
        public long codeIndex;
        public long nameIndex;
        public long maxColumnIndexValue;

        public InfoItemActionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the number of columns this info maps.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoItemActionRealm");
            this.codeIndex = this.addColumnDetails("Code", "Code", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("Name", "Name", objectSchemaInfo);
            // Upper column bound that copyOrUpdate passes to OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo source = (InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo) src;
            InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo target = (InfoItemActionRealmProxy.InfoItemActionRealmColumnInfo) dst;
            target.codeIndex = source.codeIndex;
            target.nameIndex = source.nameIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }
}
