/*
 * Binds a TrackingDocumentFileRealm model to one row of a Realm table, so its six nullable string
 * fields are read from and written to the database directly. The static block declares the table
 * schema, and TrackingDocumentFileColumnInfo resolves each field name to the column index that
 * every accessor uses. Plain objects reach the table in two ways: copyOrUpdate writes a row and
 * returns a new proxy bound to it, while insert writes a row and returns only its index. A proxy
 * is usable only after injectContext has copied the realm, row and column info out of
 * BaseRealm.threadContext, which copyOrUpdate fills just before creating it.
 */
package app.realm.proxy;

import app.core.data.local.realm.model.tracking.TrackingDocumentFileRealm;
import app.text.UiHelper;
import data.realm.internal.ColumnInfo;
import data.realm.internal.ManagedRow;
import data.realm.internal.RealmObjectProxy;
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

public class TrackingDocumentFileProxy extends TrackingDocumentFileRealm
        implements RealmObjectProxy, TrackingDocumentFileFields {

    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for this proxy, null until injectContext assigns them from the thread
     * context.
     */
    public TrackingDocumentFileColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this one object; null until injectContext,
     * and every accessor dereferences it.
     */
    public ProxyState<TrackingDocumentFileRealm> proxyState;

    static {
        // Capacity for six persisted and zero computed properties, matching the six
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackingDocumentFileRealm", 6, 0);
        // Every column is declared not primary key, not indexed and not required, so each accepts
        // null; that is why every setter and insert carry a null branch.
        builder.addPersistedProperty("FileExt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("FileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("DeptID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("TrackingWorkflowDocumentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("DownloadLink", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Ends the construction phase; from here on setters write straight to the row instead of
     * taking the default-value path.
     */
    public TrackingDocumentFileProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * After construction the realm is checked and the value written straight to the row, null
     * clearing the column.
     */
    @Override
    public void realmSet$DeptID(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.deptIDIndex);
            } else {
                proxyState.row.setString(columnInfo.deptIDIndex, value);
            }
            return;
        }
        // While the object is still being built, values are only stored as defaults.
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        if (value == null) {
            row.getTable().setNull(columnInfo.deptIDIndex, row.getRowIndex(), true);
        } else {
            row.getTable().setString(columnInfo.deptIDIndex, row.getRowIndex(), value, true);
        }
    }

    @Override
    public String realmGet$ID() {
        // Validity is checked before every read, so a closed realm fails here instead of at the
        // row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Two modes as in realmSet$DeptID: a direct write once constructed, otherwise a default write
     * only while acceptDefaultValue is set.
     */
    @Override
    public void realmSet$DownloadLink(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.downloadLinkIndex);
            } else {
                proxyState.row.setString(columnInfo.downloadLinkIndex, value);
            }
            return;
        }
        // When copyOrUpdate builds the proxy this flag is false, so a value set during
        // construction is dropped.
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        if (value == null) {
            row.getTable().setNull(columnInfo.downloadLinkIndex, row.getRowIndex(), true);
        } else {
            row.getTable().setString(columnInfo.downloadLinkIndex, row.getRowIndex(), value, true);
        }
    }

    /**
     * Same two-mode write, aimed at the FileExt column; a null ext clears it.
     */
    @Override
    public void realmSet$FileExt(String ext) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (ext == null) {
                proxyState.row.setNull(columnInfo.fileExtIndex);
            } else {
                proxyState.row.setString(columnInfo.fileExtIndex, ext);
            }
            return;
        }
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        if (ext == null) {
            row.getTable().setNull(columnInfo.fileExtIndex, row.getRowIndex(), true);
        } else {
            row.getTable().setString(columnInfo.fileExtIndex, row.getRowIndex(), ext, true);
        }
    }

    /**
     * Same two-mode write for FileName; a null name clears the column.
     */
    @Override
    public void realmSet$FileName(String name) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (name == null) {
                proxyState.row.setNull(columnInfo.fileNameIndex);
            } else {
                proxyState.row.setString(columnInfo.fileNameIndex, name);
            }
            return;
        }
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        if (name == null) {
            row.getTable().setNull(columnInfo.fileNameIndex, row.getRowIndex(), true);
        } else {
            row.getTable().setString(columnInfo.fileNameIndex, row.getRowIndex(), name, true);
        }
    }

    /**
     * ID is not a primary key in this schema, so two rows may share a value, and changing it does
     * not change equals or hashCode, which use the row position.
     */
    @Override
    public void realmSet$ID(String id) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (id == null) {
                proxyState.row.setNull(columnInfo.idIndex);
            } else {
                proxyState.row.setString(columnInfo.idIndex, id);
            }
            return;
        }
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        if (id == null) {
            row.getTable().setNull(columnInfo.idIndex, row.getRowIndex(), true);
        } else {
            row.getTable().setString(columnInfo.idIndex, row.getRowIndex(), id, true);
        }
    }

    /**
     * Same two-mode write for the TrackingWorkflowDocumentID column.
     */
    @Override
    public void realmSet$TrackingWorkflowDocumentID(String id) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (id == null) {
                proxyState.row.setNull(columnInfo.trackingWorkflowDocumentIDIndex);
            } else {
                proxyState.row.setString(columnInfo.trackingWorkflowDocumentIDIndex, id);
            }
            return;
        }
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        if (id == null) {
            row.getTable().setNull(columnInfo.trackingWorkflowDocumentIDIndex, row.getRowIndex(), true);
        } else {
            row.getTable().setString(columnInfo.trackingWorkflowDocumentIDIndex, row.getRowIndex(), id, true);
        }
    }

    /**
     * Identity is the stored row, not the field values: two proxies are equal when they share the
     * realm file path, table name and row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TrackingDocumentFileProxy.class != o.getClass()) return false;

        TrackingDocumentFileProxy thisObj = (TrackingDocumentFileProxy) o;

        String myPath = proxyState.realm.configuration.path;
        String otherPath = thisObj.proxyState.realm.configuration.path;
        // Null-safe comparison: two null paths match, one null and one non-null do not.
        if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().c();
        String otherTableName = thisObj.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so only the row position is left to compare.
        return proxyState.row.getRowIndex() == thisObj.proxyState.row.getRowIndex();
    }

    /**
     * Hashes the same three parts equals compares, keeping equal proxies in the same hash bucket.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().c();
        long rowIndex = proxyState.row.getRowIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 adds 5, while 4294967297 (2^32 + 1) has its
        // high word 1 cancel its low word 1 and adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Like every getter here, checks that the realm is open and then reads the column named in
     * columnInfo; a null column returns null.
     */
    @Override
    public String realmGet$DownloadLink() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.downloadLinkIndex);
    }

    @Override
    public String realmGet$FileExt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fileExtIndex);
    }

    @Override
    public String realmGet$TrackingWorkflowDocumentID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.trackingWorkflowDocumentIDIndex);
    }

    @Override
    public void injectContext() {
        // Runs only once per object; a later call keeps the first binding.
        if (proxyState != null) return;
        // Takes the realm, row and column info prepared for this thread.
        BaseRealm.RealmThreadContext context = BaseRealm.threadContext.get();
        // The cast throws ClassCastException if the thread context holds another class's column
        // info.
        columnInfo = (TrackingDocumentFileColumnInfo) context.columnInfo;
        proxyState = new ProxyState<TrackingDocumentFileRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String toString() {
        // A row that is no longer valid is never read, so printing cannot fail on it.
        if (!RealmObjectHelper.isValid(this)) return "Invalid object";
        // Fields are printed in schema order, with null values shown as the text "null".
        StringBuilder sb = UiHelper.newStringBuilder("TrackingDocumentFileRealm = proxy[", "{FileExt:");
        UiHelper.appendAll(sb, realmGet$FileExt() != null ? realmGet$FileExt() : "null", "}", ",", "{FileName:");
        UiHelper.appendAll(sb, realmGet$FileName() != null ? realmGet$FileName() : "null", "}", ",", "{ID:");
        UiHelper.appendAll(sb, realmGet$ID() != null ? realmGet$ID() : "null", "}", ",", "{DeptID:");
        UiHelper.appendAll(sb, realmGet$DeptID() != null ? realmGet$DeptID() : "null", "}", ",", "{TrackingWorkflowDocumentID:");
        UiHelper.appendAll(sb, realmGet$TrackingWorkflowDocumentID() != null ? realmGet$TrackingWorkflowDocumentID() : "null", "}", ",", "{DownloadLink:");
        // The last field also closes the bracket and returns the finished text.
        return UiHelper.appendToString(sb, realmGet$DownloadLink() != null ? realmGet$DownloadLink() : "null", "}", "]");
    }

    @Override
    public String realmGet$DeptID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.deptIDIndex);
    }

    @Override
    public String realmGet$FileName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fileNameIndex);
    }

    /**
     * Builds the column index map for this table from the whole realm schema.
     */
    public static TrackingDocumentFileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackingDocumentFileColumnInfo(schemaInfo);
    }

    /**
     * Copies a model into realm and returns the managed result. A managed object from another
     * thread's realm is rejected, and one already in a realm with the same file path is returned
     * unchanged. Otherwise the map, keyed by source object, gives each source one copy: a source
     * seen before returns its earlier proxy, a new one gets a new row and a proxy recorded in the
     * map.
     */
    public static TrackingDocumentFileRealm copyOrUpdate(Realm realm, TrackingDocumentFileColumnInfo columnInfo, TrackingDocumentFileRealm object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<CopyFlag> flags) {
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            BaseRealm existingRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Managed objects are tied to their realm's thread, so one from another thread's realm
            // is refused instead of being read here.
            if (existingRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already stored in this same realm file, so nothing is copied.
            if (existingRealm.configuration.path.equals(realm.configuration.path)) {
                return object;
            }
        }
        BaseRealm.RealmThreadContext context = BaseRealm.threadContext.get();
        // A source reached more than once during one copy returns the proxy made the first time
        // instead of a second row.
        RealmObjectProxy cachedObject = map.get(object);
        if (cachedObject != null) {
            return (TrackingDocumentFileRealm) cachedObject;
        } else {
            cachedObject = map.get(object);
            if (cachedObject != null) {
                return (TrackingDocumentFileRealm) cachedObject;
            }
            Table referenceTable = realm.schema.getTable(TrackingDocumentFileRealm.class);
            // The builder is sized by maxColumnIndex and takes each value at its resolved column
            // index, so the order of the add calls does not matter.
            OsObjectBuilder referenceBuilder = new OsObjectBuilder(referenceTable, columnInfo.maxColumnIndex, flags);
            referenceBuilder.addString(columnInfo.fileExtIndex, object.realmGet$FileExt());
            referenceBuilder.addString(columnInfo.fileNameIndex, object.realmGet$FileName());
            referenceBuilder.addString(columnInfo.idIndex, object.realmGet$ID());
            referenceBuilder.addString(columnInfo.deptIDIndex, object.realmGet$DeptID());
            referenceBuilder.addString(columnInfo.trackingWorkflowDocumentIDIndex, object.realmGet$TrackingWorkflowDocumentID());
            referenceBuilder.addString(columnInfo.downloadLinkIndex, object.realmGet$DownloadLink());

            // The row is created with all six collected values at once.
            final UncheckedRow row = referenceBuilder.createNewObject();

            // Hand the new row to the proxy through the thread context, then create it.
            BaseRealm.RealmThreadContext context1 = BaseRealm.threadContext.get();
            RealmSchema realmSchema = realm.getSchema();
            realmSchema.checkIfValid();
            ColumnInfo objectColumnInfo = realmSchema.columnInfoCache.getColumnInfo(TrackingDocumentFileRealm.class);
            List<String> excludeFields = Collections.emptyList();
            // These must be in the thread context before the proxy is constructed, because
            // injectContext reads them from there to bind the new object to this row.
            context1.realm = realm;
            context1.row = row;
            context1.columnInfo = objectColumnInfo;
            // False, so setter calls made while the new object is under construction write nothing
            // over the copied values.
            context1.acceptDefaultValue = false;
            context1.excludeFields = excludeFields;
            TrackingDocumentFileRealm realmObject = new TrackingDocumentFileProxy();

            // Cleared at once so the next object created on this thread does not pick up this row.
            context1.clear();
            // Recording the copy lets later references to the same source reuse this proxy.
            map.put(object, (RealmObjectProxy) realmObject);
            return realmObject;
        }
    }

    /**
     * Writes the object's fields into a new row and returns the row index without creating a
     * proxy. An object already managed in the same realm file is not written again; its existing
     * index is returned. The cache maps each newly written source object to its row index.
     */
    public static long insert(Realm realm, TrackingDocumentFileRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getRowIndex();
        }
        Table table = realm.schema.getTable(TrackingDocumentFileRealm.class);
        long tableNativePtr = table.b;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIfValid();
        TrackingDocumentFileColumnInfo columnInfo = (TrackingDocumentFileColumnInfo) realmSchema.columnInfoCache.getColumnInfo(TrackingDocumentFileRealm.class);
        // The new row's index goes into the cache before any field is written.
        long index = OsObject.createRow(table);
        cache.put(object, index);
        String ext = object.realmGet$FileExt();
        // Each of the six columns gets either its string or an explicit null, so every column of
        // the new row is written even when the source field is null.
        if (ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileExtIndex, index, ext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileExtIndex, index, false);
        }
        String name = object.realmGet$FileName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, index, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, index, false);
        }
        String id = object.realmGet$ID();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, index, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, index, false);
        }
        String deptID = object.realmGet$DeptID();
        if (deptID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptIDIndex, index, deptID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptIDIndex, index, false);
        }
        String trackingDocId = object.realmGet$TrackingWorkflowDocumentID();
        if (trackingDocId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingWorkflowDocumentIDIndex, index, trackingDocId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingWorkflowDocumentIDIndex, index, false);
        }
        String downloadLink = object.realmGet$DownloadLink();
        if (downloadLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadLinkIndex, index, downloadLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadLinkIndex, index, false);
        }
        // The caller gets the index of the row just written.
        return index;
    }

    /**
     * Holds the column index of each field, resolved by name from the realm's schema, plus
     * maxColumnIndex for sizing the builder in copyOrUpdate.
     */
    public static final class TrackingDocumentFileColumnInfo extends ColumnInfo {
        public long fileExtIndex;
        public long fileNameIndex;
        public long idIndex;
        public long deptIDIndex;
        public long trackingWorkflowDocumentIDIndex;
        public long downloadLinkIndex;
        public long maxColumnIndex;

        public TrackingDocumentFileColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six columns registered below.
            super(6, true);
            OsObjectSchemaInfo objectInfo = schemaInfo.getObjectSchemaInfo("TrackingDocumentFileRealm");
            // Looks the column up by name in the object schema and returns its index, so accessors
            // do not depend on the order columns were declared in; Java and stored names are
            // identical here.
            this.fileExtIndex = addColumnDetails("FileExt", "FileExt", objectInfo);
            this.fileNameIndex = addColumnDetails("FileName", "FileName", objectInfo);
            this.idIndex = addColumnDetails("ID", "ID", objectInfo);
            this.deptIDIndex = addColumnDetails("DeptID", "DeptID", objectInfo);
            this.trackingWorkflowDocumentIDIndex = addColumnDetails("TrackingWorkflowDocumentID", "TrackingWorkflowDocumentID", objectInfo);
            this.downloadLinkIndex = addColumnDetails("DownloadLink", "DownloadLink", objectInfo);
            // Read from the object schema; copyOrUpdate passes it to OsObjectBuilder as the column
            // bound.
            this.maxColumnIndex = objectInfo.a();
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies all seven values so dst resolves the same columns as src; both arguments must
            // be this subclass or the casts throw ClassCastException.
            TrackingDocumentFileColumnInfo src = (TrackingDocumentFileColumnInfo) rawSrc;
            TrackingDocumentFileColumnInfo dst = (TrackingDocumentFileColumnInfo) rawDst;
            dst.fileExtIndex = src.fileExtIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.idIndex = src.idIndex;
            dst.deptIDIndex = src.deptIDIndex;
            dst.trackingWorkflowDocumentIDIndex = src.trackingWorkflowDocumentIDIndex;
            dst.downloadLinkIndex = src.downloadLinkIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
