/*
 * Binds TrackingDocumentStatusRealm to a row of the table of that name, whose columns are a
 * required integer ID and nullable strings Name and Color. copyOrUpdate builds a row and then a
 * proxy, passing the realm, row and column info through the thread-local BaseRealm.objectContext,
 * from which injectProxyState fills the proxy's state. insert writes a row directly and returns
 * only its index. Accessors go through the indices in TrackingDocumentStatusColumnInfo, and equals
 * and hashCode compare realm path, table name and row index, not field values.
 */
package app.realm.proxy;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.content.data.realm.document.tracking.TrackingDocumentStatusRealm;
import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.text.UiHelper;

public class TrackingDocumentStatusRealmProxy extends TrackingDocumentStatusRealm
    implements RealmObjectProxy, TrackingDocumentStatusFields {

    /**
     * Expected layout for the TrackingDocumentStatusRealm table, built once in the static block
     * with three persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set only by injectProxyState from the thread-local context; the accessors read column
     * indices from it.
     */
    public TrackingDocumentStatusColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags that each accessor, equals and
     * hashCode dereference.
     */
    public ProxyState<TrackingDocumentStatusRealm> proxyState;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackingDocumentStatusRealm", 3, 0);
        // ID is the one required property and, given its false flags, is neither a primary key nor
        // indexed; Name and Color accept null.
        builder.addPersistedProperty("ID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Color", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    public TrackingDocumentStatusRealmProxy() {
        // After this, setters stop taking the construction branch and write through the row after
        // a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public int getId() {
        // Realm validity is checked before the row is read.
        proxyState.realm.checkIfValid();
        // The value is stored as a long and the cast keeps the low 32 bits, so a stored 2147483648
        // reads back as -2147483648.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        // During construction the id is written only if the context accepted defaults.
        // copyOrUpdate turns that off, so the ID its builder wrote is kept.
        if (proxyState.underConstruction) {
            // While the object is being built, only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Null clears the Name cell both during construction and afterwards, since the column is
        // nullable.
        if (proxyState.underConstruction) {
            // While the object is being built, only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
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
    public String getColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.colorIndex);
    }

    @Override
    public void setColor(String value) {
        // Follows the same two-phase path as setName, on colorIndex.
        if (proxyState.underConstruction) {
            // While the object is being built, only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colorIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.colorIndex);
            } else {
                proxyState.row.setString(columnInfo.colorIndex, value);
            }
        }
    }

    @Override
    public void injectProxyState() {
        // A second call leaves the existing state untouched.
        if (proxyState != null) {
            return;
        }
        // All values come from BaseRealm.objectContext, which copyOrUpdate fills immediately
        // before constructing a proxy.
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        columnInfo = (TrackingDocumentStatusColumnInfo) context.columnInfo;
        proxyState = new ProxyState<TrackingDocumentStatusRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Null until injectProxyState has filled it.
        return proxyState;
    }

    /**
     * Builds the index map for the TrackingDocumentStatusRealm schema entry.
     */
    public static TrackingDocumentStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackingDocumentStatusColumnInfo(schemaInfo);
    }

    /**
     * Gives back a managed TrackingDocumentStatusRealm for object. A proxy already managed by this
     * realm file is returned as it is, and a proxy belonging to another thread is refused with
     * IllegalArgumentException. A source already in cache yields its earlier copy. Anything else
     * gets a new row holding its ID, Name and Color.
     */
    public static TrackingDocumentStatusRealm copyOrUpdate(Realm realm, TrackingDocumentStatusColumnInfo columnInfo, TrackingDocumentStatusRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = proxy.getProxyState().realm;
                // The thread test comes before the path test, so an object from the same file
                // still fails when it belongs to a realm on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        // Reusing the cached copy keeps one source from producing two rows when callers share the
        // cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackingDocumentStatusRealm) cachedRealmObject;
        }

        TrackingDocumentStatusRealm realmObject = null;
        RealmObjectProxy alreadyCached = cache.get(object);
        if (alreadyCached != null) {
            realmObject = (TrackingDocumentStatusRealm) alreadyCached;
        } else {
            final Table table = realm.schema.getTable(TrackingDocumentStatusRealm.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, Integer.valueOf(object.getId()));
            // ID, Name and Color are written to the same indices the getters read later, so the
            // new proxy sees exactly these values.
            builder.addString(columnInfo.nameIndex, object.getName());
            builder.addString(columnInfo.colorIndex, object.getColor());
            UncheckedRow row = builder.a();

            // The steps below fill the thread-local context that injectProxyState reads, construct
            // the proxy, and then clear the context so the next object built on this thread does
            // not see these values.
            final BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnIndices();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(TrackingDocumentStatusRealm.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // With false here, setter calls made during construction return early and cannot
            // replace the builder's values.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            final TrackingDocumentStatusRealmProxy realmObjectCopy = new TrackingDocumentStatusRealmProxy();
            objectContext.clear();
            // Recorded so that repeated lookups of this source return the same proxy.
            cache.put(object, realmObjectCopy);
            realmObject = realmObjectCopy;
        }
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls and returns its index, without
     * creating a proxy. An object already managed by this realm file skips the write and returns
     * its current row index.
     */
    public static long insert(Realm realm, TrackingDocumentStatusRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(TrackingDocumentStatusRealm.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        TrackingDocumentStatusColumnInfo columnInfo = (TrackingDocumentStatusColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentStatusRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new index before any column is written.
        cache.put(object, rowIndex);
        // ID comes from an int getter and needs no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);
        String realmGet$Name = object.getName();
        // A null string becomes an explicit null cell rather than being skipped.
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$Color = object.getColor();
        if (realmGet$Color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$Color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and row index, the same three values
        // equals compares, starting at 17 and multiplying by 31 for each part; the row's contents
        // play no part.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().c();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Xors the high 32 bits into the low ones before truncating, so index 7 contributes 7 and
        // index 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This exact proxy class is required, so an unmanaged TrackingDocumentStatusRealm is never
        // equal to a proxy.
        if (o == null || TrackingDocumentStatusRealmProxy.class != o.getClass()) return false;

        TrackingDocumentStatusRealmProxy aTrackingDocumentStatusRealm = (TrackingDocumentStatusRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aTrackingDocumentStatusRealm.proxyState.realm.configuration.path;
        // Null-safe: two null paths are treated as equal, and one null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().c();
        String otherTableName = aTrackingDocumentStatusRealm.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both proxies point at the same row of the same table in the same file.
        if (proxyState.row.getIndex() != aTrackingDocumentStatusRealm.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Guards the getters below, so a proxy with no row or an invalid row yields the fixed
        // text.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = UiHelper.newStringBuilder("TrackingDocumentStatusRealm = proxy[", "{ID:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        // A missing Name or Color prints as the word null.
        UiHelper.appendFour(stringBuilder, (getName() != null ? getName() : "null"), "}", ",", "{Color:");
        return UiHelper.appendAndBuild(stringBuilder, (getColor() != null ? getColor() : "null"), "}", "]");
    }

    /**
     * Maps the three property names of TrackingDocumentStatusRealm to the column indices read by
     * the accessors, copyOrUpdate and insert.
     */
    public static final class TrackingDocumentStatusColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long colorIndex;
        public long maxColumnIndexValue;

        public TrackingDocumentStatusColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackingDocumentStatusRealm");
            // Each call stores the index returned for its property name.
            this.idIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", "Name", objectSchemaInfo);
            this.colorIndex = addColumnDetails("Color", "Color", objectSchemaInfo);
            // Handed to the OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TrackingDocumentStatusColumnInfo srcInfo = (TrackingDocumentStatusColumnInfo) src;
            final TrackingDocumentStatusColumnInfo dstInfo = (TrackingDocumentStatusColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.colorIndex = srcInfo.colorIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
