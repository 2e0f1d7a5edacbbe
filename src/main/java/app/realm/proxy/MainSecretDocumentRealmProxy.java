/*
 * Binds the SecretDocument model to rows of the Realm table MainSecretDocumentRealm, with nullable
 * string columns ID and Name and a required integer column MapingID. The static block declares
 * that schema, MainSecretDocumentRealmColumnInfo maps each column name to an index, and the
 * accessors read and write the bound row through those indices. copyOrUpdate copies a document
 * into a new row and wraps it in a proxy whose state arrives through the per-thread context read
 * by initProxyState. insert writes the row directly and returns its index. Both paths keep a cache
 * so one source object yields one row.
 */
package app.realm.proxy;

import app.model.document.SecretDocument;
import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ManagedRow;
import app.realm.proxy.internal.RealmObjectProxy;
import app.text.UiHelper;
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

public class MainSecretDocumentRealmProxy extends SecretDocument implements RealmObjectProxy, MainSecretDocumentRealmInterface {
    /**
     * Schema for MainSecretDocumentRealm, built once in the static block when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for ID, Name and MapingID; filled from the thread context in initProxyState.
     */
    public MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row; underConstruction in it decides how setters behave.
     */
    public ProxyState<SecretDocument> proxyState;

    /**
     * Expects proxyState to exist already; once construction is marked finished, setters check
     * validity and write straight to the row.
     */
    public MainSecretDocumentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // Returns early on later calls, so the first realm and row this proxy was given stay in
        // place.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, column info and flags come from the thread context that copyOrUpdate
        // fills just before creating the proxy.
        BaseRealm.RealmThreadContext context = BaseRealm.threadContext.get();
        columnInfo = (MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo) context.columnInfo;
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
    public void setId(String value) {
        ProxyState<SecretDocument> state = proxyState;
        // During construction a write is a default value; when acceptDefaultValue is false, as
        // copyOrUpdate sets it, the value is ignored and the copied one is kept.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) return;
            ManagedRow row = state.row;
            if (value == null) {
                // The trailing true records the write as a default value.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction the Realm must be open and on this thread before the row is
            // written.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.idIndex);
            } else {
                proxyState.row.setString(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public void setName(String value) {
        ProxyState<SecretDocument> state = proxyState;
        // Same two paths as setId, applied to the Name column.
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
    public void setMapingId(int value) {
        ProxyState<SecretDocument> state = proxyState;
        if (state.underConstruction) {
            // Same default-value rule as the string setters; there is no null case because the
            // value is a primitive int.
            if (!state.acceptDefaultValue) return;
            ManagedRow row = state.row;
            // The int is widened to long, since the row stores integers as 64-bit values.
            row.getTable().setLong(columnInfo.mapingIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.mapingIdIndex, value);
        }
    }

    @Override
    public String getId() {
        // Validity is checked before each read; a null ID comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public int getMapingId() {
        proxyState.realm.checkIfValid();
        // The column holds a long; narrowing to int keeps the low 32 bits, which hold any value
        // written through setMapingId exactly.
        return (int) proxyState.row.getLong(columnInfo.mapingIdIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires the exact proxy class, so a plain SecretDocument never equals a proxy even for
        // the same row.
        if (obj != null && MainSecretDocumentRealmProxy.class == obj.getClass()) {
            MainSecretDocumentRealmProxy other = (MainSecretDocumentRealmProxy) obj;

            // Equal means same Realm file path, same table name and same row index; a null path or
            // name matches only another null.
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

        // Uses the same three keys as equals in the 17/31 pattern, so equal proxies share a hash.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The upper half of the index is XORed into the lower half; for row 7 the upper half is
        // zero and the term adds 7.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object is reported with fixed text instead of reading its row.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = UiHelper.newStringBuilder("MainSecretDocumentRealm = proxy[", "{ID:");

            UiHelper.appendFour(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{Name:");
            // A null Name is printed as the text null; MapingID is appended as a number after it.
            UiHelper.appendFour(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{MapingID:");

            // The int field has no null check because it cannot be null.
            return stringBuilder.append(getMapingId()).append("}").append("]").toString();
        }
    }

    public static MainSecretDocumentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MainSecretDocumentRealmColumnInfo(schemaInfo);
    }

    public static SecretDocument copyOrUpdate(Realm realm, MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo proxyColumnInfo, SecretDocument object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<CascadeState> flags) {
        // A proxy already managed by a Realm with the same file is returned unchanged; one from
        // another thread raises IllegalArgumentException.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // On the same thread but in a different file, the object is copied into a new row
                // below.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmThreadContext threadContext = BaseRealm.threadContext.get();

        // A source object already copied in this call tree returns its existing proxy instead of
        // getting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SecretDocument) cachedRealmObject;
        }

        RealmObjectProxy cached = cache.get(object);
        SecretDocument realmobject;
        if (cached != null) {
            realmobject = (SecretDocument) cached;
        } else {
            Table table = realm.schema.getTable(SecretDocument.class);
            // Gathers all three values so the new row is created holding them.
            OsObjectBuilder builder = new OsObjectBuilder(table, proxyColumnInfo.maxColumnIndexValue, flags);

            builder.addString(proxyColumnInfo.idIndex, object.getId());
            builder.addString(proxyColumnInfo.nameIndex, object.getName());
            // MapingID always gets a value, since an int cannot be null.
            builder.addInteger(proxyColumnInfo.mapingIdIndex, object.getMapingId());

            UncheckedRow row = builder.createNewObject();

            // Context values must be set before the constructor, since initProxyState reads them
            // from this thread's context.
            BaseRealm.RealmThreadContext context = BaseRealm.threadContext.get();
            RealmSchema realmSchema = realm.getSchema();
            realmSchema.checkIndicesAvailable();

            ColumnInfo columnInfo = realmSchema.columnIndices.getColumnInfo(SecretDocument.class);
            List<String> emptyList = Collections.emptyList();
            context.realm = realm;
            context.row = row;
            context.columnInfo = columnInfo;
            // With false here, setter calls during construction are dropped and the builder's
            // values remain.
            context.acceptDefaultValue = false;
            context.excludeFields = emptyList;

            SecretDocument proxyObject = new MainSecretDocumentRealmProxy();
            // Cleared at once so this row's data does not carry over to the next proxy built on
            // this thread.
            context.clear();
            ((Map) cache).put(object, proxyObject);
            realmobject = proxyObject;
        }

        return realmobject;
    }

    public static long insert(Realm realm, SecretDocument object, Map<RealmModel, Long> cache) {
        // A document already managed by a Realm with the same file path keeps its row; its index
        // is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        } else {
            Table table = realm.schema.getTable(SecretDocument.class);
            long tablePtr = table.b;
            RealmSchema schema = realm.schema;
            schema.checkIndicesAvailable();
            MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo columnInfo = (MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo) schema.columnIndices.getColumnInfo(SecretDocument.class);
            long rowIndex = OsObject.createRow(table);
            // Caching the index before filling columns lets later lookups of this object reuse the
            // row.
            cache.put(object, rowIndex);
            String value = object.getId();
            if (value != null) {
                // False writes an ordinary value rather than a default; a null string is stored as
                // null.
                Table.nativeSetString(tablePtr, columnInfo.idIndex, rowIndex, value, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.idIndex, rowIndex, false);
            }

            value = object.getName();
            if (value != null) {
                Table.nativeSetString(tablePtr, columnInfo.nameIndex, rowIndex, value, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.nameIndex, rowIndex, false);
            }

            // MapingID has no null branch and is always written, widened to long.
            Table.nativeSetLong(tablePtr, columnInfo.mapingIdIndex, rowIndex, object.getMapingId(), false);
            return rowIndex;
        }
    }

    static {
        // 3 and 0 size the builder for three persisted and no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MainSecretDocumentRealm", 3, 0);
        // The three flags are primary key, indexed and required; ID and Name set none of them.
        builder.addPersistedProperty("ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
        // Required is true for MapingID, which matches its primitive int type.
        builder.addPersistedProperty("MapingID", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.build();
    }

    /**
     * Maps the three column names of MainSecretDocumentRealm to their indices in one schema.
     */
    public static final class MainSecretDocumentRealmColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long mapingIdIndex;
        public long maxColumnIndexValue;

        public MainSecretDocumentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 matches the number of columns mapped below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MainSecretDocumentRealm");
            this.idIndex = this.addColumnDetails("ID", "ID", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("Name", "Name", objectSchemaInfo);
            this.mapingIdIndex = this.addColumnDetails("MapingID", "MapingID", objectSchemaInfo);
            // Upper column bound that copyOrUpdate hands to OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo source = (MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo) src;
            MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo target = (MainSecretDocumentRealmProxy.MainSecretDocumentRealmColumnInfo) dst;
            target.idIndex = source.idIndex;
            target.nameIndex = source.nameIndex;
            target.mapingIdIndex = source.mapingIdIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }
}
