/*
 * Describes the EventFilesRealm object schema of three string columns and gives SummaryRecord a
 * proxy whose getters read those columns from a bound row. EventFilesColumnInfo resolves the
 * column indices for a schema. copy and insert use those indices to write a SummaryRecord's values
 * into a new row. realm$injectObjectContext binds a newly built proxy to the Realm, row and column
 * info that copy first places in the shared BaseRealm context. Equality and hashing go by owning
 * Realm, table and row, not field values, and the cache maps passed to copy and insert let one
 * source object map to a single new row.
 */
package app.realm.proxy;

import app.model.summary.SummaryRecord;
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

public class EventFilesRealmProxy extends SummaryRecord
        implements RealmObjectProxy, EventFilesRealmInterface {

    /**
     * Built once when the class loads; the object name and column names here must match the
     * strings EventFilesColumnInfo looks up, or those lookups cannot find the columns.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext assigns them, and the getters, hashCode and
     * equals dereference them, so using an unbound instance throws NullPointerException.
     */
    public ProxyState<SummaryRecord> proxyState;
    public EventFilesColumnInfo columnInfo;

    public EventFilesRealmProxy() {
        proxyState.a();
    }

    /**
     * Holds the column index of each property for one schema; copy and insert read these indices
     * instead of looking columns up by name on every access.
     */
    public static final class EventFilesColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long downloadUrlIndex;
        public long extIndex;
        public long maxColumnIndex;

        public EventFilesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns resolved below and the three properties declared in
            // createExpectedObjectSchemaInfo; keep all three in step when adding a column.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventFilesRealm");
            this.nameIndex = a("Name", "Name", objectSchemaInfo);
            this.downloadUrlIndex = a("DownloadUrl", "DownloadUrl", objectSchemaInfo);
            this.extIndex = a("Ext", "Ext", objectSchemaInfo);
            // Stored for copy, which passes it to the OsObjectBuilder constructor when building a
            // new row.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final EventFilesColumnInfo srcInfo = (EventFilesColumnInfo) src;
            final EventFilesColumnInfo dstInfo = (EventFilesColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.downloadUrlIndex = srcInfo.downloadUrlIndex;
            dstInfo.extIndex = srcInfo.extIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The object name "EventFilesRealm" is also the link target of the Files list column in
        // the MyTaskModelRealm schema, so renaming it here breaks that link.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("EventFilesRealm", 3, 0);
        builder.a("Name", RealmFieldType.STRING, false, false, false);
        builder.a("DownloadUrl", RealmFieldType.STRING, false, false, false);
        builder.a("Ext", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static EventFilesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventFilesColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String getName() {
        proxyState.d.b();
        // Passes nameIndex to the row bound in proxyState and casts the result to String;
        // getDownloadUrl and getExt follow the same steps with their own index.
        return (java.lang.String) proxyState.b.i(columnInfo.nameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getDownloadUrl() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.downloadUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getExt() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.extIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so a proxy stays tied to the Realm and row it was
        // first given.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // context.c becomes the column info, context.a the Realm in proxyState.d, and context.b
        // the row in proxyState.b; copy sets these context fields before calling the constructor.
        this.columnInfo = (EventFilesColumnInfo) context.c;
        this.proxyState = new ProxyState<SummaryRecord>(this);
        proxyState.d = context.a;
        proxyState.b = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public String toString() {
        // When RealmObject.a rejects this proxy, no column is read and a fixed text comes back
        // instead.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // With Name "report", DownloadUrl null and Ext "pdf" the result is EventFilesRealm =
        // proxy[{Name:report},{DownloadUrl:null},{Ext:pdf}]; each getter is called twice, once for
        // the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("EventFilesRealm = proxy[");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DownloadUrl:");
        stringBuilder.append(getDownloadUrl() != null ? getDownloadUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Ext:");
        stringBuilder.append(getExt() != null ? getExt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d.c.c_3;
        String tableName = proxyState.b.b().c();
        long rowIndex = proxyState.b.c();

        // Mixes the Realm's c.c_3 string, the table name and the row index; the XOR with the upper
        // 32 bits folds the long into an int. Example: both strings null and rowIndex 5 gives
        // 17*31 = 527, 527*31 = 16337, 16337*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain SummaryRecord or any subclass is never equal
        // to a proxy even with the same field values.
        if (o == null || EventFilesRealmProxy.class != o.getClass()) return false;

        EventFilesRealmProxy aEventFilesRealm = (EventFilesRealmProxy) o;

        String path = proxyState.d.c.c_3;
        String otherPath = aEventFilesRealm.proxyState.d.c.c_3;
        // Each string comparison treats two nulls as equal, matching hashCode, which maps null to
        // 0.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.b().c();
        String otherTableName = aEventFilesRealm.proxyState.b.b().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same three values hashCode mixes decide equality, so equal proxies always have equal
        // hash codes.
        if (proxyState.b.c() != aEventFilesRealm.proxyState.b.c()) return false;

        return true;
    }

    public static SummaryRecord copyOrUpdate(Realm realm, EventFilesColumnInfo columnInfo, SummaryRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies carry a proxyState; any other SummaryRecord skips these checks and goes to
        // the cache lookup or a copy.
        if (object instanceof RealmObjectProxy) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.d != null) {
                // The check against the other Realm's b_3 value comes before the c.c_3 comparison,
                // so an object from another thread fails with IllegalArgumentException even when
                // it belongs to the same Realm.
                if (proxyState.d.b_3 != realm.b_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }

                // An object already in a Realm whose c.c_3 string matches is returned unchanged
                // rather than copied; one from a different Realm on this thread falls through and
                // is copied.
                if (proxyState.d.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // A source object already copied during this operation returns its earlier copy, so a
        // repeated element never produces a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (SummaryRecord) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SummaryRecord copy(Realm realm, EventFilesColumnInfo columnInfo, SummaryRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy repeats the cache check, so a direct caller that bypasses copyOrUpdate still gets a
        // single copy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SummaryRecord) cachedRealmObject;
        }

        // The table is found by the SummaryRecord class, and the passed columnInfo supplies only
        // the indices written into the builder below.
        Table table = realm.j_3.b(SummaryRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Only the three string values are written here; the row itself is produced by builder.a()
        // after all of them have been set.
        builder.a(columnInfo.nameIndex, newObject.getName());
        builder.a(columnInfo.downloadUrlIndex, newObject.getDownloadUrl());
        builder.a(columnInfo.extIndex, newObject.getExt());

        // The column info given to the new proxy is read back from the Realm's schema for
        // SummaryRecord, not taken from the columnInfo parameter.
        UncheckedRow row = builder.a();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        RealmSchema schema = realm.e();
        schema.a();
        ColumnInfo modelColumnInfo = schema.f.a(SummaryRecord.class);

        List<String> excludeFields = Collections.emptyList();

        // These context fields are what realm$injectObjectContext reads into columnInfo and proxyState, so they must be
        // set before the proxy is constructed.
        context.a = realm;
        context.b = row;
        context.c = modelColumnInfo;
        context.d = false;
        context.e = excludeFields;

        // The constructor does not take the row; the proxy picks up realm, row and column info
        // from the context fields assigned just above.
        EventFilesRealmProxy realmObjectCopy = new EventFilesRealmProxy();
        context.a();
        // The cache entry is what makes later copyOrUpdate calls for the same source return this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, SummaryRecord object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same c.c_3 string is not written again;
        // its existing row value, proxyState.b.c(), is returned, the same value hashCode uses as
        // the row index.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().d != null
                && ((RealmObjectProxy) object).realmGet$proxyState().d.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b.c();
        }
        Table table = realm.j_3.b(SummaryRecord.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j_3;
        schema.a();
        EventFilesColumnInfo columnInfo = (EventFilesColumnInfo) schema.f.a(SummaryRecord.class);
        // The cache entry is added before any field is written, so a caller that meets this object
        // again finds its row index in the cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$Name = (java.lang.String) ((EventFilesRealmInterface) object).getName();
        // A null getter result stores null in that column and a non-null one stores the string;
        // DownloadUrl and Ext below follow the same rule.
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$DownloadUrl = (java.lang.String) ((EventFilesRealmInterface) object).getDownloadUrl();
        if (realmGet$DownloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, realmGet$DownloadUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, false);
        }
        String realmGet$Ext = (java.lang.String) ((EventFilesRealmInterface) object).getExt();
        if (realmGet$Ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$Ext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
        }
        return rowIndex;
    }
}
