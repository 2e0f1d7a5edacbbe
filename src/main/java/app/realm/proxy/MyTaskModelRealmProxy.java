/*
 * Describes the MyTaskModelRealm object schema, eleven string columns plus a Files list linking to
 * EventFilesRealm rows, and gives MyTaskModel a proxy whose getters read those columns from a
 * bound row. The getter names differ from the column names they read, so the column behind each
 * getter is noted at that getter. copy builds a new row through OsObjectBuilder, binds a fresh
 * proxy via the shared BaseRealm context that realm$injectObjectContext reads, then fills Files by
 * passing each element to EventFilesRealmProxy.copyOrUpdate. insert writes the same values with
 * native Table calls and hands elements to EventFilesRealmProxy.insert. Both keep a cache map, so
 * each source object, including a list element that repeats, yields one new row.
 */
package app.realm.proxy;

import app.model.summary.SummaryRecord;
import app.model.task.MyTaskModel;
import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

public class MyTaskModelRealmProxy extends MyTaskModel
        implements RealmObjectProxy, SummaryFields {

    /**
     * Built once when the class loads; the object name and the twelve column names must match
     * those MyTaskModelColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * proxyState and columnInfo are null until realm$injectObjectContext assigns them, and every
     * getter dereferences them, so an unbound instance throws NullPointerException.
     */
    public ProxyState<MyTaskModel> proxyState;
    public MyTaskModelColumnInfo columnInfo;
    /**
     * Starts null and is filled on the first getArticles call, after which getArticles returns
     * this same list object.
     */
    public RealmList<SummaryRecord> filesList;

    public MyTaskModelRealmProxy() {
        proxyState.a();
    }

    /**
     * Holds one column index per property for a schema; the getters, copy and insert all read
     * these indices.
     */
    public static final class MyTaskModelColumnInfo extends ColumnInfo {
        public long authorIndex;
        public long titleIndex;
        public long summaryIndex;
        public long statusIndex;
        public long backgroundColorStatusIndex;
        public long textColorStatusIndex;
        public long timeIndex;
        public long webUrlIndex;
        public long mobileObjectIdIndex;
        public long extensionDataIndex;
        public long timeStringIndex;
        public long filesIndex;
        public long maxColumnIndex;

        public MyTaskModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 matches the twelve columns resolved below and the twelve properties declared
            // in createExpectedObjectSchemaInfo.
            super(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MyTaskModelRealm");
            this.authorIndex = a("Author", "Author", objectSchemaInfo);
            this.titleIndex = a("Title", "Title", objectSchemaInfo);
            this.summaryIndex = a("Summary", "Summary", objectSchemaInfo);
            this.statusIndex = a("Status", "Status", objectSchemaInfo);
            this.backgroundColorStatusIndex = a("BackgroundColorStatus", "BackgroundColorStatus", objectSchemaInfo);
            this.textColorStatusIndex = a("TextColorStatus", "TextColorStatus", objectSchemaInfo);
            this.timeIndex = a("Time", "Time", objectSchemaInfo);
            this.webUrlIndex = a("WebUrl", "WebUrl", objectSchemaInfo);
            this.mobileObjectIdIndex = a("MobileObjectID", "MobileObjectID", objectSchemaInfo);
            this.extensionDataIndex = a("ExtensionData", "ExtensionData", objectSchemaInfo);
            this.timeStringIndex = a("TimeString", "TimeString", objectSchemaInfo);
            this.filesIndex = a("Files", "Files", objectSchemaInfo);
            // Stored for copy, which passes it to the OsObjectBuilder constructor.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final MyTaskModelColumnInfo srcInfo = (MyTaskModelColumnInfo) src;
            final MyTaskModelColumnInfo dstInfo = (MyTaskModelColumnInfo) dst;
            dstInfo.authorIndex = srcInfo.authorIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.summaryIndex = srcInfo.summaryIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.backgroundColorStatusIndex = srcInfo.backgroundColorStatusIndex;
            dstInfo.textColorStatusIndex = srcInfo.textColorStatusIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.webUrlIndex = srcInfo.webUrlIndex;
            dstInfo.mobileObjectIdIndex = srcInfo.mobileObjectIdIndex;
            dstInfo.extensionDataIndex = srcInfo.extensionDataIndex;
            dstInfo.timeStringIndex = srcInfo.timeStringIndex;
            dstInfo.filesIndex = srcInfo.filesIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 matches the property count below: eleven string columns and one list column.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("MyTaskModelRealm", 12, 0);
        builder.a("Author", RealmFieldType.STRING, false, false, false);
        builder.a("Title", RealmFieldType.STRING, false, false, false);
        builder.a("Summary", RealmFieldType.STRING, false, false, false);
        builder.a("Status", RealmFieldType.STRING, false, false, false);
        builder.a("BackgroundColorStatus", RealmFieldType.STRING, false, false, false);
        builder.a("TextColorStatus", RealmFieldType.STRING, false, false, false);
        builder.a("Time", RealmFieldType.STRING, false, false, false);
        builder.a("WebUrl", RealmFieldType.STRING, false, false, false);
        builder.a("MobileObjectID", RealmFieldType.STRING, false, false, false);
        builder.a("ExtensionData", RealmFieldType.STRING, false, false, false);
        builder.a("TimeString", RealmFieldType.STRING, false, false, false);
        // Unlike the string columns, Files is a list whose elements are rows of the
        // EventFilesRealm object schema defined in EventFilesRealmProxy.
        builder.a("Files", RealmFieldType.LIST, "EventFilesRealm");
        return builder.a();
    }

    public static MyTaskModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyTaskModelColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String getDeck() {
        proxyState.d.b();
        // getDeck reads the Author column: it passes authorIndex to the row bound in proxyState
        // and casts the result to String; the string getters below follow the same steps with
        // their own index.
        return (java.lang.String) proxyState.b.i(columnInfo.authorIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getByline() {
        proxyState.d.b();
        // getByline reads the Title column.
        return (java.lang.String) proxyState.b.i(columnInfo.titleIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getHint() {
        proxyState.d.b();
        // getHint reads the Summary column.
        return (java.lang.String) proxyState.b.i(columnInfo.summaryIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getCode() {
        proxyState.d.b();
        // getCode reads the Status column.
        return (java.lang.String) proxyState.b.i(columnInfo.statusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getUpdatedAt() {
        proxyState.d.b();
        // getUpdatedAt reads the BackgroundColorStatus column.
        return (java.lang.String) proxyState.b.i(columnInfo.backgroundColorStatusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getVersionTag() {
        proxyState.d.b();
        // getVersionTag reads the TextColorStatus column.
        return (java.lang.String) proxyState.b.i(columnInfo.textColorStatusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getOwner() {
        proxyState.d.b();
        // getOwner reads the Time column.
        return (java.lang.String) proxyState.b.i(columnInfo.timeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getAlias() {
        proxyState.d.b();
        // getAlias reads the WebUrl column.
        return (java.lang.String) proxyState.b.i(columnInfo.webUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getHeading() {
        proxyState.d.b();
        // getHeading reads the MobileObjectID column.
        return (java.lang.String) proxyState.b.i(columnInfo.mobileObjectIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getExcerpt() {
        proxyState.d.b();
        // getExcerpt reads the ExcerptData column is not what it reads; it reads the ExtensionData
        // column.
        return (java.lang.String) proxyState.b.i(columnInfo.extensionDataIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getTimeline() {
        proxyState.d.b();
        // getTimeline reads the TimeString column.
        return (java.lang.String) proxyState.b.i(columnInfo.timeStringIndex);
    }

    @Override
    public RealmList<SummaryRecord> getArticles() {
        // use the cached value if available
        proxyState.d.b();
        // getArticles reads the Files column; the list built on the first call is kept in
        // filesList, so callers share one list instance for this proxy.
        if (filesList != null) {
            return filesList;
        } else {
            // The wrapper is built from the row's value for filesIndex and the Realm in
            // proxyState.d, with SummaryRecord as its element class.
            OsList osList = proxyState.b.j(columnInfo.filesIndex);
            filesList = new RealmList<SummaryRecord>(SummaryRecord.class, osList, proxyState.d);
            return filesList;
        }
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeated call keeps the first binding, so the proxy never switches to another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // context.c becomes the column info, context.a the Realm in proxyState.d and context.b the
        // row in proxyState.b; copy assigns all of these before constructing the proxy.
        this.columnInfo = (MyTaskModelColumnInfo) context.c;
        this.proxyState = new ProxyState<MyTaskModel>(this);
        proxyState.d = context.a;
        proxyState.b = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public String toString() {
        // When RealmObject.a rejects this proxy no column is read and a fixed text is returned.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Each string column appears as {Column:value} with null printed as "null", in schema
        // order; getters are called twice, once to test for null and once to append.
        StringBuilder stringBuilder = new StringBuilder("MyTaskModelRealm = proxy[");
        stringBuilder.append("{Author:");
        stringBuilder.append(getDeck() != null ? getDeck() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Title:");
        stringBuilder.append(getByline() != null ? getByline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Summary:");
        stringBuilder.append(getHint() != null ? getHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Status:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BackgroundColorStatus:");
        stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TextColorStatus:");
        stringBuilder.append(getVersionTag() != null ? getVersionTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Time:");
        stringBuilder.append(getOwner() != null ? getOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WebUrl:");
        stringBuilder.append(getAlias() != null ? getAlias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MobileObjectID:");
        stringBuilder.append(getHeading() != null ? getHeading() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExtensionData:");
        stringBuilder.append(getExcerpt() != null ? getExcerpt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TimeString:");
        stringBuilder.append(getTimeline() != null ? getTimeline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Files:");
        // Files shows only the element count, for example {Files:RealmList<EventFilesRealm>[2]}
        // for two linked rows; this call also fills the filesList cache.
        stringBuilder.append("RealmList<EventFilesRealm>[").append(getArticles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d.c.c_3;
        String tableName = proxyState.b.b().c();
        long rowIndex = proxyState.b.c();

        // Same mixing as in EventFilesRealmProxy: the Realm's c.c_3 string, table name and row
        // index. With both strings null and rowIndex 7 the result is 16337*31 + 7 = 506454.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain MyTaskModel is never equal to a proxy, whatever its
        // field values.
        if (o == null || MyTaskModelRealmProxy.class != o.getClass()) return false;

        MyTaskModelRealmProxy amyTaskModelRealm = (MyTaskModelRealmProxy) o;

        String path = proxyState.d.c.c_3;
        String otherPath = amyTaskModelRealm.proxyState.d.c.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.b().c();
        String otherTableName = amyTaskModelRealm.proxyState.b.b().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when Realm string, table name and row value all match, the same
        // inputs hashCode uses.
        if (proxyState.b.c() != amyTaskModelRealm.proxyState.b.c()) return false;

        return true;
    }

    public static MyTaskModel copyOrUpdate(Realm realm, MyTaskModelColumnInfo columnInfo, MyTaskModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects that are not proxies skip the ownership checks and go straight to the cache
        // lookup or a copy.
        if (object instanceof RealmObjectProxy) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.d != null) {
                // The thread check runs before the c.c_3 comparison, so a proxy from another
                // thread fails with IllegalArgumentException even when its Realm string matches.
                if (proxyState.d.b_3 != realm.b_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }

                // A proxy already owned by a Realm with the same c.c_3 string is returned as is,
                // list contents included; anything else is copied.
                if (proxyState.d.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the earlier copy, so a task reached twice in one operation is copied
        // only once.
        return cachedRealmObject != null ? (MyTaskModel) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MyTaskModel copy(Realm realm, MyTaskModelColumnInfo columnInfo, MyTaskModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so direct callers of copy also get one copy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyTaskModel) cachedRealmObject;
        }

        // The passed columnInfo supplies only the builder indices; the proxy gets the schema's
        // column info for MyTaskModel further down.
        Table table = realm.j_3.b(MyTaskModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Each column receives the value of the getter noted for it above, for example Author from
        // getDeck and Title from getByline; Files is not set through the builder but filled after
        // the proxy exists.
        builder.a(columnInfo.authorIndex, newObject.getDeck());
        builder.a(columnInfo.titleIndex, newObject.getByline());
        builder.a(columnInfo.summaryIndex, newObject.getHint());
        builder.a(columnInfo.statusIndex, newObject.getCode());
        builder.a(columnInfo.backgroundColorStatusIndex, newObject.getUpdatedAt());
        builder.a(columnInfo.textColorStatusIndex, newObject.getVersionTag());
        builder.a(columnInfo.timeIndex, newObject.getOwner());
        builder.a(columnInfo.webUrlIndex, newObject.getAlias());
        builder.a(columnInfo.mobileObjectIdIndex, newObject.getHeading());
        builder.a(columnInfo.extensionDataIndex, newObject.getExcerpt());
        builder.a(columnInfo.timeStringIndex, newObject.getTimeline());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.a();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        RealmSchema schema = realm.e();
        schema.a();
        ColumnInfo modelColumnInfo = schema.f.a(MyTaskModel.class);

        List<String> excludeFields = Collections.emptyList();

        // realm$injectObjectContext reads exactly these fields, so they must be assigned before the proxy below is
        // constructed.
        context.a = realm;
        context.b = row;
        context.c = modelColumnInfo;
        context.d = false;
        context.e = excludeFields;

        // The constructor takes no arguments; the proxy's row, Realm and column info come from the
        // context fields just assigned.
        MyTaskModelRealmProxy realmObjectCopy = new MyTaskModelRealmProxy();
        context.a();
        cache.put(newObject, realmObjectCopy);
        // A null source list leaves the new row's Files list untouched; a non-null one replaces
        // its contents, since the target list is cleared first.
        RealmList<SummaryRecord> articlesList = newObject.getArticles();
        if (articlesList != null) {
            RealmList<SummaryRecord> articlesRealmList = realmObjectCopy.getArticles();
            articlesRealmList.clear();
            for (int i = 0; i < articlesList.size(); i++) {
                SummaryRecord articlesItem = articlesList.get(i);
                // An element already copied in this operation is linked to its earlier copy.
                // Example: source list [A, B, A] of unmanaged records gives copies A' and B' and a
                // target list [A', B', A'], since copying A puts it in the cache.
                SummaryRecord cacheFiles = (SummaryRecord) cache.get(articlesItem);
                if (cacheFiles != null) {
                    articlesRealmList.add(cacheFiles);
                } else {
                    RealmSchema realmSchema = realm.j_3;
                    realmSchema.a();
                    // Elements already managed by a Realm with the same c.c_3 string are linked
                    // directly, because copyOrUpdate returns them unchanged; the column info
                    // passed is the schema's for SummaryRecord, cast to the EventFiles type.
                    articlesRealmList.add(EventFilesRealmProxy.copyOrUpdate(realm, (EventFilesRealmProxy.EventFilesColumnInfo) realmSchema.f.a(SummaryRecord.class), articlesItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    public static long insert(Realm realm, MyTaskModel object, Map<RealmModel, Long> cache) {
        // A task already managed by a Realm with the same c.c_3 string is not written again; its
        // existing row value is returned and the Files list is not touched.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().d != null
                && ((RealmObjectProxy) object).realmGet$proxyState().d.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b.c();
        }
        Table table = realm.j_3.b(MyTaskModel.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j_3;
        schema.a();
        MyTaskModelColumnInfo columnInfo = (MyTaskModelColumnInfo) schema.f.a(MyTaskModel.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is added before any column is written, so the caller's map already
        // points this object at its new row.
        cache.put(object, rowIndex);
        // Each column receives its noted getter's value, null as null, the rest as strings: Author
        // from getDeck, Title from getByline and so on down to TimeString from getTimeline.
        String realmGet$Deck = (java.lang.String) ((SummaryFields) object).getDeck();
        if (realmGet$Deck != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorIndex, rowIndex, realmGet$Deck, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorIndex, rowIndex, false);
        }
        String realmGet$Byline = (java.lang.String) ((SummaryFields) object).getByline();
        if (realmGet$Byline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$Byline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$Hint = (java.lang.String) ((SummaryFields) object).getHint();
        if (realmGet$Hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$Hint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex, false);
        }
        String realmGet$Code = (java.lang.String) ((SummaryFields) object).getCode();
        if (realmGet$Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$Code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$UpdatedAt = (java.lang.String) ((SummaryFields) object).getUpdatedAt();
        if (realmGet$UpdatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorStatusIndex, rowIndex, realmGet$UpdatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorStatusIndex, rowIndex, false);
        }
        String realmGet$VersionTag = (java.lang.String) ((SummaryFields) object).getVersionTag();
        if (realmGet$VersionTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColorStatusIndex, rowIndex, realmGet$VersionTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColorStatusIndex, rowIndex, false);
        }
        String realmGet$Owner = (java.lang.String) ((SummaryFields) object).getOwner();
        if (realmGet$Owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$Owner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String realmGet$Alias = (java.lang.String) ((SummaryFields) object).getAlias();
        if (realmGet$Alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$Alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webUrlIndex, rowIndex, false);
        }
        String realmGet$Heading = (java.lang.String) ((SummaryFields) object).getHeading();
        if (realmGet$Heading != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileObjectIdIndex, rowIndex, realmGet$Heading, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileObjectIdIndex, rowIndex, false);
        }
        String realmGet$Excerpt = (java.lang.String) ((SummaryFields) object).getExcerpt();
        if (realmGet$Excerpt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extensionDataIndex, rowIndex, realmGet$Excerpt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extensionDataIndex, rowIndex, false);
        }
        String realmGet$Timeline = (java.lang.String) ((SummaryFields) object).getTimeline();
        if (realmGet$Timeline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStringIndex, rowIndex, realmGet$Timeline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStringIndex, rowIndex, false);
        }
        // Builds the Files list for the new row from table.e(rowIndex) and filesIndex; both
        // branches below write its contents.
        OsList articlesOsList = new OsList(table.e(rowIndex), columnInfo.filesIndex);
        RealmList<SummaryRecord> articlesList = ((SummaryFields) object).getArticles();
        // The in-place branch runs only when the source list is non-null and its size equals
        // articlesOsList.a(); position i is then set to the element's row with articlesOsList.a(i,
        // row).
        if (articlesList != null && articlesList.size() == articlesOsList.a()) {
            // Update all
            int objects = articlesList.size();
            for (int i = 0; i < objects; i++) {
                SummaryRecord articlesItem = articlesList.get(i);
                // An element missing from the cache is written by EventFilesRealmProxy.insert,
                // which also adds it to the cache, so a repeated element reuses one row.
                Long cacheItemIndexFiles = cache.get(articlesItem);
                if (cacheItemIndexFiles == null) {
                    cacheItemIndexFiles = EventFilesRealmProxy.insert(realm, articlesItem, cache);
                }
                articlesOsList.a(i, cacheItemIndexFiles.longValue());
            }
        } else {
            // remove all and add again
            OsList.nativeRemoveAll(articlesOsList.b);
            if (articlesList != null) {
                for (SummaryRecord articlesItem : articlesList) {
                    // Elements are appended in source order. Example: [A, B, A] with nothing
                    // cached inserts rows rA and rB, then finds A in the cache, giving the list
                    // [rA, rB, rA].
                    Long cacheItemIndexFiles = cache.get(articlesItem);
                    if (cacheItemIndexFiles == null) {
                        cacheItemIndexFiles = EventFilesRealmProxy.insert(realm, articlesItem, cache);
                    }
                    OsList.nativeAddRow(articlesOsList.b, cacheItemIndexFiles.longValue());
                }
            }
        }
        // The returned value is the new row's index, the same value stored in the cache for this
        // object.
        return rowIndex;
    }
}
