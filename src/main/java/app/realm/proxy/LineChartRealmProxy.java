/*
 * Backs a LineChart with a row of the "LineChartRealm" table, reading and writing it through the
 * indices in LineChartRealmColumnInfo. copyOrUpdate returns objects already in this Realm file as
 * they are. Otherwise it wraps the row with the same ID and overwrites it through update, or
 * creates a row through copy. Either way the new proxy receives its realm, row and column info
 * through the thread-local BaseRealm.localRealmContext, which injectContext reads and the caller
 * clears right after construction. insert writes straight into the table by native calls and
 * returns a row index instead of a proxy.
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
import java.util.Map;
import java.util.Set;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ManagedRow;
import app.realm.proxy.internal.RealmObjectProxy;
import core.resources.data.db.model.chart.line.LineChart;
import app.text.UiHelper;

/**
 * Every accessor dereferences proxyState and columnInfo, so both must have been set by
 * injectContext before any getter or setter is called.
 */
public class LineChartRealmProxy extends LineChart implements RealmObjectProxy, LineChartRealmInterface {

    /**
     * Built once in the static block below: four columns, ID first, all of type STRING.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set only by injectContext, from the column info the creator placed in the thread context.
     */
    public LineChartRealmColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value flag and excluded fields; null
     * until injectContext runs.
     */
    public ProxyState<LineChart> proxyState;

    static {
        // The 4 matches the four properties added below, and "LineChartRealm" is the same table
        // name the column info looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LineChartRealm", 4, 0);
        // ID gets a different flag set from the other three columns; it is the column copyOrUpdate
        // and insert search to find an existing row.
        builder.a("ID", RealmFieldType.STRING, true, true, false);
        builder.a("Label", RealmFieldType.STRING, false, false, false);
        builder.a("Data", RealmFieldType.STRING, false, false, false);
        builder.a("Type", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * After this call setters take the checked row path instead of the construction path;
     * proxyState must already be non-null when this body runs.
     */
    public LineChartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // A proxy that already has state keeps it, so a second call changes nothing.
        if (this.proxyState != null) {
            return;
        }
        // Callers fill this context immediately before constructing a proxy and clear it
        // immediately after, so these values belong to the proxy being built.
        final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.localRealmContext.get();
        this.columnInfo = (LineChartRealmColumnInfo) realmThreadContext.columnInfo;
        this.proxyState = new ProxyState<LineChart>(this);
        this.proxyState.realm = realmThreadContext.realm;
        this.proxyState.row = realmThreadContext.row;
        this.proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    //NOTE: getters and setters ---------------------------------------------------------------------

    @Override
    public void setType(String type) {
        // During construction the value goes straight to the table cell and is dropped when
        // acceptDefaultValue is false; copy and copyOrUpdate always set it false, so assignments
        // made while the proxy is being built leave the stored row untouched.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ManagedRow row = this.proxyState.row;
            if (type == null) {
                // A null type is stored as a null cell rather than as a string.
                row.getTable().a(columnInfo.typeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.typeColumnIndex, row.getIndex(), type, true);
            }
            return;
        }

        // Once construction has finished, a write is made only after the Realm passes its validity
        // check.
        proxyState.realm.checkIfValid();

        if (type == null) {
            this.proxyState.row.setNull(columnInfo.typeColumnIndex);
        } else {
            this.proxyState.row.setString(columnInfo.typeColumnIndex, type);
        }
    }

    @Override
    public String getType() {
        // Each getter validates the Realm and then reads the row, so the value is never cached on
        // the proxy and always reflects the current row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeColumnIndex);
    }

    @Override
    public String getId() {
        // No ID setter is defined in this class; the ID column is written only by copy, update and
        // insert.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumnIndex);
    }

    @Override
    public String getLabel() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.labelColumnIndex);
    }

    @Override
    public void setLabel(String label) {
        // Same two-phase write as setType: a direct table write during construction, gated by
        // acceptDefaultValue, and a validated row write afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ManagedRow row = this.proxyState.row;
            if (label == null) {
                row.getTable().a(columnInfo.labelColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.labelColumnIndex, row.getIndex(), label, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (label == null) {
            this.proxyState.row.setNull(columnInfo.labelColumnIndex);
        } else {
            this.proxyState.row.setString(columnInfo.labelColumnIndex, label);
        }
    }

    @Override
    public String getData() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dataColumnIndex);
    }

    @Override
    public void setData(String data) {
        // Same two-phase write as the other setters, against the data column; null clears the
        // cell.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ManagedRow row = this.proxyState.row;
            if (data == null) {
                row.getTable().a(columnInfo.dataColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.dataColumnIndex, row.getIndex(), data, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (data == null) {
            this.proxyState.row.setNull(columnInfo.dataColumnIndex);
        } else {
            this.proxyState.row.setString(columnInfo.dataColumnIndex, data);
        }
    }

    //NOTE: static methods -------------------------------------------------------------------------

    public static LineChartRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh indices by looking up the "LineChartRealm" table in the given schema.
        return new LineChartRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself if it already lives in this Realm file, a proxy cached earlier in
     * the same operation, the existing row overwritten when update is true and a row with the same
     * ID exists, or else a new row.
     */
    public static LineChart copyOrUpdate(Realm realm, LineChartRealmColumnInfo columnInfo, LineChart object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<CascadeState> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmProxyTypes = (RealmObjectProxy) object;
            if (realmProxyTypes.getProxyState().realm != null) {
                final BaseRealm baseRealm = realmProxyTypes.getProxyState().realm;
                // A managed object from another thread is rejected before anything is written.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored here, so it is returned
                // unchanged.
                if (baseRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.localRealmContext.get();
        // The cache maps source objects to proxies already produced in this operation, so one
        // source object yields one proxy.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LineChart) cachedRealmObject;
        }

        LineChart realmObject = null;

        if (update) {
            final Table table = realm.schema.getTable(LineChart.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.getId();
            // A null ID searches the ID column for a null key; any other ID searches for that
            // exact string.
            long rowIndex = value == null ? table.a(pkColumnIndex) : table.a(pkColumnIndex, value);
            // -1 means no row has this ID, so the call falls through to copy and inserts a new
            // row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.e(rowIndex);
                    // The context is loaded just before construction so injectContext binds the
                    // new proxy to the found row; acceptDefaultValue false keeps construction-time
                    // setter calls from writing to it.
                    realmThreadContext.realm = realm;
                    realmThreadContext.row = row;
                    realmThreadContext.columnInfo = columnInfo;
                    realmThreadContext.acceptDefaultValue = false;
                    realmThreadContext.excludeFields = Collections.<String> emptyList();
                    realmObject = new LineChartRealmProxy();
                    // Cached before update runs, so later lookups of the same source object reuse
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failure while building the proxy does not leave this
                    // row in the thread's context.
                    realmThreadContext.clear();
                }
            }
        }

        // update overwrites the found row with every field of object; copy creates a new row,
        // reached with update false whenever the ID lookup found nothing.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the four fields of newObject and returns a proxy bound to it.
     */
    private static LineChart copy(Realm realm, LineChartRealmColumnInfo columnInfo, LineChart newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<CascadeState> flags) {
        // Returns the earlier proxy if newObject was already copied through this cache.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LineChart) cachedRealmObject;
        }

        // The builder targets the LineChart table and receives maxColumnIndex and the caller's
        // flags unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(LineChart.class), columnInfo.maxColumnIndex, flags);


        // Add all non-"object reference" fields
        builder.a(columnInfo.idColumnIndex, newObject.getId());

        builder.a(columnInfo.labelColumnIndex, newObject.getLabel());

        builder.a(columnInfo.dataColumnIndex, newObject.getData());

        builder.a(columnInfo.typeColumnIndex, newObject.getType());


        /** we need to create the row first and put it inside the cache */
        UncheckedRow row = builder.a();
        // Fetched for the current thread and loaded with the new row, so the proxy constructed
        // next binds to that row.
        BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.localRealmContext.get();// get it again
        RealmSchema schema = realm.getSchema();
        schema.verifyOpen();
        // The proxy gets the column info registered in the schema for LineChart, not the
        // columnInfo argument used for the builder.
        ColumnInfo output_column_info = schema.columnIndices.getColumnInfo(LineChart.class);
        realmThreadContext.realm = realm;
        realmThreadContext.row = row;
        realmThreadContext.columnInfo = output_column_info;
        realmThreadContext.acceptDefaultValue = false;
        realmThreadContext.excludeFields = Collections.emptyList();
        LineChartRealmProxy realmObject = new LineChartRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this
        // row.
        realmThreadContext.clear();// clear the context so it is not reused
        // Cached so further references to newObject in the same operation resolve to this row
        // instead of creating another.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index; an object
     * already stored in this file returns its own index with no write.
     */
    public static long insert(Realm realm, LineChart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(LineChart.class);
        // table.b is passed as the table argument to each static native find and set call below.
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.verifyOpen();
        // Indices come from the schema, since insert takes no column info parameter.
        LineChartRealmColumnInfo columnInfo = (LineChartRealmColumnInfo) schema.columnIndices.getColumnInfo(LineChart.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        long rowIndex;
        String primaryKeyValue = object.getId();
        // Finds an existing row by ID, using the null lookup when the ID is null.
        if(primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No row has this ID, so one is created with the key already set, which is why ID is not
        // written again below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The source object is mapped to its row index before the remaining columns are written.
        cache.put(object, rowIndex);
        String realmGet$label = object.getLabel();
        // Each remaining column is written as its string, or as null when the getter returns null,
        // so an existing row is fully overwritten in these three columns.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
        }
        String realmGet$data = object.getData();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColumnIndex, rowIndex, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColumnIndex, rowIndex, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes every field of newObject into the existing row of realmObject. */
    private static LineChart update(Realm realm,
                                   LineChartRealmColumnInfo columnInfo,
                                   LineChart realmObject, // this is the row that will update
                                   LineChart newObject,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<CascadeState> flags) {

        // Update all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(LineChart.class), columnInfo.maxColumnIndex, flags);

        // ID is written too, with the same value copyOrUpdate used to find this row.
        builder.a(columnInfo.idColumnIndex, newObject.getId());

        builder.a(columnInfo.labelColumnIndex, newObject.getLabel());

        builder.a(columnInfo.dataColumnIndex, newObject.getData());

        builder.a(columnInfo.typeColumnIndex, newObject.getType());


        // b() applies the collected values to the existing row, while a() in copy creates a new
        // one.
        builder.b();// update
        // Returns the proxy bound to the existing row, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose object fails the validity check returns fixed text instead of reading any
        // column.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        // Null fields are replaced by the text "null" before appending; each call passes the
        // value, then the closing brace, the comma and the next field's label.
        StringBuilder stringBuilder = UiHelper.newStringBuilder("LineChartRealm = proxy[", "{ID:");
        UiHelper.append(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{Label:");
        UiHelper.append(stringBuilder, getLabel() != null ? getLabel() : "null", "}", ",", "{Data:");
        UiHelper.append(stringBuilder, getData() != null ? getData() : "null", "}", ",", "{Type:");
        return UiHelper.appendAndBuild(stringBuilder, getType() != null ? getType() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Identity is the Realm file path, table name and row index, so two proxies on the same
        // row hash alike regardless of field values, matching equals.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().c();
        long index = proxyState.row.getIndex();

        // 17/31 combination; the long index is folded by xoring its halves, so index 5 gives 5 and
        // index 4294967297 (2^32+1) gives 4294967296, which casts to int 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exactly this class is required, so an unmanaged LineChart or any subclass never equals a
        // proxy.
        if (o == null || LineChartRealmProxy.class != o.getClass()) return false;

        LineChartRealmProxy aLineChart = (LineChartRealmProxy)o;

        String path = this.proxyState.realm.configuration.path;
        String otherPath = aLineChart.proxyState.realm.configuration.path;
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().c();
        String otherTableName = aLineChart.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // With file and table matched, equality comes down to pointing at the same row.
        return (this.proxyState.row.getIndex() == aLineChart.proxyState.row.getIndex());
    }

    /**
     * Column positions for "LineChartRealm", read once from the schema and copied between
     * instances by copyColumnInfo.
     */
    public static final class LineChartRealmColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long labelColumnIndex;
        public long dataColumnIndex;
        public long typeColumnIndex;
        public long maxColumnIndex;

        public LineChartRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the four columns registered below.
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LineChartRealm");
            // Each column is looked up by name in the table's schema info, and its index is kept
            // in the matching field.
            this.idColumnIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.labelColumnIndex = addColumnDetails("Label", "Label", objectSchemaInfo);
            this.dataColumnIndex = addColumnDetails("Data", "Data", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
            // Taken from the table's schema info and passed to OsObjectBuilder in copy and update.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this class; any other ColumnInfo fails the cast with
            // ClassCastException.
            final LineChartRealmColumnInfo src = (LineChartRealmColumnInfo) rawSrc;
            final LineChartRealmColumnInfo dst = (LineChartRealmColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.labelColumnIndex = src.labelColumnIndex;
            dst.dataColumnIndex = src.dataColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
