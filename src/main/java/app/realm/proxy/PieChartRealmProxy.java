/*
 * Backs a PieChart with a row of the "PieChartRealm" table, whose key is an integer ID; getters
 * and setters go through the indices in PieChartRealmColumnInfo. copyOrUpdate returns objects
 * already in this Realm file as they are. Otherwise it wraps the row with the same ID and
 * overwrites it through update, or creates a row through copy. Either way the new proxy receives
 * its realm, row and column info through the thread-local BaseRealm.localRealmContext, read by
 * injectContext and cleared by the caller right after construction. insert writes straight into
 * the table by native calls and returns a row index.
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
import core.resources.data.db.model.chart.pie.PieChart;
import app.text.UiHelper;

/**
 * Every accessor dereferences proxyState and columnInfo, so both must have been set by
 * injectContext before any getter or setter is called.
 */
public class PieChartRealmProxy extends PieChart implements RealmObjectProxy, PieChartRealmInterface {

    /**
     * Built once in the static block below: five columns, an integer ID followed by four strings.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set only by injectContext, from the column info the creator placed in the thread context.
     */
    public PieChartRealmColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value flag and excluded fields; null
     * until injectContext runs.
     */
    public ProxyState<PieChart> proxyState;

    static {
        // The 5 matches the five properties added below, and "PieChartRealm" is the same table
        // name the column info looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PieChartRealm", 5, 0);
        // ID is an INTEGER column with a different flag set from the four string columns;
        // copyOrUpdate and insert search it to find an existing row.
        builder.a("ID", RealmFieldType.INTEGER, true, true, true);
        builder.a("Name", RealmFieldType.STRING, false, false, false);
        builder.a("Data", RealmFieldType.STRING, false, false, false);
        builder.a("Color", RealmFieldType.STRING, false, false, false);
        builder.a("Title", RealmFieldType.STRING, false, false, false);
        // Freezes the five properties into the shared schema description.
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * After this call setters take the checked row path instead of the construction path;
     * proxyState must already be non-null when this body runs.
     */
    public PieChartRealmProxy() {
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
        this.columnInfo = (PieChartRealmColumnInfo) realmThreadContext.columnInfo;
        this.proxyState = new ProxyState<PieChart>(this);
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
    public int getId() {
        // Each getter validates the Realm and then reads the row, so no value is cached on the
        // proxy.
        proxyState.realm.checkIfValid();
        // The column is read as long and narrowed to int, so a stored 4294967301 (2^32+5) comes
        // back as 5.
        return (int)proxyState.row.getLong(columnInfo.idColumnIndex);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameColumnIndex);
    }

    @Override
    public void setName(String name) {
        // During construction the value goes straight to the table cell and is dropped when
        // acceptDefaultValue is false; copy and copyOrUpdate always set it false, so assignments
        // made while the proxy is being built leave the stored row untouched.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ManagedRow row = this.proxyState.row;
            if (name == null) {
                // A null name is stored as a null cell rather than as a string.
                row.getTable().a(columnInfo.nameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nameColumnIndex, row.getIndex(), name, true);
            }
            return;
        }

        // Once construction has finished, a write is made only after the Realm passes its validity
        // check.
        proxyState.realm.checkIfValid();

        if (name == null) {
            this.proxyState.row.setNull(columnInfo.nameColumnIndex);
        } else {
            this.proxyState.row.setString(columnInfo.nameColumnIndex, name);
        }
    }

    @Override
    public String getData() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dataColumnIndex);
    }

    @Override
    public void setData(String Data) {
        // Same two-phase write as setName, against the data column: direct table write during
        // construction, validated row write afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ManagedRow row = this.proxyState.row;
            if (Data == null) {
                row.getTable().a(columnInfo.dataColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.dataColumnIndex, row.getIndex(), Data, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (Data == null) {
            this.proxyState.row.setNull(columnInfo.dataColumnIndex);
        } else {
            this.proxyState.row.setString(columnInfo.dataColumnIndex, Data);
        }
    }

    @Override
    public String getColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.colorColumnIndex);
    }

    @Override
    public void setColor(String color) {
        // Same two-phase write as setName; a null color clears the cell.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ManagedRow row = this.proxyState.row;
            if (color == null) {
                row.getTable().a(columnInfo.colorColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.colorColumnIndex, row.getIndex(), color, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (color == null) {
            this.proxyState.row.setNull(columnInfo.colorColumnIndex);
        } else {
            this.proxyState.row.setString(columnInfo.colorColumnIndex, color);
        }
    }

    @Override
    public String getTitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleColumnIndex);
    }

    @Override
    public void setTitle(String title) {
        // Same two-phase write as setName; a null title clears the cell.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ManagedRow row = this.proxyState.row;
            if (title == null) {
                row.getTable().a(columnInfo.titleColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.titleColumnIndex, row.getIndex(), title, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (title == null) {
            this.proxyState.row.setNull(columnInfo.titleColumnIndex);
        } else {
            this.proxyState.row.setString(columnInfo.titleColumnIndex, title);
        }
    }

    //NOTE: static methods -------------------------------------------------------------------------

    public static PieChartRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh indices by looking up the "PieChartRealm" table in the given schema.
        return new PieChartRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself if it already lives in this Realm file, a proxy cached earlier in
     * the same operation, the existing row overwritten when update is true and a row with the same
     * ID exists, or else a new row.
     */
    public static PieChart copyOrUpdate(Realm realm, PieChartRealmColumnInfo columnInfo, PieChart object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<CascadeState> flags) {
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
            return (PieChart) cachedRealmObject;
        }

        PieChart realmObject = null;

        if (update) {
            final Table table = realm.schema.getTable(PieChart.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long value = object.getId();
            // The int ID is widened to long and searched directly with the native call, table.b
            // being its table argument; unlike a string key there is no null case.
            long rowIndex = Table.nativeFindFirstInt(table.b, pkColumnIndex, value);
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
                    realmObject = new PieChartRealmProxy();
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
     * Creates a new row from the five fields of newObject and returns a proxy bound to it.
     */
    private static PieChart copy(Realm realm, PieChartRealmColumnInfo columnInfo, PieChart newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<CascadeState> flags) {
        // Returns the earlier proxy if newObject was already copied through this cache.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PieChart) cachedRealmObject;
        }

        // The builder targets the PieChart table and receives maxColumnIndex and the caller's
        // flags unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(PieChart.class), columnInfo.maxColumnIndex, flags);


        // Add all non-"object reference" fields
        builder.a(columnInfo.idColumnIndex, Integer.valueOf(newObject.getId()));

        // The int ID is boxed to Integer above; the four string fields are passed as they are,
        // nulls included.
        builder.a(columnInfo.nameColumnIndex, newObject.getName());

        builder.a(columnInfo.dataColumnIndex, newObject.getData());

        builder.a(columnInfo.colorColumnIndex, newObject.getColor());

        builder.a(columnInfo.titleColumnIndex, newObject.getTitle());


        /** we need to create the row first and put it inside the cache */
        UncheckedRow row = builder.a();
        // Fetched for the current thread and loaded with the new row, so the proxy constructed
        // next binds to that row.
        BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.localRealmContext.get();// get it again
        RealmSchema schema = realm.getSchema();
        schema.verifyOpen();
        // The proxy gets the column info registered in the schema for PieChart, not the columnInfo
        // argument used for the builder.
        ColumnInfo output_column_info = schema.columnIndices.getColumnInfo(PieChart.class);
        realmThreadContext.realm = realm;
        realmThreadContext.row = row;
        realmThreadContext.columnInfo = output_column_info;
        realmThreadContext.acceptDefaultValue = false;
        realmThreadContext.excludeFields = Collections.emptyList();
        PieChartRealmProxy realmObject = new PieChartRealmProxy();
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
    public static long insert(Realm realm, PieChart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(PieChart.class);
        // table.b is passed as the table argument to each static native find and set call below.
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.verifyOpen();
        // Indices come from the schema, since insert takes no column info parameter.
        PieChartRealmColumnInfo columnInfo = (PieChartRealmColumnInfo) schema.columnIndices.getColumnInfo(PieChart.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        long rowIndex;
        // The int ID is boxed to Integer, then used to look up an existing row with that key.
        Integer primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId());
        } else {
            rowIndex = -1L;
        }
        // No row has this ID, so one is created with the key already set, which is why ID is not
        // written again below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
        }
        // The source object is mapped to its row index before the remaining columns are written.
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        // Each remaining column is written as its string, or as null when the getter returns null,
        // so an existing row is fully overwritten in these four columns.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$data = object.getData();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColumnIndex, rowIndex, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColumnIndex, rowIndex, false);
        }
        String realmGet$color = object.getColor();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColumnIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorColumnIndex, rowIndex, false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        // Returns the found or newly created row index, the same value stored in the cache.
        return rowIndex;
    }

    /** Writes every field of newObject into the existing row of realmObject. */
    private static PieChart update(Realm realm,
                                  PieChartRealmColumnInfo columnInfo,
                                  PieChart realmObject, // this is the row that will update
                                  PieChart newObject,
                                  Map<RealmModel, RealmObjectProxy> cache,
                                  Set<CascadeState> flags) {

        // Update all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(PieChart.class), columnInfo.maxColumnIndex, flags);

        // ID is written too, with the same value copyOrUpdate used to find this row.
        builder.a(columnInfo.idColumnIndex, Integer.valueOf(newObject.getId()));

        builder.a(columnInfo.nameColumnIndex, newObject.getName());

        builder.a(columnInfo.dataColumnIndex, newObject.getData());

        builder.a(columnInfo.colorColumnIndex, newObject.getColor());

        builder.a(columnInfo.titleColumnIndex, newObject.getTitle());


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
        StringBuilder stringBuilder = UiHelper.newStringBuilder("PieChartRealm = proxy[", "{ID:");
        // The int ID is appended directly since it cannot be null, followed by the brace, comma
        // and Name label by hand.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        // Null string fields are replaced by the text "null"; each call passes the value, then the
        // closing brace, the comma and the next field's label.
        UiHelper.append(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{Data:");
        UiHelper.append(stringBuilder, getData() != null ? getData() : "null", "}", ",", "{Color:");
        UiHelper.append(stringBuilder, getColor() != null ? getColor() : "null", "}", ",", "{Title:");
        return UiHelper.appendAndBuild(stringBuilder, getTitle() != null ? getTitle() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Identity is the Realm file path, table name and row index, so two proxies on the same
        // row hash alike regardless of field values, matching equals.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().c();
        long index = proxyState.row.getIndex();

        // 17/31 combination; the long index is folded by xoring its halves, so index 7 gives 7 and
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
        // Exactly this class is required, so an unmanaged PieChart or any subclass never equals a
        // proxy.
        if (o == null || PieChartRealmProxy.class != o.getClass()) return false;

        PieChartRealmProxy aPieChart = (PieChartRealmProxy)o;

        String path = this.proxyState.realm.configuration.path;
        String otherPath = aPieChart.proxyState.realm.configuration.path;
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().c();
        String otherTableName = aPieChart.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // With file and table matched, equality comes down to pointing at the same row.
        return (this.proxyState.row.getIndex() == aPieChart.proxyState.row.getIndex());
    }

    /**
     * Column positions for "PieChartRealm", read once from the schema and copied between instances
     * by copyColumnInfo.
     */
    public static final class PieChartRealmColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long nameColumnIndex;
        public long dataColumnIndex;
        public long colorColumnIndex;
        public long titleColumnIndex;
        public long maxColumnIndex;

        public PieChartRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 matches the five columns registered below.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PieChartRealm");
            // Each column is looked up by name in the table's schema info, and its index is kept
            // in the matching field.
            this.idColumnIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("Name", "Name", objectSchemaInfo);
            this.dataColumnIndex = addColumnDetails("Data", "Data", objectSchemaInfo);
            this.colorColumnIndex = addColumnDetails("Color", "Color", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("Title", "Title", objectSchemaInfo);
            // Taken from the table's schema info and passed to OsObjectBuilder in copy and update.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this class; any other ColumnInfo fails the cast with
            // ClassCastException.
            final PieChartRealmColumnInfo src = (PieChartRealmColumnInfo) rawSrc;
            final PieChartRealmColumnInfo dst = (PieChartRealmColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.dataColumnIndex = src.dataColumnIndex;
            dst.colorColumnIndex = src.colorColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
