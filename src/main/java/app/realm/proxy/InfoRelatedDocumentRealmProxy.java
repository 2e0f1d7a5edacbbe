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

import app.model.content.Rating;
import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.text.UiHelper;

public class InfoRelatedDocumentRealmProxy extends Rating
    implements RealmObjectProxy, InfoRelatedDocumentFields {

    /**
     * Column layout this proxy expects, built once in the static block below; the count 4 given to
     * the builder matches the four persisted properties added there.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set only by injectProxyState from the thread-local context; every getter and setter reads
     * its column indices from here.
     */
    public InfoRelatedDocumentColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; each accessor, equals and hashCode
     * dereference it, so it has to be injected before any of them is used.
     */
    public ProxyState<Rating> proxyState;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InfoRelatedDocumentRealm", 4, 0);
        builder.addPersistedProperty("FromDocID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ToDocID", RealmFieldType.STRING, false, false, false);
        // Type is the only required property; the three string properties accept null, which is
        // why insert and the string setters write explicit nulls.
        builder.addPersistedProperty("Type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ToDocSerialNumber", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    public InfoRelatedDocumentRealmProxy() {
        // Ends the construction phase, so later setter calls take the realm-checked write path
        // through proxyState.row instead of the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public String getFromDocID() {
        // Realm validity is checked before each read, and the row is read at the column index
        // resolved in columnInfo.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fromDocIDIndex);
    }

    @Override
    public void setFromDocID(String value) {
        if (proxyState.underConstruction) {
            // While the object is being built, only default values are written.
            if (!proxyState.acceptDefaultValue) {
                // copyOrUpdate sets acceptDefaultValue to false, so setter calls made while its
                // proxy is being built return here and leave the builder's values as they are.
                return;
            }

            final Row row = proxyState.row;
            // Null maps to a null cell, which the nullable FromDocID column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.fromDocIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fromDocIDIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction, each write first checks the realm's validity.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.fromDocIDIndex);
            } else {
                proxyState.row.setString(columnInfo.fromDocIDIndex, value);
            }
        }
    }

    @Override
    public String getToDocID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.toDocIDIndex);
    }

    @Override
    public void setToDocID(String value) {
        if (proxyState.underConstruction) {
            // While the object is being built, only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.toDocIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toDocIDIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.toDocIDIndex);
            } else {
                proxyState.row.setString(columnInfo.toDocIDIndex, value);
            }
        }
    }

    @Override
    public int getType() {
        proxyState.realm.checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        // There is no null branch because an int is never null and the Type column is required.
        if (proxyState.underConstruction) {
            // While the object is being built, only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String getToDocSerialNumber() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.toDocSerialNumberIndex);
    }

    @Override
    public void setToDocSerialNumber(String value) {
        if (proxyState.underConstruction) {
            // While the object is being built, only default values are written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.toDocSerialNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toDocSerialNumberIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.toDocSerialNumberIndex);
            } else {
                proxyState.row.setString(columnInfo.toDocSerialNumberIndex, value);
            }
        }
    }

    @Override
    public void injectProxyState() {
        // Returns early so a proxy that already has state keeps it, which makes repeated calls
        // no-ops.
        if (proxyState != null) {
            return;
        }
        // Everything comes from the thread-local context. The cast throws ClassCastException if
        // that context holds another model's column info.
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        columnInfo = (InfoRelatedDocumentColumnInfo) context.columnInfo;
        proxyState = new ProxyState<Rating>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Null until injectProxyState has run.
        return proxyState;
    }

    /**
     * Resolves this model's column indices from the schema info entry named
     * InfoRelatedDocumentRealm.
     */
    public static InfoRelatedDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InfoRelatedDocumentColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Rating for object. The object comes back unchanged if it is already
     * managed by this realm file, and a copy already in cache is returned as it is. Otherwise a
     * new row is built from its four fields and wrapped in a new proxy.
     */
    public static Rating copyOrUpdate(Realm realm, InfoRelatedDocumentColumnInfo columnInfo, Rating object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = proxy.getProxyState().realm;
                // The thread test comes before the path test, so an object from the same file is
                // still rejected when it belongs to a realm on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        // Returning the cached copy keeps one source object from producing two rows when callers
        // share the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Rating) cachedRealmObject;
        }

        Rating realmObject = null;
        RealmObjectProxy alreadyCached = cache.get(object);
        if (alreadyCached != null) {
            realmObject = (Rating) alreadyCached;
        } else {
            final Table table = realm.schema.getTable(Rating.class);
            // The builder is created with maxColumnIndexValue from the column info, and the add
            // calls below use the same indices the getters read later.
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.fromDocIDIndex, object.getFromDocID());
            builder.addString(columnInfo.toDocIDIndex, object.getToDocID());
            builder.addInteger(columnInfo.typeIndex, Integer.valueOf(object.getType()));
            builder.addString(columnInfo.toDocSerialNumberIndex, object.getToDocSerialNumber());
            // The builder's result is the row the new proxy wraps.
            UncheckedRow row = builder.a();

            final BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnIndices();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(Rating.class);
            List<String> excludeFields = Collections.emptyList();
            // These are exactly the fields injectProxyState copies into a proxy. They are set
            // before the constructor below and cleared right after it, so they do not carry over
            // to the next object built on this thread.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // False turns every setter call made during construction into a no-op, so the values
            // the builder just wrote are kept.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            final InfoRelatedDocumentRealmProxy realmObjectCopy = new InfoRelatedDocumentRealmProxy();
            objectContext.clear();
            // Recorded after construction, so later lookups of the same source object return this
            // proxy.
            cache.put(object, realmObjectCopy);
            realmObject = realmObjectCopy;
        }
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls and returns that row's index, without
     * creating a proxy. If the object is already managed by this realm file, nothing is written
     * and its existing row index is returned.
     */
    public static long insert(Realm realm, Rating object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(Rating.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        InfoRelatedDocumentColumnInfo columnInfo = (InfoRelatedDocumentColumnInfo) schema.columnIndices.getColumnInfo(Rating.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new index before any column is written.
        cache.put(object, rowIndex);
        String realmGet$FromDocID = object.getFromDocID();
        // Each nullable string column gets either its value or an explicit null, so every column
        // is written whatever the source holds.
        if (realmGet$FromDocID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromDocIDIndex, rowIndex, realmGet$FromDocID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromDocIDIndex, rowIndex, false);
        }
        String realmGet$ToDocID = object.getToDocID();
        if (realmGet$ToDocID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toDocIDIndex, rowIndex, realmGet$ToDocID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toDocIDIndex, rowIndex, false);
        }
        // Type is written as a long taken from the int getter and has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getType(), false);
        String realmGet$ToDocSerialNumber = object.getToDocSerialNumber();
        if (realmGet$ToDocSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toDocSerialNumberIndex, rowIndex, realmGet$ToDocSerialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toDocSerialNumberIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, the same three things equals compares,
        // starting at 17 and multiplying by 31 for each part. Field values are not used, so the
        // hash does not change when the row's contents change.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().c();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its halves: index 5 contributes 5, while
        // 4294967297 has two halves of 1 and contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain Rating is never equal to a proxy.
        if (o == null || InfoRelatedDocumentRealmProxy.class != o.getClass()) return false;

        InfoRelatedDocumentRealmProxy aInfoRelatedDocumentRealm = (InfoRelatedDocumentRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aInfoRelatedDocumentRealm.proxyState.realm.configuration.path;
        // The path comparison is null-safe: two null paths count as equal, while one null path
        // counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().c();
        String otherTableName = aInfoRelatedDocumentRealm.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file, table and row index mean the same stored object.
        if (proxyState.row.getIndex() != aInfoRelatedDocumentRealm.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Checked first so that a proxy whose row is missing or no longer valid prints the fixed
        // text instead of being read.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        // Null string fields print as the word null. A non-null field's getter runs twice, once
        // for the test and once for the value.
        StringBuilder stringBuilder = UiHelper.newStringBuilder("InfoRelatedDocumentRealm = proxy[", "{FromDocID:");
        UiHelper.appendFour(stringBuilder, (getFromDocID() != null ? getFromDocID() : "null"), "}", ",", "{ToDocID:");
        UiHelper.appendFour(stringBuilder, (getToDocID() != null ? getToDocID() : "null"), "}", ",", "{Type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ToDocSerialNumber:");
        return UiHelper.appendAndBuild(stringBuilder, (getToDocSerialNumber() != null ? getToDocSerialNumber() : "null"), "}", "]");
    }

    /**
     * Maps this model's four property names to column indices. The public index fields are read
     * directly by the accessors, by copyOrUpdate and by insert.
     */
    public static final class InfoRelatedDocumentColumnInfo extends ColumnInfo {
        public long fromDocIDIndex;
        public long toDocIDIndex;
        public long typeIndex;
        public long toDocSerialNumberIndex;
        public long maxColumnIndexValue;

        public InfoRelatedDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoRelatedDocumentRealm");
            // Each call registers a property name and stores the index it yields for that name.
            this.fromDocIDIndex = addColumnDetails("FromDocID", "FromDocID", objectSchemaInfo);
            this.toDocIDIndex = addColumnDetails("ToDocID", "ToDocID", objectSchemaInfo);
            this.typeIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
            this.toDocSerialNumberIndex = addColumnDetails("ToDocSerialNumber", "ToDocSerialNumber", objectSchemaInfo);
            // Handed to the OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final InfoRelatedDocumentColumnInfo srcInfo = (InfoRelatedDocumentColumnInfo) src;
            final InfoRelatedDocumentColumnInfo dstInfo = (InfoRelatedDocumentColumnInfo) dst;
            dstInfo.fromDocIDIndex = srcInfo.fromDocIDIndex;
            dstInfo.toDocIDIndex = srcInfo.toDocIDIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.toDocSerialNumberIndex = srcInfo.toDocSerialNumberIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
