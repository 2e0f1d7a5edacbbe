/*
 * Binds DetailRecord to a stored row of the EventsRealm table. Each getter checks that its realm
 * is still valid, then reads one column of the backing row using indices held in EventColumnInfo.
 * Proxies are created in two steps: copyOrUpdate fills the shared object context with realm, row
 * and column info and then constructs the proxy, and injectRealmContext copies that context into
 * proxyState. copyOrUpdate returns managed proxies, while insert writes an unmanaged object
 * straight into the table and returns only a row index. SCHEMA_INFO and EventColumnInfo must list
 * the same thirteen columns.
 */
package app.realm.proxy;

import app.model.summary.DetailRecord;
import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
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

public class EventRealmProxy extends DetailRecord implements RealmObjectProxy, EventRealmInterface {

    /**
     * Column indices for this row's table. Every getter reads through them, so they must match the
     * table that proxyState.row belongs to.
     */
    public EventColumnInfo columnInfo;
    /**
     * Realm, row and copy options for this proxy. It stays null until injectRealmContext fills it,
     * and that null check is what limits injection to a single time.
     */
    public ProxyState<DetailRecord> proxyState;

    public EventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Like every column getter here, this fails through checkIfValid when the realm is no longer
     * usable. Otherwise it reads the live row each call, so it reflects later writes to the row
     * rather than a snapshot.
     */
    @Override
    public String getBody() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.bodyIndex);
    }

    @Override
    public String getAuthorID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.authorIdIndex);
    }

    @Override
    public String getThumbnail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.thumbnailIndex);
    }

    @Override
    public String getStartDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.startDateIndex);
    }

    @Override
    public String getPublished() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.publishedIndex);
    }

    @Override
    public String getLocation() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.locationIndex);
    }

    /**
     * Exposes the realm and row behind this proxy; copyOrUpdate and insert use it to tell managed
     * objects from plain ones.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String getSubject() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.subjectIndex);
    }

    /**
     * Primary key column. copyOrUpdate and insert look rows up by this value, including a null
     * value.
     */
    @Override
    public String getID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String getEndDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.endDateIndex);
    }

    /**
     * Two proxies are equal when they point at the same row: same realm file path, same table name
     * and same row index, where a null path or name matches only another null. Field values are
     * never compared, so two rows with identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so a plain DetailRecord holding the same values never equals a proxy.
        if (o == null || o.getClass() != EventRealmProxy.class) {
            return false;
        }

        EventRealmProxy other = (EventRealmProxy) o;

        String realm = proxyState.realm.configuration.canonicalPath;
        String otherRealm = other.proxyState.realm.configuration.canonicalPath;
        if ((realm != null) ? !realm.equals(otherRealm) : (otherRealm != null)) {
            return false;
        }

        final String tableName = proxyState.row.getTable().getName();
        final String otherTableName = other.proxyState.row.getTable().getName();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.row.getIndex() != other.proxyState.row.getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public String getSummary() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.summaryIndex);
    }

    /**
     * Type is a nullable integer column, so the null check must come first. The stored long is
     * then narrowed to int, which keeps only its low 32 bits if the value exceeds the int range.
     */
    @Override
    public Integer getType() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.typeIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.typeIndex);
    }

    /**
     * Hashes the same three facts that equals compares, which keeps the two consistent. The row
     * index is folded to 32 bits by XOR of its halves. For index 5 the high half is 0, so it
     * contributes 5, and the result is 31*(31*(31*17 + pathHash) + tableHash) + 5.
     */
    @Override
    public int hashCode() {
        String realm = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        final long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realm != null) ? realm.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String getCategory() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.categoryIndex);
    }

    @Override
    public String getCreated() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdIndex);
    }

    /**
     * Pulls realm, row, column info and copy options from the shared object context, which the
     * caller must fill before constructing the proxy and clear afterwards. A second call returns
     * at once because proxyState is already set, so an existing binding is never replaced.
     */
    @Override
    public void injectRealmContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext realmContext = BaseRealm.objectContext.get();
        columnInfo = (EventColumnInfo) realmContext.columnInfo;
        proxyState = new ProxyState<>(this);

        proxyState.realm = realmContext.realm;
        proxyState.row = realmContext.row;
        proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        proxyState.excludeFields = realmContext.excludeFields;
    }

    /**
     * Lists all thirteen columns in schema order as {Name:value} pairs, printing a null as the
     * text null. An invalid object returns a fixed message before any getter runs.
     */
    @Override
    public String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventsRealm = proxy[");
        stringBuilder.append("{ID:");
        stringBuilder.append(getID() != null ? getID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorID:");
        stringBuilder.append(getAuthorID() != null ? getAuthorID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Created:");
        stringBuilder.append(getCreated() != null ? getCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Category:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Subject:");
        stringBuilder.append(getSubject() != null ? getSubject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Summary:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Thumbnail:");
        stringBuilder.append(getThumbnail() != null ? getThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Body:");
        stringBuilder.append(getBody() != null ? getBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StartDate:");
        stringBuilder.append(getStartDate() != null ? getStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EndDate:");
        stringBuilder.append(getEndDate() != null ? getEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Location:");
        stringBuilder.append(getLocation() != null ? getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Published:");
        stringBuilder.append(getPublished() != null ? getPublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a managed proxy for object in realm. A proxy from a realm on another thread is
     * rejected, and one already in the same realm file is returned unchanged. An object already in
     * cache returns its earlier copy, so an object reached twice is copied only once. With update
     * set, the row whose ID matches is overwritten; otherwise, or when no row matches, a new row
     * is created.
     */
    public static DetailRecord copyOrUpdate(Realm realm, EventColumnInfo columnInfo, DetailRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<CopyFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm existingRealm = objectProxy.getProxyState().realm;
                // Managed objects are bound to their thread, so a cross-thread source is refused
                // before any lookup or write.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.objectContext.get();
        RealmObjectProxy obj = cache.get(object);
        if (obj != null) {
            return (DetailRecord) obj;
        }
        DetailRecord realmObject = null;
        // Finds the existing row by primary key, where a null ID searches for the row whose key is
        // null. A result of -1 means no match, which switches this call to the create path below.
        if (update) {
            Table table = realm.schema.getTable(DetailRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getID();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The proxy is built over the found row before its values are overwritten; since
                // getters read the row live, it will show the new values. The finally block clears
                // the context even if construction throws, so no stale row carries over into the
                // next proxy that is built.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    realmObject = new EventRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(DetailRecord.class);
            // Every column, ID included, is written from the source object, so null fields in
            // object are written as nulls too.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, object.getID());
            builder.addString(columnInfo.authorIdIndex, object.getAuthorID());
            builder.addString(columnInfo.createdIndex, object.getCreated());
            builder.addInteger(columnInfo.typeIndex, object.getType());
            builder.addString(columnInfo.categoryIndex, object.getCategory());
            builder.addString(columnInfo.subjectIndex, object.getSubject());
            builder.addString(columnInfo.summaryIndex, object.getSummary());
            builder.addString(columnInfo.thumbnailIndex, object.getThumbnail());
            builder.addString(columnInfo.bodyIndex, object.getBody());
            builder.addString(columnInfo.startDateIndex, object.getStartDate());
            builder.addString(columnInfo.endDateIndex, object.getEndDate());
            builder.addString(columnInfo.locationIndex, object.getLocation());
            builder.addString(columnInfo.publishedIndex, object.getPublished());
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (DetailRecord) cachedProxy;
            } else {
                // Create path: writes all column values into one builder and creates the row from
                // them, with ID as the primary key.
                Table table = realm.schema.getTable(DetailRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.idIndex, object.getID());
                builder.addString(columnInfo.authorIdIndex, object.getAuthorID());
                builder.addString(columnInfo.createdIndex, object.getCreated());
                builder.addInteger(columnInfo.typeIndex, object.getType());
                builder.addString(columnInfo.categoryIndex, object.getCategory());
                builder.addString(columnInfo.subjectIndex, object.getSubject());
                builder.addString(columnInfo.summaryIndex, object.getSummary());
                builder.addString(columnInfo.thumbnailIndex, object.getThumbnail());
                builder.addString(columnInfo.bodyIndex, object.getBody());
                builder.addString(columnInfo.startDateIndex, object.getStartDate());
                builder.addString(columnInfo.endDateIndex, object.getEndDate());
                builder.addString(columnInfo.locationIndex, object.getLocation());
                builder.addString(columnInfo.publishedIndex, object.getPublished());
                UncheckedRow row = builder.createNewObject();
                // The new proxy uses column info taken freshly from the schema after checkIndices
                // runs, not the columnInfo argument.
                final BaseRealm.RealmThreadContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                schema.checkIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(DetailRecord.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                EventRealmProxy newProxy = new EventRealmProxy();
                // Cleared right after construction so that the context holds no row when the next
                // proxy is built.
                newObjectContext.clear();
                // Cached so that later references to the same source object during this copy reuse
                // this proxy.
                cache.put(object, newProxy);
                realmObject = newProxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object into realm without building a proxy and returns its row index. An object
     * already managed by this realm file is not rewritten; its existing row index is returned
     * instead. Otherwise the row is found by ID or created with that ID. Every other column is
     * then set, with null fields becoming nulls, so an existing row is fully replaced.
     */
    public static long insert(Realm realm, DetailRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(DetailRecord.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        EventColumnInfo columnInfo = (EventColumnInfo) schema.columnIndices.getColumnInfo(DetailRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String value = object.getID();
        long rowIndex;
        // Searches through the native table pointer directly. A null ID matches the row whose key
        // is null, and -1 means no row was found.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            // Creates the row with only its primary key set; the remaining columns are filled in
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // Records the row for this source object in the caller's cache before any column is
        // written.
        cache.put(object, rowIndex);
        String realmGet$AuthorID = object.getAuthorID();
        if (realmGet$AuthorID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorIdIndex, rowIndex, realmGet$AuthorID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorIdIndex, rowIndex, false);
        }
        String realmGet$Created = object.getCreated();
        if (realmGet$Created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$Created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        // Read as Number so that the nullable Integer can be widened with longValue; a null Type
        // becomes a null cell rather than 0.
        Number realmGet$Type = object.getType();
        if (realmGet$Type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$Type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$Category = object.getCategory();
        if (realmGet$Category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$Category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$Subject = object.getSubject();
        if (realmGet$Subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$Subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }
        String realmGet$Summary = object.getSummary();
        if (realmGet$Summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$Summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex, false);
        }
        String realmGet$Thumbnail = object.getThumbnail();
        if (realmGet$Thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$Thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
        }
        String realmGet$Body = object.getBody();
        if (realmGet$Body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$Body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
        }
        String realmGet$StartDate = object.getStartDate();
        if (realmGet$StartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$StartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$EndDate = object.getEndDate();
        if (realmGet$EndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$EndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$Location = object.getLocation();
        if (realmGet$Location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$Location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$Published = object.getPublished();
        if (realmGet$Published != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$Published, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Maps each EventsRealm property to its column index in an opened schema. It also holds the
     * highest column index, which is passed to every OsObjectBuilder that copyOrUpdate creates.
     */
    public static final class EventColumnInfo extends ColumnInfo {
        public long idIndex;
        public long authorIdIndex;
        public long createdIndex;
        public long typeIndex;
        public long categoryIndex;
        public long subjectIndex;
        public long summaryIndex;
        public long thumbnailIndex;
        public long bodyIndex;
        public long startDateIndex;
        public long endDateIndex;
        public long locationIndex;
        public long publishedIndex;
        public long maxColumnIndexValue;

        public EventColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 matches the number of columns registered below. Adding a column means raising it
            // and adding the field, the lookup here, the copy in copyColumnInfoFrom and the
            // property in SCHEMA_INFO.
            super(13, true);
            // Indices are looked up by property name, so they follow the actual stored layout
            // rather than declaration order.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventsRealm");
            this.idIndex = this.addColumnDetails("ID", "ID", objectSchemaInfo);
            this.authorIdIndex = this.addColumnDetails("AuthorID", "AuthorID", objectSchemaInfo);
            this.createdIndex = this.addColumnDetails("Created", "Created", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("Type", "Type", objectSchemaInfo);
            this.categoryIndex = this.addColumnDetails("Category", "Category", objectSchemaInfo);
            this.subjectIndex = this.addColumnDetails("Subject", "Subject", objectSchemaInfo);
            this.summaryIndex = this.addColumnDetails("Summary", "Summary", objectSchemaInfo);
            this.thumbnailIndex = this.addColumnDetails("Thumbnail", "Thumbnail", objectSchemaInfo);
            this.bodyIndex = this.addColumnDetails("Body", "Body", objectSchemaInfo);
            this.startDateIndex = this.addColumnDetails("StartDate", "StartDate", objectSchemaInfo);
            this.endDateIndex = this.addColumnDetails("EndDate", "EndDate", objectSchemaInfo);
            this.locationIndex = this.addColumnDetails("Location", "Location", objectSchemaInfo);
            this.publishedIndex = this.addColumnDetails("Published", "Published", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final EventColumnInfo srcInfo = (EventColumnInfo) src;
            final EventColumnInfo dstInfo = (EventColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.authorIdIndex = srcInfo.authorIdIndex;
            dstInfo.createdIndex = srcInfo.createdIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.categoryIndex = srcInfo.categoryIndex;
            dstInfo.subjectIndex = srcInfo.subjectIndex;
            dstInfo.summaryIndex = srcInfo.summaryIndex;
            dstInfo.thumbnailIndex = srcInfo.thumbnailIndex;
            dstInfo.bodyIndex = srcInfo.bodyIndex;
            dstInfo.startDateIndex = srcInfo.startDateIndex;
            dstInfo.endDateIndex = srcInfo.endDateIndex;
            dstInfo.locationIndex = srcInfo.locationIndex;
            dstInfo.publishedIndex = srcInfo.publishedIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Schema for the EventsRealm table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventsRealm", 13, 0);
        // ID is registered as primary key and indexed. No property is marked required, so each may
        // hold null, which the getters and the null-key lookups rely on.
        builder.addPersistedProperty("ID", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("AuthorID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("Category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Subject", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Summary", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Body", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("StartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("EndDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Published", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    /**
     * Factory for the column info of an opened schema; each call builds a new instance.
     */
    public static EventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventColumnInfo(schemaInfo);
    }
}
