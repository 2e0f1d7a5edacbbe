/*
 * Backs LeftNavigationItem with rows of a Realm table named "TreeFilterMenuChildRealm". The static
 * block declares the table's twelve columns, and the nested column-info class resolves each
 * column's index in an opened schema. The overridden getters and setters read and write the
 * current row through proxyState and those indexes. copyOrUpdate and insert move an object into a
 * Realm: they reuse a row whose ID matches or create one, and recurse through h2 for each
 * Childrens item. Both fill an identity cache before handling children, so a child graph that
 * points back to an object reuses its row instead of copying it again.
 */
package a1.d;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.main.resources.data.menu.realm.model.LeftNavigationItem;
import app.main.resources.data.menu.realm.model.MenuChild;
import app.text.UiHelper;

/**
 * copyOrUpdate builds instances in a fixed order: it fills the fields of the context from
 * a1.d.a_2.i.get(), calls new j2(), then calls a() on that context.
 */
public class j2 extends LeftNavigationItem implements RealmObjectProxy, k2 {

    /**
     * Built once in the static block; the table name and column names declared here must match the
     * strings a_2's constructor looks up, or that lookup resolves nothing for them.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column indexes for this table, taken from context field c by realm$injectObjectContext and
     * used by every accessor.
     */
    public a_2 columnInfo;
    /**
     * Holds this object's realm (d) and row (b), the flag e that setters check, and the field
     * names in f that setChildrens honours; it is null until realm$injectObjectContext runs.
     */
    public v<LeftNavigationItem> proxyState;
    /**
     * Lazily built wrapper around the Childrens list, reused by every later getChildrens call on
     * this object.
     */
    public b0<MenuChild> childrensList;

    static {
        // The count 12 passed here matches the twelve columns added below. ID is the only column
        // with its first two flags set, and it is the column copyOrUpdate and insert search by.
        // The last flag is set on the INTEGER and BOOLEAN columns and on none of the STRING ones.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("TreeFilterMenuChildRealm", 12, 0);
        builder.a("ID", RealmFieldType.STRING, true, true, false);
        builder.a("Name", RealmFieldType.STRING, false, false, false);
        builder.a("Count", RealmFieldType.INTEGER, false, false, true);
        builder.a("Code", RealmFieldType.STRING, false, false, false);
        builder.a("IconLink", RealmFieldType.STRING, false, false, false);
        builder.a("IsCount", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("NoOrder", RealmFieldType.INTEGER, false, false, true);
        builder.a("TypeShow", RealmFieldType.STRING, false, false, false);
        builder.a("IsSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("IdParent", RealmFieldType.STRING, false, false, false);
        builder.a("ParamValues", RealmFieldType.STRING, false, false, false);
        // Childrens holds links to rows of "MenuChildRealm" rather than values stored in this
        // table.
        builder.a("Childrens", RealmFieldType.LIST, "MenuChildRealm");
        SCHEMA_INFO = builder.a();
    }

    /**
     * Holds one column index per field, resolved by name once when a schema is opened, so
     * accessors address cells by index.
     */
    public static final class a_2 extends a1.d.j3.c {
        public long idIndex;
        public long nameIndex;
        public long countIndex;
        public long codeIndex;
        public long iconLinkIndex;
        public long isCountIndex;
        public long noOrderIndex;
        public long typeShowIndex;
        public long isSelectedIndex;
        public long idParentIndex;
        public long paramValuesIndex;
        public long childrensIndex;
        /**
         * Taken from objectSchemaInfo.a() and passed to each OsObjectBuilder that copyOrUpdate
         * creates.
         */
        public long maxColumnIndexValue;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 12 passed to super matches the number of indexes resolved below.
            super(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TreeFilterMenuChildRealm");
            this.idIndex = a("ID", "ID", objectSchemaInfo);
            this.nameIndex = a("Name", "Name", objectSchemaInfo);
            this.countIndex = a("Count", "Count", objectSchemaInfo);
            this.codeIndex = a("Code", "Code", objectSchemaInfo);
            this.iconLinkIndex = a("IconLink", "IconLink", objectSchemaInfo);
            this.isCountIndex = a("IsCount", "IsCount", objectSchemaInfo);
            this.noOrderIndex = a("NoOrder", "NoOrder", objectSchemaInfo);
            this.typeShowIndex = a("TypeShow", "TypeShow", objectSchemaInfo);
            this.isSelectedIndex = a("IsSelected", "IsSelected", objectSchemaInfo);
            this.idParentIndex = a("IdParent", "IdParent", objectSchemaInfo);
            this.paramValuesIndex = a("ParamValues", "ParamValues", objectSchemaInfo);
            this.childrensIndex = a("Childrens", "Childrens", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void a(a1.d.j3.c rawSrc, a1.d.j3.c rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.countIndex = src.countIndex;
            dst.codeIndex = src.codeIndex;
            dst.iconLinkIndex = src.iconLinkIndex;
            dst.isCountIndex = src.isCountIndex;
            dst.noOrderIndex = src.noOrderIndex;
            dst.typeShowIndex = src.typeShowIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
            dst.idParentIndex = src.idParentIndex;
            dst.paramValuesIndex = src.paramValuesIndex;
            dst.childrensIndex = src.childrensIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * proxyState has no field initializer, so a value assigned to it during superclass
     * construction survives to this line; the call needs it to be non-null by then.
     */
    public j2() {
        this.proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final a1.d.a_2.c context = (a1.d.a_2.c) a1.d.a_2.i.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new v<LeftNavigationItem>(this);
        // Context fields a, b, d and e become proxyState fields d, b, e and f; context field c has
        // already become the column info.
        proxyState.d = context.a;
        proxyState.b = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public v<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getID() {
        // Every getter calls proxyState.d.b() before it reads the row.
        proxyState.d.b();
        return proxyState.b.i(columnInfo.idIndex);
    }

    @Override
    public void setCode(String value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            a1.d.j3.p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.codeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.codeIndex, row.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.codeIndex);
            } else {
                proxyState.b.a(columnInfo.codeIndex, value);
            }
        }
    }

    @Override
    public String getParamValues() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.paramValuesIndex);
    }

    @Override
    public void setTypeShow(String value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            final a1.d.j3.p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.typeShowIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.typeShowIndex, row.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.typeShowIndex);
            } else {
                proxyState.b.a(columnInfo.typeShowIndex, value);
            }
        }
    }

    @Override
    public String getIdParent() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.idParentIndex);
    }

    @Override
    public int getNoOrder() {
        proxyState.d.b();
        // The stored long is narrowed to int, keeping only its low 32 bits: 4294967297 is returned
        // as 1.
        return (int) proxyState.b.h(columnInfo.noOrderIndex);
    }

    @Override
    public void setParamValues(String value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            final a1.d.j3.p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.paramValuesIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.paramValuesIndex, row.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.paramValuesIndex);
            } else {
                proxyState.b.a(columnInfo.paramValuesIndex, value);
            }
        }
    }

    @Override
    public boolean isCount() {
        proxyState.d.b();
        return proxyState.b.e(columnInfo.isCountIndex);
    }

    @Override
    public void setNoOrder(int value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            final a1.d.j3.p row = proxyState.b;
            // An int widens to long without loss, so any int written here reads back unchanged
            // through getNoOrder.
            row.b().b(columnInfo.noOrderIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            proxyState.b.b(columnInfo.noOrderIndex, value);
        }
    }

    @Override
    public String getTypeShow() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.typeShowIndex);
    }

    @Override
    public void setSelected(boolean value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            final a1.d.j3.p row = proxyState.b;
            row.b().a(columnInfo.isSelectedIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            proxyState.b.a(columnInfo.isSelectedIndex, value);
        }
    }

    @Override
    public String getCode() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.codeIndex);
    }

    @Override
    public void setIdParent(String value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            final a1.d.j3.p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.idParentIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.idParentIndex, row.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.idParentIndex);
            } else {
                proxyState.b.a(columnInfo.idParentIndex, value);
            }
        }
    }

    @Override
    public void setName(String value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            final a1.d.j3.p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.nameIndex);
            } else {
                proxyState.b.a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public int getCount() {
        proxyState.d.b();
        // Narrowed to int in the same way as getNoOrder.
        return (int) proxyState.b.h(columnInfo.countIndex);
    }

    @Override
    public void setCount(int value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            final a1.d.j3.p row = proxyState.b;
            row.b().b(columnInfo.countIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            proxyState.b.b(columnInfo.countIndex, value);
        }
    }

    @Override
    public boolean isSelected() {
        proxyState.d.b();
        return proxyState.b.e(columnInfo.isSelectedIndex);
    }

    @Override
    public String getName() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.nameIndex);
    }

    @Override
    public void setIconLink(String value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            final a1.d.j3.p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.iconLinkIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.iconLinkIndex, row.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.iconLinkIndex);
            } else {
                proxyState.b.a(columnInfo.iconLinkIndex, value);
            }
        }
    }

    @Override
    public String getIconLink() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.iconLinkIndex);
    }

    @Override
    public b0<MenuChild> getChildrens() {
        proxyState.d.b();
        if (childrensList != null) {
            return childrensList;
        } else {
            final Class clazz = MenuChild.class;
            OsList osList = proxyState.b.j(columnInfo.childrensIndex);
            childrensList = new b0<MenuChild>(clazz, osList, proxyState.d);
            return childrensList;
        }
    }

    @Override
    public void setChildrens(b0<MenuChild> value) {
        if (proxyState.a) {
            if (!proxyState.e)
                return;
            if (proxyState.f.contains("Childrens")) {
                return;
            }
            // Items that are null or already RealmObjectProxy are kept as they are; any other item is
            // replaced by realm.a(item), and the result goes into a fresh list so the caller's
            // list is not changed.
            if (value != null && !value.b()) {
                final Realm realm = (Realm) this.proxyState.d;
                final b0<MenuChild> original = value;
                value = new b0<MenuChild>();
                for (MenuChild item : original) {
                    if (item == null || (item instanceof RealmObjectProxy)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[] {}));
                    }
                }
            }
        }

        proxyState.d.b();
        OsList osList = proxyState.b.j(columnInfo.childrensIndex);
        // Example: if the stored list has 3 links and value has 3 items, each position is
        // overwritten in place. If value has 2 items instead, all 3 links are removed and 2 are
        // appended.
        if (value != null && value.size() == osList.a()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuChild linkedObject = value.get(i);
                // Each item goes through proxyState.a before its row index is read, so every
                // element must be RealmObjectProxy at this point.
                proxyState.a(linkedObject);
                osList.a(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        } else {
            // A null value stops here with the list emptied. An empty value counts as a size match
            // only when the stored list is already empty.
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuChild linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.b, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        }
    }

    @Override
    public String toString() {
        // When e0.a(this) is false, no field is read at all.
        if (!e0.a(this)) {
            return "Invalid object";
        }
        // Nullable string fields print as "null". The link list prints only its element count, and
        // reading it creates the cached Childrens wrapper if none exists yet.
        final StringBuilder stringBuilder = UiHelper.newStringBuilder("TreeFilterMenuChildRealm = proxy[", "{ID:");
        stringBuilder.append(getID() != null ? getID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Count:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Code:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IconLink:");
        stringBuilder.append(getIconLink() != null ? getIconLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsCount:");
        stringBuilder.append(isCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NoOrder:");
        stringBuilder.append(getNoOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeShow:");
        stringBuilder.append(getTypeShow() != null ? getTypeShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsSelected:");
        stringBuilder.append(isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IdParent:");
        stringBuilder.append(getIdParent() != null ? getIdParent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ParamValues:");
        stringBuilder.append(getParamValues() != null ? getParamValues() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Childrens:");
        stringBuilder.append("RealmList<MenuChildRealm>[").append(getChildrens().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d.c.c_3;
        String tableName = proxyState.b.b().c();
        long rowIndex = proxyState.b.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, while index 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only exact j2 instances can be equal, so a LeftNavigationItem of any other class never
        // equals one.
        if (j2.class != o.getClass()) return false;

        j2 aTreeFilterMenuChildRealm = (j2) o;

        String path = proxyState.d.c.c_3;
        String otherPath = aTreeFilterMenuChildRealm.proxyState.d.c.c_3;
        // A null string is equal only to null, here and in the table-name check below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.b().c();
        String otherTableName = aTreeFilterMenuChildRealm.proxyState.b.b().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b.c() != aTreeFilterMenuChildRealm.proxyState.b.c()) return false;

        return true;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static LeftNavigationItem copyOrUpdate(Realm realm, a_2 columnInfo, LeftNavigationItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already attached through proxyState.d is rejected when its b_3 differs from
        // the target's, and returned unchanged when its c.c_3 matches. With the same b_3 but a
        // different c.c_3, it is copied like any other object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().d != null) {
                a1.d.a_2 realm1 = objectProxy.realmGet$proxyState().d;
                if (realm1.b_3 != realm.b_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        final a1.d.a_2.c context = (a1.d.a_2.c) a1.d.a_2.i.get();
        // An object already in the cache returns its stored copy, so a shared child is copied
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LeftNavigationItem) cachedRealmObject;
        }

        LeftNavigationItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j_3.b(LeftNavigationItem.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getID();
            long rowIndex;
            // The primary-key search handles a null ID with its own lookup. A result of -1 means
            // no row matches and switches to the insert branch below.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.e(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled before new j2() so that realm$injectObjectContext
                    // picks up this row. context.a() runs in finally even if construction throws.
                    context.a = realm;
                    context.b = row;
                    context.c = columnInfo;
                    context.d = false;
                    context.e = excludeFields;
                    realmObject = new j2();
                    // Cached before any field is written, so recursive copies of children that
                    // lead back to this object reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // Still null when canUpdate is false; the insert branch then assigns it.
        LeftNavigationItem result = realmObject;
        if (canUpdate) {
            Table table = realm.j_3.b(LeftNavigationItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.idIndex, object.getID());
            builder.a(columnInfo.nameIndex, object.getName());
            builder.a(columnInfo.countIndex, object.getCount());
            builder.a(columnInfo.codeIndex, object.getCode());
            builder.a(columnInfo.iconLinkIndex, object.getIconLink());
            builder.a(columnInfo.isCountIndex, object.isCount());
            builder.a(columnInfo.noOrderIndex, object.getNoOrder());
            builder.a(columnInfo.typeShowIndex, object.getTypeShow());
            builder.a(columnInfo.isSelectedIndex, object.isSelected());
            builder.a(columnInfo.idParentIndex, object.getIdParent());
            builder.a(columnInfo.paramValuesIndex, object.getParamValues());

            // Add all "object reference" fields
            b0<MenuChild> childrensList = object.getChildrens();
            // Each child comes from the cache or from h2.copyOrUpdate with update fixed to true. A
            // null source list is written as an empty one.
            if (childrensList != null) {
                b0<MenuChild> childrensManagedCopy = new b0<MenuChild>();
                for (int i = 0; i < childrensList.size(); i++) {
                    MenuChild item = childrensList.get(i);
                    MenuChild cache_childrens = (MenuChild) cache.get(item);
                    if (cache_childrens != null) {
                        childrensManagedCopy.add(cache_childrens);
                    } else {
                        i0 aschema = realm.j_3; aschema.a(); h2.a_2 maColumnInfo = (h2.a_2) aschema.f.a(MenuChild.class);
                        childrensManagedCopy.add(h2.copyOrUpdate(realm, (h2.a_2) maColumnInfo, item, true, cache, flags));
                    }
                }
                builder.a(columnInfo.childrensIndex, childrensManagedCopy);
            } else {
                builder.a(columnInfo.childrensIndex, new b0<MenuChild>());
            }

            builder.b();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (LeftNavigationItem) cachedCopy;
            } else {
                // Insert object
                Table table = realm.j_3.b(LeftNavigationItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                // Add all non-"object reference" fields
                builder.a(columnInfo.idIndex, object.getID());
                builder.a(columnInfo.nameIndex, object.getName());
                builder.a(columnInfo.countIndex, object.getCount());
                builder.a(columnInfo.codeIndex, object.getCode());
                builder.a(columnInfo.iconLinkIndex, object.getIconLink());
                builder.a(columnInfo.isCountIndex, object.isCount());
                builder.a(columnInfo.noOrderIndex, object.getNoOrder());
                builder.a(columnInfo.typeShowIndex, object.getTypeShow());
                builder.a(columnInfo.isSelectedIndex, object.isSelected());
                builder.a(columnInfo.idParentIndex, object.getIdParent());
                builder.a(columnInfo.paramValuesIndex, object.getParamValues());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                UncheckedRow row = builder.a();
                a1.d.a_2.c threadContext = (a1.d.a_2.c) a1.d.a_2.i.get();
                // Column info for the new proxy is read from realm.e()'s schema, not taken from
                // the columnInfo parameter.
                i0 schema = realm.e();
                schema.a();
                a1.d.j3.c realmObjectSchema = schema.f.a(LeftNavigationItem.class);
                List<String> excludeFields = Collections.emptyList();
                threadContext.a = realm;
                threadContext.b = row;
                threadContext.c = realmObjectSchema;
                threadContext.d = false;
                threadContext.e = excludeFields;
                j2 realmObjectCopy = new j2();
                result = realmObjectCopy;
                threadContext.a();
                cache.put(object, realmObjectCopy);

                // Finally add all fields that reference other Realm Objects, either directly or through a list
                b0<MenuChild> childrensList = object.getChildrens();
                if (childrensList != null) {
                    b0<MenuChild> childrensRealmList = realmObjectCopy.getChildrens();
                    // The new row's list is cleared before appending, so it ends up holding
                    // exactly the source items, in order.
                    childrensRealmList.clear();
                    for (int i = 0; i < childrensList.size(); i++) {
                        MenuChild childrensItem = childrensList.get(i);
                        MenuChild cacheitem = (MenuChild) cache.get(childrensItem);
                        if (cacheitem != null) {
                            childrensRealmList.add(cacheitem);
                        } else {
                            i0 aschema = realm.j_3; aschema.a(); h2.a_2 maColumnInfo = (h2.a_2) aschema.f.a(MenuChild.class);
                            // Children get the caller's update flag here. With update true but no
                            // row for this ID, this object is inserted while its children are
                            // still copied with update true.
                            childrensRealmList.add(h2.copyOrUpdate(realm, (h2.a_2) maColumnInfo, childrensItem, update, cache, flags));
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Writes the object into a row and returns that row's index, creating the row when no ID
     * matches and overwriting every column when one does. An object already managed by a realm
     * with the same c.c_3 keeps its row and returns without any write.
     */
    public static long insert(Realm realm, LeftNavigationItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().d != null
                && ((RealmObjectProxy)object).realmGet$proxyState().d.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b.c();
        }
        Table table = realm.j_3.b(LeftNavigationItem.class);
        long tableNativePtr = table.b;
        i0 schema = realm.j_3;
        schema.a();
        a_2 columnInfo = (a_2) schema.f.a(LeftNavigationItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getID();
        long rowIndex;
        // A null ID is searched with the null lookup, in the same way as copyOrUpdate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A missing row is created with its primary key already set, so only the other columns
            // are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Stored before children are inserted, so a child that leads back here reuses this row
        // index.
        cache.put(object, rowIndex);
        String realmGet$Name = object.getName();
        if (realmGet$Name != null) {
            // Nullable string columns take nativeSetNull for null, while the int and boolean
            // columns are written directly.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.getCount(), false);
        String realmGet$Code = object.getCode();
        if (realmGet$Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$Code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$IconLink = object.getIconLink();
        if (realmGet$IconLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconLinkIndex, rowIndex, realmGet$IconLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconLinkIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCountIndex, rowIndex, object.isCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOrderIndex, rowIndex, object.getNoOrder(), false);
        String realmGet$TypeShow = object.getTypeShow();
        if (realmGet$TypeShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeShowIndex, rowIndex, realmGet$TypeShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeShowIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.isSelected(), false);
        String realmGet$IdParent = object.getIdParent();
        if (realmGet$IdParent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idParentIndex, rowIndex, realmGet$IdParent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idParentIndex, rowIndex, false);
        }
        String realmGet$ParamValues = object.getParamValues();
        if (realmGet$ParamValues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramValuesIndex, rowIndex, realmGet$ParamValues, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramValuesIndex, rowIndex, false);
        }

        long nativeObjectReferencePtr = rowIndex;

        // The list is opened on the row just found or created; an existing row keeps its old links
        // until the code below replaces them.
        OsList childrensOsList = new OsList(table.e(nativeObjectReferencePtr), columnInfo.childrensIndex);
        b0<MenuChild> childrensList = object.getChildrens();
        // Equal sizes overwrite links by position. Any other size, or a null source list, first
        // removes every link. Each child's row index comes from the cache or from h2.insert, which
        // receives the same cache.
        if (childrensList != null && childrensList.size() == childrensOsList.a()) {
            int objectCount = childrensList.size();
            for (int i = 0; i < objectCount; i++) {
                MenuChild childrensItem = childrensList.get(i);
                Long cacheItemIndexchildrens = cache.get(childrensItem);
                if (cacheItemIndexchildrens == null) {
                    cacheItemIndexchildrens = h2.insert(realm, childrensItem, cache);
                }
                childrensOsList.a(i, cacheItemIndexchildrens);
            }
        } else {
            // A null source list still clears the stored links, and the row index is returned as
            // usual.
            OsList.nativeRemoveAll(childrensOsList.b);
            if (childrensList != null) {
                for (MenuChild childrensItem : childrensList) {
                    Long cacheItemIndexchildrens = cache.get(childrensItem);
                    if (cacheItemIndexchildrens == null) {
                        cacheItemIndexchildrens = h2.insert(realm, childrensItem, cache);
                    }
                    OsList.nativeAddRow(childrensOsList.b, cacheItemIndexchildrens);
                }
            }
        }

        return rowIndex;
    }
}
