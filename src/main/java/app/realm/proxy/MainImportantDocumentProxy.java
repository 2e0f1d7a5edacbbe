/*
 * Binds a MainImportantDocumentRealm model to one row of a Realm table, so its getters and setters
 * read and write the database directly. The static block declares the three-column table schema,
 * and MainImportantDocumentColumnInfo resolves each field name to the column index that every
 * accessor uses. Plain objects reach the table in two ways: copyOrUpdate writes a row and returns
 * a new proxy bound to it, while insert writes a row and returns only its index. A proxy is usable
 * only after injectContext has copied the realm, row and column info out of
 * BaseRealm.threadContext, which copyOrUpdate fills just before creating it.
 */
package app.realm.proxy;

import app.core.data.local.realm.model.main.MainImportantDocumentRealm;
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

public class MainImportantDocumentProxy extends MainImportantDocumentRealm
        implements RealmObjectProxy, MainImportantDocumentFields {

    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Both fields stay null until injectContext runs; every accessor dereferences them, so calling
     * one earlier throws NullPointerException.
     */
    public MainImportantDocumentColumnInfo columnInfo;
    public ProxyState<MainImportantDocumentRealm> proxyState;

    static {
        // Capacity for three persisted and zero computed properties, matching the three
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MainImportantDocumentRealm", 3, 0);
        // The three flags are primary key, indexed and required; ID and Name are all false, so
        // they accept null and need not be unique.
        builder.addPersistedProperty("ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
        // MappingID is required, so its column cannot hold null, which is why its setter has no
        // null branch.
        builder.addPersistedProperty("MappingID", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.build();
    }

    /**
     * Ends the construction phase; after this, setters write straight to the row instead of taking
     * the default-value path.
     */
    public MainImportantDocumentProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Once construction is over, a null value clears the column and any other value overwrites it,
     * after checking that the owning realm is still open.
     */
    @Override
    public void realmSet$ID(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.idIndex);
            } else {
                proxyState.row.setString(columnInfo.idIndex, value);
            }
            return;
        }
        // While the object is still being built, values are only stored as defaults.
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        if (value == null) {
            row.getTable().setNull(columnInfo.idIndex, row.getRowIndex(), true);
        } else {
            row.getTable().setString(columnInfo.idIndex, row.getRowIndex(), value, true);
        }
    }

    @Override
    public String realmGet$ID() {
        // Validity is checked before every read, so reading through a closed realm fails here
        // instead of touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String realmGet$Name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Identity is the stored row, not the field values: two proxies are equal when they share the
     * realm file path, table name and row index, even as distinct Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MainImportantDocumentProxy.class != o.getClass()) return false;

        MainImportantDocumentProxy thisObj = (MainImportantDocumentProxy) o;

        String myPath = proxyState.realm.configuration.path;
        String otherPath = thisObj.proxyState.realm.configuration.path;
        // Null-safe comparison: two null paths count as equal; one null and one non-null do not.
        if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().c();
        String otherTableName = thisObj.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getRowIndex() != thisObj.proxyState.row.getRowIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three parts equals compares, so equal proxies get equal hashes.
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

    @Override
    public int realmGet$MappingID() {
        proxyState.realm.checkIfValid();
        // The column is stored as a long but only ever written from an int by realmSet$MappingID
        // and insert, so narrowing it back keeps the value.
        return (int) proxyState.row.getLong(columnInfo.mappingIDIndex);
    }

    @Override
    public void injectContext() {
        // Runs only once per object; a second call keeps the existing binding.
        if (proxyState != null) return;
        // Takes the realm, row and column info prepared for this thread.
        BaseRealm.RealmThreadContext context = BaseRealm.threadContext.get();
        // The cast throws ClassCastException if the thread context holds another class's column
        // info.
        columnInfo = (MainImportantDocumentColumnInfo) context.columnInfo;
        proxyState = new ProxyState<MainImportantDocumentRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid is never read, so printing it cannot fail on a
        // deleted or closed row.
        if (!RealmObjectHelper.isValid(this)) return "Invalid object";
        StringBuilder sb = UiHelper.newStringBuilder("MainImportantDocumentRealm = proxy[", "{ID:");
        // Null field values are printed as the text "null".
        UiHelper.appendAll(sb, realmGet$ID() != null ? realmGet$ID() : "null", "}", ",", "{Name:");
        UiHelper.appendAll(sb, realmGet$Name() != null ? realmGet$Name() : "null", "}", ",", "{MappingID:");
        sb.append(realmGet$MappingID());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Same two-mode write as realmSet$ID, aimed at the Name column.
     */
    @Override
    public void realmSet$Name(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
            } else {
                proxyState.row.setString(columnInfo.nameIndex, value);
            }
            return;
        }
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        if (value == null) {
            row.getTable().setNull(columnInfo.nameIndex, row.getRowIndex(), true);
        } else {
            row.getTable().setString(columnInfo.nameIndex, row.getRowIndex(), value, true);
        }
    }

    /**
     * Same two-mode write as the string setters, with no null branch because the column is
     * required.
     */
    @Override
    public void realmSet$MappingID(int newID) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.mappingIDIndex, newID);
            return;
        }
        if (!proxyState.acceptDefaultValue) return;
        final ManagedRow row = proxyState.row;
        row.getTable().b(columnInfo.mappingIDIndex, row.getRowIndex(), newID, true);
    }

    public static MainImportantDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MainImportantDocumentColumnInfo(schemaInfo);
    }

    /**
     * Copies a model into realm and returns the managed result. An object already managed by a
     * realm on another thread is rejected; one already in a realm with the same file path is
     * returned unchanged. Otherwise the map, keyed by source object, makes each source yield a
     * single copy: a source seen before returns its earlier proxy, a new one gets a new row and
     * proxy that are recorded in the map.
     */
    public static MainImportantDocumentRealm copyOrUpdate(Realm realm, MainImportantDocumentColumnInfo columnInfo, MainImportantDocumentRealm object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<CopyFlag> flags) {
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            BaseRealm existingRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (existingRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already stored in this same realm file, so nothing is copied.
            if (existingRealm.configuration.path.equals(realm.configuration.path)) {
                return object;
            }
        }
        BaseRealm.RealmThreadContext context = BaseRealm.threadContext.get();
        RealmObjectProxy cachedObject = map.get(object);
        if (cachedObject != null) {
            return (MainImportantDocumentRealm) cachedObject;
        } else {
            cachedObject = map.get(object);
            if (cachedObject != null) {
                return (MainImportantDocumentRealm) cachedObject;
            }
            Table referenceTable = realm.schema.getTable(MainImportantDocumentRealm.class);
            // The builder is sized by the schema's maxColumnIndex and receives each value at its
            // resolved column index.
            OsObjectBuilder referenceBuilder = new OsObjectBuilder(referenceTable, columnInfo.maxColumnIndex, flags);
            referenceBuilder.addString(columnInfo.idIndex, object.realmGet$ID());
            referenceBuilder.addString(columnInfo.nameIndex, object.realmGet$Name());
            referenceBuilder.addInteger(columnInfo.mappingIDIndex, Integer.valueOf(object.realmGet$MappingID()));

            final UncheckedRow row = referenceBuilder.createNewObject();

            // Hand the new row to the proxy through the thread context, then create it.
            BaseRealm.RealmThreadContext context1 = BaseRealm.threadContext.get();
            RealmSchema realmSchema = realm.getSchema();
            realmSchema.checkIfValid();
            ColumnInfo objectColumnInfo = realmSchema.columnInfoCache.getColumnInfo(MainImportantDocumentRealm.class);
            List<String> excludeFields = Collections.emptyList();
            // These values must be in the thread context before the proxy is constructed, because
            // injectContext reads them from there to bind the new object to the row.
            context1.realm = realm;
            context1.row = row;
            context1.columnInfo = objectColumnInfo;
            // With acceptDefaultValue false, any setter call made while the object is still under
            // construction returns without writing, so it cannot overwrite the values just copied.
            context1.acceptDefaultValue = false;
            context1.excludeFields = excludeFields;
            MainImportantDocumentRealm realmObject = new MainImportantDocumentProxy();

            // Cleared at once so the next object created on this thread does not pick up this row.
            context1.clear();
            map.put(object, (RealmObjectProxy) realmObject);
            return realmObject;
        }
    }

    /**
     * Writes the object's fields into a new row and returns the row index without creating a
     * proxy. An object already managed in the same realm file is not written again; its existing
     * row index is returned. The cache receives the source object mapped to its new index.
     */
    public static long insert(Realm realm, MainImportantDocumentRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getRowIndex();
        }
        Table table = realm.schema.getTable(MainImportantDocumentRealm.class);
        long tableNativePtr = table.b;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIfValid();
        MainImportantDocumentColumnInfo columnInfo = (MainImportantDocumentColumnInfo) realmSchema.columnInfoCache.getColumnInfo(MainImportantDocumentRealm.class);
        // The row index is recorded in the cache before any field is written.
        long index = OsObject.createRow(table);
        cache.put(object, index);
        String idValue = object.realmGet$ID();
        // Each string column gets either its value or an explicit null, so a null field still
        // writes its column.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, index, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, index, false);
        }
        String nameValue = object.realmGet$Name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, index, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, index, false);
        }
        // MappingID is an int widened to long, so no null check is needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.mappingIDIndex, index, object.realmGet$MappingID(), false);
        return index;
    }

    /**
     * Holds the column index of each field, resolved by name from the realm's schema, plus
     * maxColumnIndex for sizing object builders.
     */
    public static final class MainImportantDocumentColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long mappingIDIndex;
        public long maxColumnIndex;

        public MainImportantDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectInfo = schemaInfo.getObjectSchemaInfo("MainImportantDocumentRealm");
            // Looks the column up by name in the object schema and returns its index; the Java and
            // stored names are identical for all three fields.
            this.idIndex = addColumnDetails("ID", "ID", objectInfo);
            this.nameIndex = addColumnDetails("Name", "Name", objectInfo);
            this.mappingIDIndex = addColumnDetails("MappingID", "MappingID", objectInfo);
            this.maxColumnIndex = objectInfo.a();
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MainImportantDocumentColumnInfo src = (MainImportantDocumentColumnInfo) rawSrc;
            MainImportantDocumentColumnInfo dst = (MainImportantDocumentColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.mappingIDIndex = src.mappingIDIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
