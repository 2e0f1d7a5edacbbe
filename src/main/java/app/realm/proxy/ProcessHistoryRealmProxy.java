/*
 * Maps a ProcessHistory entry onto a ten-column table named ProcessHistoryRealm, with ID as the
 * lookup key. ProcessHistoryRealmColumnInfo resolves each column's index from the schema.
 * realm$injectObjectContext binds a proxy to the column info and row that a caller put into the
 * context from a_2.i.get(), and the getters and setters then use that row by those indexes.
 * copyOrUpdate, copyWithPrimaryKey and updateWithPrimaryKey turn a source object into a proxy,
 * either over an existing row found by ID or over a new row built with OsObjectBuilder. insert
 * writes straight through Table's native setters and returns a row value.
 * createExpectedObjectSchemaInfo declares the column names, types and order that the column info
 * must match.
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

import app.realm.proxy.a_2;
import io.realm.RealmModel;
import app.realm.proxy.e0;
import app.realm.proxy.i0;
import io.realm.ImportFlag;
import app.realm.proxy.v;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import a1.d.j3.p;
import app.core.common.data.local.realm.model.ProcessHistory;

public class ProcessHistoryRealmProxy extends ProcessHistory
    implements RealmObjectProxy, ProcessHistoryRealmInterface {

    /**
     * Holds the index of each of the ten columns plus the table's column count, all resolved once
     * from the schema. Every accessor and copy path reads column positions from here rather than
     * by name.
     */
    public static final class ProcessHistoryRealmColumnInfo extends a1.d.j3.c {
        public long idColumnIndex;
        public long actionColumnIndex;
        public long summaryColumnIndex;
        public long createdColumnIndex;
        public long authorLoginNameColumnIndex;
        public long authorFullNameColumnIndex;
        public long isHighLightColumnIndex;
        public long authorJobTitleColumnIndex;
        public long authorPictureColumnIndex;
        public long documentIdColumnIndex;
        public long columnCount;

        public ProcessHistoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten matches the columns resolved below and the property count declared in
            // createExpectedObjectSchemaInfo.
            super(10, true);
            // Must use the same class name as createExpectedObjectSchemaInfo. Each column below is
            // looked up by its exact stored name, so documentId must stay lower-case as it is
            // declared there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProcessHistoryRealm");
            this.idColumnIndex = a("ID", "ID", objectSchemaInfo);
            this.actionColumnIndex = a("Action", "Action", objectSchemaInfo);
            this.summaryColumnIndex = a("Summary", "Summary", objectSchemaInfo);
            this.createdColumnIndex = a("Created", "Created", objectSchemaInfo);
            this.authorLoginNameColumnIndex = a("AuthorLoginName", "AuthorLoginName", objectSchemaInfo);
            this.authorFullNameColumnIndex = a("AuthorFullName", "AuthorFullName", objectSchemaInfo);
            this.isHighLightColumnIndex = a("IsHighLight", "IsHighLight", objectSchemaInfo);
            this.authorJobTitleColumnIndex = a("AuthorJobTitle", "AuthorJobTitle", objectSchemaInfo);
            this.authorPictureColumnIndex = a("AuthorPicture", "AuthorPicture", objectSchemaInfo);
            this.documentIdColumnIndex = a("documentId", "documentId", objectSchemaInfo);
            // Taken from the schema rather than counted here; copyWithPrimaryKey and
            // updateWithPrimaryKey size their OsObjectBuilder with it.
            this.columnCount = objectSchemaInfo.a();
        }

        @SuppressWarnings("MethodDoesntCallSuperMethod")
        @Override
        public final void a(a1.d.j3.c src, a1.d.j3.c dst) {
            final ProcessHistoryRealmColumnInfo srcInfo = (ProcessHistoryRealmColumnInfo) src;
            final ProcessHistoryRealmColumnInfo dstInfo = (ProcessHistoryRealmColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.actionColumnIndex = srcInfo.actionColumnIndex;
            dstInfo.summaryColumnIndex = srcInfo.summaryColumnIndex;
            dstInfo.createdColumnIndex = srcInfo.createdColumnIndex;
            dstInfo.authorLoginNameColumnIndex = srcInfo.authorLoginNameColumnIndex;
            dstInfo.authorFullNameColumnIndex = srcInfo.authorFullNameColumnIndex;
            dstInfo.isHighLightColumnIndex = srcInfo.isHighLightColumnIndex;
            dstInfo.authorJobTitleColumnIndex = srcInfo.authorJobTitleColumnIndex;
            dstInfo.authorPictureColumnIndex = srcInfo.authorPictureColumnIndex;
            dstInfo.documentIdColumnIndex = srcInfo.documentIdColumnIndex;
            dstInfo.columnCount = srcInfo.columnCount;
        }
    }

    /**
     * Both are set only by realm$injectObjectContext and are null before that call.
     */
    public ProcessHistoryRealmColumnInfo columnInfo;
    public v<ProcessHistory> proxyState;

    public ProcessHistoryRealmProxy() {
        proxyState.a();
    }

    @Override
    public boolean getIsHighLight() {
        // Every getter first calls proxyState.d.b() and only then reads proxyState.b at the column
        // index from columnInfo. The boolean column is read with e() and the string columns with
        // i().
        proxyState.d.b();
        return (boolean) proxyState.b.e(columnInfo.isHighLightColumnIndex);
    }

    @Override
    public String getDocumentId() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.documentIdColumnIndex);
    }

    @Override
    public String getAuthorFullName() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.authorFullNameColumnIndex);
    }

    @Override
    public v<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void setIsHighLight(boolean value) {
        // Setters branch three ways on proxyState. With a false, the value is written straight to
        // the row. With a and e both true, it is written through the row's b() object, using the
        // row's c() value and a trailing true. With a true and e false, the call does nothing.
        if (!proxyState.a) {
            proxyState.d.b();
            proxyState.b.a(columnInfo.isHighLightColumnIndex, value);
        } else if (proxyState.e) {
            // while the object is being constructed, only default values are written
            final p row = proxyState.b;
            row.b().a(columnInfo.isHighLightColumnIndex, row.c(), value, true);
        }
    }

    @Override
    public void setDocumentId(String value) {
        if (!proxyState.a) {
            proxyState.d.b();
            // A null string is written with b(column) and a non-null one with a(column, value).
            // The deferred branch likewise drops the value argument for null.
            if (value == null) {
                proxyState.b.b(columnInfo.documentIdColumnIndex);
            } else {
                proxyState.b.a(columnInfo.documentIdColumnIndex, value);
            }
        } else if (proxyState.e) {
            final p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.documentIdColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.documentIdColumnIndex, row.c(), value, true);
            }
        }
    }

    /**
     * Reads the ID column, which copyOrUpdate and insert use to find an existing row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getId() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.idColumnIndex);
    }

    @Override
    public void setAuthorJobTitle(String value) {
        if (!proxyState.a) {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.authorJobTitleColumnIndex);
            } else {
                proxyState.b.a(columnInfo.authorJobTitleColumnIndex, value);
            }
        } else if (proxyState.e) {
            final p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.authorJobTitleColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.authorJobTitleColumnIndex, row.c(), value, true);
            }
        }
    }

    @Override
    public String getSummary() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.summaryColumnIndex);
    }

    @Override
    public String getAuthorJobTitle() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.authorJobTitleColumnIndex);
    }

    @Override
    public void setAction(String value) {
        if (!proxyState.a) {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.actionColumnIndex);
            } else {
                proxyState.b.a(columnInfo.actionColumnIndex, value);
            }
        } else if (proxyState.e) {
            final p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.actionColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.actionColumnIndex, row.c(), value, true);
            }
        }
    }

    @Override
    public String getAction() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.actionColumnIndex);
    }

    @Override
    public String getCreated() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.createdColumnIndex);
    }

    @Override
    public void setSummary(String value) {
        if (!proxyState.a) {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.summaryColumnIndex);
            } else {
                proxyState.b.a(columnInfo.summaryColumnIndex, value);
            }
        } else if (proxyState.e) {
            final p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.summaryColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.summaryColumnIndex, row.c(), value, true);
            }
        }
    }

    @Override
    public String getAuthorPicture() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.authorPictureColumnIndex);
    }

    @Override
    public String getAuthorLoginName() {
        proxyState.d.b();
        return (java.lang.String) proxyState.b.i(columnInfo.authorLoginNameColumnIndex);
    }

    @Override
    public void setAuthorFullName(String value) {
        if (!proxyState.a) {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.authorFullNameColumnIndex);
            } else {
                proxyState.b.a(columnInfo.authorFullNameColumnIndex, value);
            }
        } else if (proxyState.e) {
            final p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.authorFullNameColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.authorFullNameColumnIndex, row.c(), value, true);
            }
        }
    }

    @Override
    public void setCreated(String value) {
        if (!proxyState.a) {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.createdColumnIndex);
            } else {
                proxyState.b.a(columnInfo.createdColumnIndex, value);
            }
        } else if (proxyState.e) {
            final p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.createdColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdColumnIndex, row.c(), value, true);
            }
        }
    }

    /**
     * Works like the other string setters: an empty string is stored through a(column, value), and
     * only null takes the b(column) path.
     */
    @Override
    public void setAuthorLoginName(String value) {
        if (!proxyState.a) {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.authorLoginNameColumnIndex);
            } else {
                proxyState.b.a(columnInfo.authorLoginNameColumnIndex, value);
            }
        } else if (proxyState.e) {
            final p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.authorLoginNameColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.authorLoginNameColumnIndex, row.c(), value, true);
            }
        }
    }

    @Override
    public void setAuthorPicture(String value) {
        if (!proxyState.a) {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.authorPictureColumnIndex);
            } else {
                proxyState.b.a(columnInfo.authorPictureColumnIndex, value);
            }
        } else if (proxyState.e) {
            final p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.authorPictureColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.authorPictureColumnIndex, row.c(), value, true);
            }
        }
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns at once if the proxy is already bound, so a second call never rebinds it to
        // another row.
        if (proxyState != null) return;
        // Copies whatever the caller last stored in the a_2.i.get() context. In copyOrUpdate that
        // is the Realm in a, the found row in b, the column info in c, false in d and an empty
        // exclude list in e, so proxyState.e ends up false there.
        final a_2.c ctx = a_2.i.get();
        // The cast assumes the caller stored this class's column info; copyWithPrimaryKey stores
        // the one from realm.e() for ProcessHistory.
        this.columnInfo = (ProcessHistoryRealmColumnInfo) ctx.c;
        this.proxyState = new v<>(this);
        proxyState.d = ctx.a;
        proxyState.b = ctx.b;
        proxyState.e = ctx.d;
        proxyState.f = ctx.e;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // If e0.a(this) returns false, no getter runs and the fixed text is returned.
        if (!e0.a(this)) {
            return "Invalid object";
        }
        // Produces, for example, ProcessHistoryRealm =
        // proxy[{ID:a1},{Action:null},...,{IsHighLight:false},...,{documentId:d7}]. Null strings
        // print as the word null, and each non-null getter is called twice.
        final StringBuilder stringBuilder = new StringBuilder("ProcessHistoryRealm = proxy[");
        stringBuilder.append("{ID:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Action:");
        stringBuilder.append(getAction() != null ? getAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Summary:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Created:");
        stringBuilder.append(getCreated() != null ? getCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorLoginName:");
        stringBuilder.append(getAuthorLoginName() != null ? getAuthorLoginName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorFullName:");
        stringBuilder.append(getAuthorFullName() != null ? getAuthorFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsHighLight:");
        stringBuilder.append(getIsHighLight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorJobTitle:");
        stringBuilder.append(getAuthorJobTitle() != null ? getAuthorJobTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorPicture:");
        stringBuilder.append(getAuthorPicture() != null ? getAuthorPicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(getDocumentId() != null ? getDocumentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact runtime class, so a subclass instance is never equal, even over the
        // same row.
        if (o == null || ProcessHistoryRealmProxy.class != o.getClass()) return false;

        ProcessHistoryRealmProxy aProcessHistory = (ProcessHistoryRealmProxy)o;

        // Two proxies are equal only when the path strings, the table names from b().c() and the
        // row values from c() all match. A null path or table name matches only another null.
        String path = proxyState.d.c.c_3;
        String otherPath = aProcessHistory.proxyState.d.c.c_3;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.b.b().c();
        String otherTableName = aProcessHistory.proxyState.b.b().c();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row values are compared with ==, as primitive longs, the same way hashCode treats
        // them.
        return proxyState.b.c() == aProcessHistory.proxyState.b.c();
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.d.c.c_3;
        String tableName = proxyState.b.b().c();
        long rowIndex = proxyState.b.c();

        // Combines the same three values that equals compares, so equal proxies hash alike. The
        // long row value is folded by xoring its halves: 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to the int 3.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a new column info on each call; nothing is cached here.
     */
    public static ProcessHistoryRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ProcessHistoryRealmColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the object itself when it already belongs to the target, or a cached proxy when one
     * exists. Otherwise it returns the result of updateWithPrimaryKey over a row found by ID, or
     * of copyWithPrimaryKey into a new row. The cache maps each source object to its proxy, so one
     * object passed twice yields one proxy.
     */
    public static ProcessHistory copyOrUpdate(Realm realm, ProcessHistoryRealmColumnInfo columnInfo, ProcessHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = null;
        // check whether the object is already managed
        if (object instanceof RealmObjectProxy) {
            cachedRealmObject = (RealmObjectProxy) object ;
            v<?> realObjectState = cachedRealmObject.realmGet$proxyState();
            // Only an object with a non-null proxyState.d counts as bound. For such an object,
            // differing b_3 values throw, and equal c.c_3 strings mean no copy is needed.
            if (realObjectState.d != null) {
                if (realObjectState.d.b_3 != realm.b_3) {
                    // the object belongs to a Realm instance on another thread
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realObjectState.d.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }

        final a_2.c context = a_2.i.get();
        UncheckedRow row = null;

        // search in cache
        cachedRealmObject = cache.get(object) ;
        // A hit skips the lookup and the update entirely, so an object already handled in this
        // pass is not written twice.
        if (cachedRealmObject != null) return (ProcessHistory) cachedRealmObject;

        ProcessHistory realmObject = null;
        boolean canUpdate = update;

        // look up an existing row by primary key
        if (canUpdate) {
            Table table = realm.j_3.b(ProcessHistory.class);
            // primary key column
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex;
            // Read from the source object, so a null ID is still a valid lookup value.
            String value = object.getId();
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }

            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    row = table.e(rowIndex);
                    final List<String> excludeFields = Collections.<String> emptyList();
                    // The context must hold these values while the constructor runs. The finally
                    // block then calls context.a() even when the constructor throws.
                    context.a = realm;
                    context.b = row;
                    context.c = columnInfo;
                    context.d = false;
                    context.e = excludeFields;
                    realmObject = new ProcessHistoryRealmProxy();
                    // Registered before updateWithPrimaryKey writes, so the cache already points
                    // at this proxy during the write.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return canUpdate ?
                updateWithPrimaryKey(realm, columnInfo, realmObject, object, flags) :
                copyWithPrimaryKey(realm, columnInfo, object, cache, flags);

    }

    /**
     * Checks the cache again, then builds all ten column values in column-info order. builder.a()
     * produces the row, which is wrapped in a new proxy that is cached and returned.
     */
    private static ProcessHistory copyWithPrimaryKey(Realm realm, ProcessHistoryRealmColumnInfo columnInfo, ProcessHistory object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ProcessHistory realmObject ;
        RealmObjectProxy cacheRealValue = cache.get(object) ;
        if (cacheRealValue != null) {
            realmObject = (ProcessHistory) cacheRealValue;
        } else {
            Table table = realm.j_3.b(ProcessHistory.class);
            // Sized by the schema's column count and given the caller's flags unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount,flags);
            builder.a(columnInfo.idColumnIndex, object.getId());
            builder.a(columnInfo.actionColumnIndex, object.getAction());
            builder.a(columnInfo.summaryColumnIndex, object.getSummary());
            builder.a(columnInfo.createdColumnIndex, object.getCreated());
            builder.a(columnInfo.authorLoginNameColumnIndex, object.getAuthorLoginName());
            builder.a(columnInfo.authorFullNameColumnIndex, object.getAuthorFullName());
            builder.a(columnInfo.isHighLightColumnIndex, Boolean.valueOf(object.getIsHighLight()));
            builder.a(columnInfo.authorJobTitleColumnIndex, object.getAuthorJobTitle());
            builder.a(columnInfo.authorPictureColumnIndex, object.getAuthorPicture());
            builder.a(columnInfo.documentIdColumnIndex, object.getDocumentId());


            UncheckedRow row = builder.a();
            final a_2.c objectContext = a_2.i.get();
            // Column info here comes from realm.e() after its a() call, not from the columnInfo
            // parameter used for the builder.
            i0 realmReal = realm.e();
            realmReal.a();
            a1.d.j3.c columnInfoReal = realmReal.f.a(ProcessHistory.class);

            final List<String> excludeFields = Collections.<String> emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = columnInfoReal;
            objectContext.d = false;
            objectContext.e = excludeFields;

            realmObject = new ProcessHistoryRealmProxy();
            objectContext.a();
            cache.put(object, (RealmObjectProxy) realmObject);
            cacheRealValue = (RealmObjectProxy) realmObject;
        }
        return (ProcessHistory) cacheRealValue;
    }

    /**
     * Writes all ten values, ID included, through builder.b() and returns the same realmObject it
     * was given, which is the proxy copyOrUpdate built over the found row.
     */
    private static ProcessHistory updateWithPrimaryKey(Realm realm, ProcessHistoryRealmColumnInfo columnInfo, ProcessHistory realmObject, ProcessHistory object, Set<ImportFlag> flags) {
        Table table = realm.j_3.b(ProcessHistory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount,flags);

        builder.a(columnInfo.idColumnIndex, object.getId());
        builder.a(columnInfo.actionColumnIndex, object.getAction());
        builder.a(columnInfo.summaryColumnIndex, object.getSummary());
        builder.a(columnInfo.createdColumnIndex, object.getCreated());
        builder.a(columnInfo.authorLoginNameColumnIndex, object.getAuthorLoginName());
        builder.a(columnInfo.authorFullNameColumnIndex, object.getAuthorFullName());
        builder.a(columnInfo.isHighLightColumnIndex, Boolean.valueOf(object.getIsHighLight()));
        builder.a(columnInfo.authorJobTitleColumnIndex, object.getAuthorJobTitle());
        builder.a(columnInfo.authorPictureColumnIndex, object.getAuthorPicture());
        builder.a(columnInfo.documentIdColumnIndex, object.getDocumentId());

        builder.b();
        return realmObject;
    }

    /**
     * Writes object into its table without building a proxy and returns the row value used. An
     * object already bound to a realm with the same c.c_3 string is left untouched, and its own
     * row value is returned. Otherwise a row with the same ID is reused and overwritten, or a new
     * one is created with createRowWithPrimaryKey. For example, ID a found at row 3 writes all
     * fields into row 3 and returns 3.
     */
    public static long insert(Realm realm, ProcessHistory object, Map<RealmModel, Long> cache) {
        long rowIndex;

        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().d != null && ((RealmObjectProxy)object).realmGet$proxyState().d.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b.c();
        }

        Table table = realm.j_3.b(ProcessHistory.class);
        long tableNativePtr = table.b;

        i0 realmSchema = realm.j_3;
        realmSchema.a();
        // Column info is fetched from the schema after realmSchema.a() runs; the cast assumes it
        // was built by this class.
        ProcessHistoryRealmColumnInfo columnInfo = (ProcessHistoryRealmColumnInfo) realmSchema.f.a(ProcessHistory.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }

        // reuse an existing row with this primary key, otherwise create one
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }

        // Recorded before the column writes, keyed by the source object, with the row value as the
        // entry.
        cache.put(object, rowIndex);
        // ID is not written again, since the row was found or created with it. Each nullable
        // string takes nativeSetNull when null and nativeSetString otherwise, all with a trailing
        // false.
        String realmGet$action = object.getAction();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColumnIndex, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionColumnIndex, rowIndex, false);
        }

        String realmGet$summary = object.getSummary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryColumnIndex, rowIndex, realmGet$summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryColumnIndex, rowIndex, false);
        }

        String realmGet$created = object.getCreated();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColumnIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColumnIndex, rowIndex, false);
        }

        String realmGet$authorLoginName = object.getAuthorLoginName();
        if (realmGet$authorLoginName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorLoginNameColumnIndex, rowIndex, realmGet$authorLoginName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorLoginNameColumnIndex, rowIndex, false);
        }

        String realmGet$authorFullName = object.getAuthorFullName();
        if (realmGet$authorFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorFullNameColumnIndex, rowIndex, realmGet$authorFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorFullNameColumnIndex, rowIndex, false);
        }

        // The boolean column has no null case and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHighLightColumnIndex, rowIndex, object.getIsHighLight(), false);
        String realmGet$authorJobTitle = object.getAuthorJobTitle();
        if (realmGet$authorJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorJobTitleColumnIndex, rowIndex, realmGet$authorJobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorJobTitleColumnIndex, rowIndex, false);
        }

        String realmGet$authorPicture = object.getAuthorPicture();
        if (realmGet$authorPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorPictureColumnIndex, rowIndex, realmGet$authorPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorPictureColumnIndex, rowIndex, false);
        }

        String realmGet$documentId = object.getDocumentId();
        if (realmGet$documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdColumnIndex, rowIndex, realmGet$documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Built once when the class is initialized and shared by every caller.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares ProcessHistoryRealm with ten properties. The name, count and column names must
        // match what ProcessHistoryRealmColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProcessHistoryRealm", 10, 0);

        RealmFieldType fieldType = RealmFieldType.STRING;
        // ID carries true in the two flags after its type, where every other column has false;
        // IsHighLight alone has true in the last flag.
        builder.a("ID",fieldType,true,true,false);
        builder.a("Action",fieldType,false,false,false);
        builder.a("Summary",fieldType,false,false,false);
        builder.a("Created",fieldType,false,false,false);
        builder.a("AuthorLoginName",fieldType,false,false,false);
        builder.a("AuthorFullName",fieldType,false,false,false);
        // fieldType is switched for the one boolean column and must be reset to STRING afterwards,
        // or the remaining columns would be declared boolean.
        fieldType = RealmFieldType.BOOLEAN;
        builder.a("IsHighLight",fieldType,false,false,true);
        fieldType = RealmFieldType.STRING;
        builder.a("AuthorJobTitle",fieldType,false,false,false);
        builder.a("AuthorPicture",fieldType,false,false,false);
        builder.a("documentId",fieldType,false,false,false);
        return builder.a();
    }
}
