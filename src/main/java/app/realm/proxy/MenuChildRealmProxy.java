/*
 * Maps the MenuChild model onto the twelve-column "MenuChildRealm" table: ColumnInfo turns column
 * names into keys, and each getter and setter of the proxy reads or writes one column of the row
 * held in proxyState through those keys. A proxy gets columnInfo and proxyState only from
 * realm$injectObjectContext, which copies them out of the context object returned by a_2.i.get(),
 * so every accessor, equals and hashCode depend on that call having run. copyOrUpdate turns a
 * plain MenuChild into a new row plus a new proxy, filling that shared context just before
 * constructing the proxy. insert writes the same twelve values straight into the native table and
 * returns only the row key. Both return early, with the existing object or row key, when given a
 * proxy whose c.c_3 string matches the target Realm's.
 */
package app.realm.proxy;

import app.realm.proxy.a_2;
import io.realm.RealmModel;
import app.realm.proxy.e0;
import app.realm.proxy.i0;
import io.realm.ImportFlag;
import app.realm.proxy.v;
import io.realm.Realm;
import a1.d.j3.c;
import io.realm.internal.RealmObjectProxy;
import a1.d.j3.p;
import app.resources.data.local.db.model.MenuChild;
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

/**
 * Stands in for a MenuChild whose data lives in a table row: every overridden getter and setter
 * goes to the row through proxyState and the keys in columnInfo, never to fields of the base
 * class.
 */
public class MenuChildRealmProxy extends MenuChild
        implements RealmObjectProxy, MenuChildRealmInterface {

    /**
     * Holds one column key per stored field, each found by column name in the "MenuChildRealm"
     * object schema; the 12 given to the base constructor counts those twelve column fields.
     */
    public static final class ColumnInfo extends c {
        public long idColumn;
        public long nameColumn;
        public long countColumn;
        public long codeColumn;
        public long iconLinkColumn;
        public long isCountColumn;
        public long noOrderColumn;
        public long typeShowColumn;
        public long isSelectedColumn;
        public long isHighLightColumn;
        public long idParentColumn;
        public long paramValuesColumn;
        // Value read from the object schema; handed to OsObjectBuilder when rows are created.
        public long schemaColumnValue;

        /**
         * Both string arguments of each a(...) call are the same column name, for example
         * "IconLink" for iconLinkColumn, so renaming a column means editing both strings here and
         * the matching name in createExpectedObjectSchemaInfo.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MenuChildRealm");
            this.idColumn = a("ID", "ID", objectSchemaInfo);
            this.nameColumn = a("Name", "Name", objectSchemaInfo);
            this.countColumn = a("Count", "Count", objectSchemaInfo);
            this.codeColumn = a("Code", "Code", objectSchemaInfo);
            this.iconLinkColumn = a("IconLink", "IconLink", objectSchemaInfo);
            this.isCountColumn = a("IsCount", "IsCount", objectSchemaInfo);
            this.noOrderColumn = a("NoOrder", "NoOrder", objectSchemaInfo);
            this.typeShowColumn = a("TypeShow", "TypeShow", objectSchemaInfo);
            this.isSelectedColumn = a("IsSelected", "IsSelected", objectSchemaInfo);
            this.isHighLightColumn = a("IsHighLight", "IsHighLight", objectSchemaInfo);
            this.idParentColumn = a("IdParent", "IdParent", objectSchemaInfo);
            this.paramValuesColumn = a("ParamValues", "ParamValues", objectSchemaInfo);
            this.schemaColumnValue = objectSchemaInfo.a();
        }

        /**
         * Copies every key, schemaColumnValue included, from src into dst; both arguments are cast
         * to ColumnInfo, so any other subclass throws ClassCastException, and a key field added
         * later but left out here keeps its old value in dst.
         */
        @Override
        public final void a(c rawSrc, c rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.nameColumn = src.nameColumn;
            dst.countColumn = src.countColumn;
            dst.codeColumn = src.codeColumn;
            dst.iconLinkColumn = src.iconLinkColumn;
            dst.isCountColumn = src.isCountColumn;
            dst.noOrderColumn = src.noOrderColumn;
            dst.typeShowColumn = src.typeShowColumn;
            dst.isSelectedColumn = src.isSelectedColumn;
            dst.isHighLightColumn = src.isHighLightColumn;
            dst.idParentColumn = src.idParentColumn;
            dst.paramValuesColumn = src.paramValuesColumn;
            dst.schemaColumnValue = src.schemaColumnValue;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public ColumnInfo columnInfo;
    /**
     * Created in realm$injectObjectContext and returned by realmGet$proxyState; its b field holds
     * the row every accessor works on, and equals, hashCode, copyOrUpdate and insert read its d
     * field.
     */
    public v<MenuChild> proxyState;

    public MenuChildRealmProxy() {
        
        proxyState.a();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public void realm$injectObjectContext() {
        
        // Makes injection run at most once per instance: once proxyState exists, later calls
        // return without reading the context, so a proxy cannot be rebound to another row this
        // way.
        if (proxyState != null) {
            return;
        }
        // The context's c field must hold this class's ColumnInfo, or the cast throws
        // ClassCastException.
        final a_2.c context = (a_2.c) a_2.i.get();
        columnInfo = (ColumnInfo) context.c;
        proxyState = new v<>(this);
        // Copies context fields a, b, d and e into proxyState fields d, b, e and f; copyOrUpdate
        // puts false in the context's d, so proxies it builds get false in proxyState.e.
        proxyState.d = context.a;
        proxyState.b = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    /**
     * Like every getter here, calls proxyState.d.b() before reading the row; booleans come through
     * e(...), strings through i(...) and integers through h(...), each given its key from
     * columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean getIsHighLight() {
        proxyState.d.b();
        return proxyState.b.e(columnInfo.isHighLightColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String getParamValues() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.paramValuesColumn);
    }

    /**
     * Writes take one of two paths chosen by proxyState.a: when a is true the value goes through
     * the table from row.b(), keyed by row.c() with a trailing true, and when a is false
     * proxyState.d.b() runs first and the row itself takes the value.
     */
    @Override
    @SuppressWarnings("cast")
    public void setCount(int value) {
        if (proxyState.a) {
            // With a true and e false the setter returns and the value is dropped without any
            // error.
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            row.b().b(
                    columnInfo.countColumn,
                    row.c(),
                    value,
                    true);
        } else {
            proxyState.d.b();
            this.proxyState.b.b(columnInfo.countColumn, value);
        }
    }

    @Override
    public v<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.idColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.nameColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.codeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public int getCount() {
        proxyState.d.b();
        // The stored integer is narrowed to int by the cast; values written through setCount and
        // copyOrUpdate start as int, so they fit.
        return (int) proxyState.b.h(columnInfo.countColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIconLink() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.iconLinkColumn);
    }

    /**
     * String setters add a null split to the two paths of setCount, so Name can be cleared to
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public void setName(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            // Null goes to the overloads without a value argument (a(key, rowKey, true) on the
            // table, b(key) on the row), any other string to the overloads that take it.
            if (value == null) {
                row.b().a(columnInfo.nameColumn,
                        row.c(), true);
            } else {
                row.b().a(columnInfo.nameColumn,
                        row.c(),
                        value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(columnInfo.nameColumn);
            } else {
                this.proxyState.b.a(columnInfo.nameColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTypeShow() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.typeShowColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public int getNoOrder() {
        proxyState.d.b();
        return (int) proxyState.b.h(columnInfo.noOrderColumn);
    }

    @Override
    public boolean getIsCount() {
        proxyState.d.b();
        return proxyState.b.e(columnInfo.isCountColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIdParent() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.idParentColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getIsSelected() {
        proxyState.d.b();
        return proxyState.b.e(columnInfo.isSelectedColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void setId(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.idColumn,
                        row.c(), true);
            } else {
                row.b().a(columnInfo.idColumn,
                        row.c(),
                        value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(columnInfo.idColumn);
            } else {
                this.proxyState.b.a(columnInfo.idColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setIconLink(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.iconLinkColumn,
                        row.c(), true);
            } else {
                row.b().a(columnInfo.iconLinkColumn,
                        row.c(),
                        value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(columnInfo.iconLinkColumn);
            } else {
                this.proxyState.b.a(columnInfo.iconLinkColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setIdParent(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.idParentColumn,
                        row.c(), true);
            } else {
                row.b().a(columnInfo.idParentColumn,
                        row.c(),
                        value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(columnInfo.idParentColumn);
            } else {
                this.proxyState.b.a(columnInfo.idParentColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setCode(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.codeColumn,
                        row.c(), true);
            } else {
                row.b().a(columnInfo.codeColumn,
                        row.c(),
                        value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(columnInfo.codeColumn);
            } else {
                this.proxyState.b.a(columnInfo.codeColumn, value);
            }
        }
    }

    /**
     * Boolean setters have no null case: they call the a(...) overloads taking a boolean, on the
     * table with the row key or on the row, depending on proxyState.a.
     */
    @Override
    public void setIsCount(boolean value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            row.b().a(columnInfo.isCountColumn, row.c(),
                    value,true);
        } else {
            proxyState.d.b();
            this.proxyState.b.a(columnInfo.isCountColumn, value);
        }
    }

    @Override
    public void setIsHighLight(boolean value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            row.b().a(columnInfo.isHighLightColumn, row.c(),
                    value,true);
        } else {
            proxyState.d.b();
            this.proxyState.b.a(columnInfo.isHighLightColumn, value);
        }
    }

    /**
     * ParamValues is stored as one string; nothing here parses or validates it.
     */
    @Override
    @SuppressWarnings("cast")
    public void setParamValues(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.paramValuesColumn,
                        row.c(), true);
            } else {
                row.b().a(columnInfo.paramValuesColumn,
                        row.c(),
                        value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(columnInfo.paramValuesColumn);
            } else {
                this.proxyState.b.a(columnInfo.paramValuesColumn, value);
            }
        }
    }

    /**
     * Integer setters, like setCount, use the b(...) overloads with the int value; NoOrder gets no
     * range check.
     */
    @Override
    public void setNoOrder(int value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            row.b().b(
                    columnInfo.noOrderColumn,
                    row.c(),
                    value, true);
        } else {
            proxyState.d.b();
            this.proxyState.b.b(columnInfo.noOrderColumn, value);
        }
    }

    @Override
    public void setIsSelected(boolean value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            row.b().a(columnInfo.isSelectedColumn, row.c(),
                    value, true);
        } else {
            proxyState.d.b();
            this.proxyState.b.a(columnInfo.isSelectedColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setTypeShow(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.typeShowColumn,
                        row.c(), true);
            } else {
                row.b().a(columnInfo.typeShowColumn,
                        row.c(),
                        value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(columnInfo.typeShowColumn);
            } else {
                this.proxyState.b.a(columnInfo.typeShowColumn, value);
            }
        }
    }

    /**
     * Declares the expected table: name "MenuChildRealm" and twelve fields in ColumnInfo's order,
     * the 12 matching the twelve a(...) calls. Every STRING field passes a final false and every
     * INTEGER or BOOLEAN field a final true, in line with the setters, which clear only strings to
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("MenuChildRealm", 12, 0);
        builder.a("ID",RealmFieldType.STRING, false, false, false);
        builder.a("Name",RealmFieldType.STRING, false, false, false);
        builder.a("Count",RealmFieldType.INTEGER, false, false, true);
        builder.a("Code",RealmFieldType.STRING, false, false, false);
        builder.a("IconLink",RealmFieldType.STRING, false, false, false);
        builder.a("IsCount",RealmFieldType.BOOLEAN, false, false, true);
        builder.a("NoOrder",RealmFieldType.INTEGER, false, false, true);
        builder.a("TypeShow",RealmFieldType.STRING, false, false, false);
        builder.a("IsSelected",RealmFieldType.BOOLEAN, false, false, true);
        builder.a("IsHighLight",RealmFieldType.BOOLEAN, false, false, true);
        builder.a("IdParent",RealmFieldType.STRING, false, false, false);
        builder.a("ParamValues",RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns a fresh ColumnInfo each call, repeating all twelve lookups in the given schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // When e0.a(this) is false the fixed text comes back and no getter runs.
        if (!e0.a(this)) {
            return "Invalid object";
        }
        // Fields print in schema order, each in braces after its name; a null string column prints
        // the word null through the ternaries, and each non-null string getter runs twice, once
        // for the test and once for the value.
        StringBuilder stringBuilder = UiHelper.newStringBuilder("MenuChildRealm = proxy[", "{ID:");
        UiHelper.appendAll(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{Name:");
        UiHelper.appendAll(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{Count:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Code:");
        UiHelper.appendAll(stringBuilder, getCode() != null ? getCode() : "null", "}", ",", "{IconLink:");
        UiHelper.appendAll(stringBuilder, getIconLink() != null ? getIconLink() : "null", "}", ",", "{IsCount:");
        stringBuilder.append(getIsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NoOrder:");
        stringBuilder.append(getNoOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeShow:");
        UiHelper.appendAll(stringBuilder, getTypeShow() != null ? getTypeShow() : "null", "}", ",", "{IsSelected:");
        stringBuilder.append(getIsSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsHighLight:");
        stringBuilder.append(getIsHighLight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IdParent:");
        UiHelper.appendAll(stringBuilder, getIdParent() != null ? getIdParent() : "null", "}", ",", "{ParamValues:");
        return UiHelper.appendAndBuild(stringBuilder, getParamValues() != null ? getParamValues() : "null", "}", "]");
    }

    /**
     * Hashes the three parts equals compares, so equal proxies share a hash; a null string adds 0.
     * The long row key folds as rowIndex ^ (rowIndex >>> 32): key 5 stays 5, while key 4294967297
     * (2^32 + 1) becomes 4294967296, which the int cast turns into 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d.c.c_3;
        String tableName = proxyState.b.b().c();
        long rowIndex = proxyState.b.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain MenuChild never equals a proxy even with the
        // same values.
        if (o == null || MenuChildRealmProxy.class != o.getClass()) return false;

        MenuChildRealmProxy aMenuChildRealm = (MenuChildRealmProxy)o;

        String path = proxyState.d.c.c_3;
        String otherPath = aMenuChildRealm.proxyState.d.c.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.b().c();
        String otherTableName = aMenuChildRealm.proxyState.b.b().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxies on the same row key, table name and c_3 string are equal; column
        // values are never compared.
        if (proxyState.b.c() != aMenuChildRealm.proxyState.b.c()) return false;

        return true;
    }

    /**
     * Returns a MenuChild backed by a row in realm. For a proxy tied to an a_2 instance, a
     * different b_3 throws IllegalArgumentException and a matching c.c_3 string returns the object
     * unchanged. Otherwise a proxy already cached for this source object is returned, so one cache
     * yields one row per source object; failing that, a new row is built from all twelve values.
     */
    public static MenuChild copyOrUpdate(Realm realm, ColumnInfo columnInfo, MenuChild object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().d != null) {
                a_2 otherRealm = proxy.realmGet$proxyState().d;
                if (otherRealm.b_3 != realm.b_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        a_2.c objectContext = (a_2.c) a_2.i.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (MenuChild) cachedProxy;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        MenuChild realmObject;
        if (cachedRealmObject != null) {
            realmObject = (MenuChild) cachedRealmObject;
        } else {
            // Ints and booleans are boxed with valueOf before the builder receives them; the
            // builder also gets schemaColumnValue and the caller's flags.
            Table table = realm.j_3.b(MenuChild.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaColumnValue, flags);

            builder.a(columnInfo.idColumn, object.getId());
            builder.a(columnInfo.nameColumn, object.getName());
            builder.a(columnInfo.countColumn, Integer.valueOf(object.getCount()));
            builder.a(columnInfo.codeColumn, object.getCode());
            builder.a(columnInfo.iconLinkColumn, object.getIconLink());
            builder.a(columnInfo.isCountColumn, Boolean.valueOf(object.getIsCount()));
            builder.a(columnInfo.noOrderColumn, Integer.valueOf(object.getNoOrder()));
            builder.a(columnInfo.typeShowColumn, object.getTypeShow());
            builder.a(columnInfo.isSelectedColumn, Boolean.valueOf(object.getIsSelected()));
            builder.a(columnInfo.isHighLightColumn, Boolean.valueOf(object.getIsHighLight()));
            builder.a(columnInfo.idParentColumn, object.getIdParent());
            builder.a(columnInfo.paramValuesColumn, object.getParamValues());

            UncheckedRow row = builder.a();
            // The context is filled before the proxy is constructed because realm$injectObjectContext() takes its row,
            // column info and flags from this same thread-local context.
            a_2.c rowContext = (a_2.c) a_2.i.get();
            // The ColumnInfo given to the proxy comes from the f field of realm.e() after its a()
            // call, not from the columnInfo parameter; the excluded field list is empty.
            i0 realmSchema = realm.e();
            realmSchema.a();
            c rowColumnInfo = realmSchema.f.a(MenuChild.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            realmObject = new MenuChildRealmProxy();
            // rowContext.a() runs only after the constructor has returned, so the filled context
            // stays in place while the proxy is built; the new proxy is then cached under the
            // source object.
            rowContext.a();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its key without creating a proxy. A proxy whose
     * d.c.c_3 string equals realm's returns its own row key and writes nothing. There is no b_3
     * check and the cache is only written, never read, so passing the same plain object twice adds
     * two rows.
     */
    public static long insert(Realm realm, MenuChild object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().d != null && ((RealmObjectProxy)object).realmGet$proxyState().d.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b.c();
        }
        Table table = realm.j_3.b(MenuChild.class);
        long tableNativePtr = table.b;
        i0 realmSchema = realm.j_3;
        realmSchema.a();
        ColumnInfo columnInfo = (ColumnInfo) realmSchema.f.a(MenuChild.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any column is written; every write below addresses the row by
        // this key and the raw table pointer from table.b.
        cache.put(object, rowIndex);

        // Each string column takes nativeSetString when non-null and nativeSetNull otherwise, so a
        // null field stays null rather than becoming an empty string.
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }

        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }

        // getCount's int widens to long for nativeSetLong; every native write in this method
        // passes a trailing false.
        Table.nativeSetLong(tableNativePtr, columnInfo.countColumn, rowIndex, object.getCount(), false);

        String codeValue = object.getCode();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumn, rowIndex, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColumn, rowIndex, false);
        }

        String iconLinkValue = object.getIconLink();
        if (iconLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconLinkColumn, rowIndex, iconLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconLinkColumn, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCountColumn, rowIndex, object.getIsCount(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.noOrderColumn, rowIndex, object.getNoOrder(), false);

        String typeShowValue = object.getTypeShow();
        if (typeShowValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeShowColumn, rowIndex, typeShowValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeShowColumn, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumn, rowIndex, object.getIsSelected(), false);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHighLightColumn, rowIndex, object.getIsHighLight(), false);

        String idParentValue = object.getIdParent();
        if (idParentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idParentColumn, rowIndex, idParentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idParentColumn, rowIndex, false);
        }

        String paramValuesValue = object.getParamValues();
        if (paramValuesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramValuesColumn, rowIndex, paramValuesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramValuesColumn, rowIndex, false);
        }
        return rowIndex;
    }
}
