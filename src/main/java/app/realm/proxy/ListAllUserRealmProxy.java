/*
 * Maps the ProfileRecord model onto a stored table named "ListAllUserRealm" with fifteen columns:
 * fourteen scalar values and one list of strings. A static block builds the schema the class
 * expects, and ListAllUserRealmColumnInfo resolves each column's index by name. Proxies read and
 * write their row through those indices. copyOrUpdate and insert bring a ProfileRecord into a
 * Realm using ID to find an existing row; copyOrUpdate returns a proxy and insert returns only the
 * row index. A proxy gets its state not from its constructor but from the thread-local context at
 * a_2.i, which copyOrUpdate must fill before realm$injectObjectContext reads it. equals and
 * hashCode identify a proxy by realm string, table name and row index, never by field values.
 */
package app.realm.proxy;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.realm.proxy.a_2;
import app.realm.proxy.b0;
import io.realm.RealmModel;
import app.realm.proxy.e0;
import app.realm.proxy.i0;
import io.realm.ImportFlag;
import app.realm.proxy.v;
import io.realm.Realm;
import a1.d.j3.c;
import io.realm.internal.RealmObjectProxy;
import a1.d.j3.p;
import app.model.profile.ProfileRecord;

/**
 * ListAllUserRealm
 **/

public class ListAllUserRealmProxy extends ProfileRecord implements RealmObjectProxy, ListAllUserRealmProxyInterface {

    /**
     * Schema this class expects for "ListAllUserRealm", built once in the static block below with
     * fifteen properties in the same order the column info resolves them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for this proxy's row, assigned only in realm$injectObjectContext from the
     * context's column info and read by every getter and setter.
     */
    public ListAllUserRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row and flags for this proxy; it stays null until realm$injectObjectContext
     * runs, so a getter or setter called before that throws a NullPointerException.
     */
    public v<ProfileRecord> proxyState;
    /**
     * Wrapper over the stored DepartmentNames list, created on the first getDepartmentNames call
     * and returned unchanged afterwards.
     */
    public b0<String> departmentNamesCache;

    static {
        // The builder is created for fifteen properties; fourteen are added through builder.a
        // below and the fifteenth, DepartmentNames, is appended by hand after them.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ListAllUserRealm", 15, 0);
        // ID is the only property whose second and third flags are true; copyOrUpdate and insert
        // both use its column to look up an existing row.
        builder.a("ID", RealmFieldType.STRING, true, true, false);
        builder.a("LoginName", RealmFieldType.STRING, false, false, false);
        builder.a("FullName", RealmFieldType.STRING, false, false, false);
        builder.a("Email", RealmFieldType.STRING, false, false, false);
        builder.a("Picture", RealmFieldType.STRING, false, false, false);
        builder.a("JobTitle", RealmFieldType.STRING, false, false, false);
        builder.a("Mobile", RealmFieldType.STRING, false, false, false);
        // Gender is the only INTEGER column; its getter and setter use Integer so that null can be
        // read and written.
        builder.a("Gender", RealmFieldType.INTEGER, false, false, false);
        builder.a("Address", RealmFieldType.STRING, false, false, false);
        builder.a("BirthDate", RealmFieldType.STRING, false, false, false);
        // isTitle is the only BOOLEAN column and the only one whose last flag is true; its getter
        // returns a primitive boolean and insert writes it with no null branch.
        builder.a("isTitle", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("HomePhone", RealmFieldType.STRING, false, false, false);
        builder.a("Ext", RealmFieldType.STRING, false, false, false);
        builder.a("UserCode", RealmFieldType.STRING, false, false, false);
        // The string list column is created natively and appended to the builder's property pointers.
        long departmentNamesProperty = Property.nativeCreatePersistedProperty("DepartmentNames",
                Property.a(RealmFieldType.STRING_LIST, false), false, false);
        // The new pointer goes into slot builder.c and the counter is then advanced by one, so
        // DepartmentNames sits after UserCode as the fifteenth entry before builder.a() produces
        // the schema.
        long[] propertyPointers = builder.b;
        int position = builder.c;
        propertyPointers[position] = departmentNamesProperty;
        builder.c = position + 1;
        expectedObjectSchemaInfo = builder.a();
    }

    @SuppressWarnings("all")
    public ListAllUserRealmProxy() {
        proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The state comes from a_2.i.get(), which copyOrUpdate fills just before constructing a
        // proxy. The early return keeps the first state if realm$injectObjectContext is called again.
        final a_2.c context = a_2.i.get();
        // The cast ties this proxy to this class's column info; every accessor below reads one of
        // its fifteen index fields.
        columnInfo = (ListAllUserRealmColumnInfo) context.c;

        // The context's fields map onto the state as a to d, b to b, d to e and e to f. In
        // copyOrUpdate these are the realm, the row, false and an empty list, so proxies built
        // there have proxyState.e set to false.
        proxyState = new v<ProfileRecord>(this);
        proxyState.d = context.a;
        proxyState.b = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }


    @Override
    public v<?> realmGet$proxyState() {
        // Returns the live state object; copyOrUpdate and insert read its d and b fields to decide
        // whether an object already belongs to the target realm.
        return proxyState;
    }

    @Override
    public String getId() {
        // Every getter first calls proxyState.d.b() and then reads the row by column index; string
        // getters may return null. ID has no setter in this class and is written only by
        // copyOrUpdate and insert.
        proxyState.d.b();
        return proxyState.b.i(columnInfo.idIndex);
    }

    @Override
    public String getLoginName() {
        // Same read as getId, on the LoginName column.
        proxyState.d.b();
        return proxyState.b.i(columnInfo.loginNameIndex);
    }

    @Override
    public void setLoginName(String value) {
        // Each scalar setter splits on proxyState.a. When it is set, the setter writes nothing if
        // proxyState.e is false, which is the value copyOrUpdate gives; otherwise it writes
        // through row.b() at row index row.c() with a trailing true. When it is not set, the
        // setter calls proxyState.d.b() and writes straight to the row.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            // Null is written through a dedicated null call in both branches rather than as a
            // string, so clearing a column needs no special value.
            if (value == null) {
                row.b().a(columnInfo.loginNameIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.loginNameIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.loginNameIndex);
                return;
            }
            proxyState.b.a(columnInfo.loginNameIndex, value);
        }
    }

    @Override
    public String getFullName() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.fullNameIndex);
    }

    @Override
    public void setFullName(String value) {
        // Same two-branch write as setLoginName, on the FullName column; null clears the cell.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.fullNameIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.fullNameIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.fullNameIndex);
                return;
            }
            proxyState.b.a(columnInfo.fullNameIndex, value);
        }
    }

    @Override
    public String getEmail() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.emailIndex);
    }

    @Override
    public void setEmail(String value) {
        // Same two-branch write as setLoginName, on the Email column.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.emailIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.emailIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.emailIndex);
                return;
            }
            proxyState.b.a(columnInfo.emailIndex, value);
        }
    }

    @Override
    public String getPicture() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.pictureIndex);
    }

    @Override
    public void setPicture(String value) {
        // Same pattern on the Picture column; the value is stored as given, with no checks on its
        // content.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.pictureIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.pictureIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.pictureIndex);
                return;
            }
            proxyState.b.a(columnInfo.pictureIndex, value);
        }
    }

    @Override
    public String getJobTitle() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.jobTitleIndex);
    }

    @Override
    public void setJobTitle(String value) {
        // Same pattern on the JobTitle column.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.jobTitleIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.jobTitleIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.jobTitleIndex);
                return;
            }
            proxyState.b.a(columnInfo.jobTitleIndex, value);
        }
    }

    @Override
    public String getMobile() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.mobileIndex);
    }

    @Override
    public void setMobile(String value) {
        // Same pattern on the Mobile column.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.mobileIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.mobileIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.mobileIndex);
                return;
            }
            proxyState.b.a(columnInfo.mobileIndex, value);
        }
    }

    @Override
    public Integer getGender() {
        proxyState.d.b();
        // The null check comes first so that an empty cell returns null. A stored value is read as
        // a long and narrowed to int, so a value outside the int range would wrap; for example,
        // 4294967297 reads as 1.
        if (proxyState.b.l(columnInfo.genderIndex)) {
            return null;
        }
        return (int) proxyState.b.h(columnInfo.genderIndex);
    }

    @Override
    public void setGender(Integer value) {
        // Integer columns are written with b(...) on the table and on the row, where string
        // columns use a(...); intValue() runs only after the null check, so null never throws
        // here.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.genderIndex, row.c(), true);
                return;
            }
            row.b().b(columnInfo.genderIndex, row.c(), value.intValue(), true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.genderIndex);
                return;
            }
            proxyState.b.b(columnInfo.genderIndex, value.intValue());
        }
    }

    @Override
    public String getAddress() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.addressIndex);
    }

    @Override
    public void setAddress(String value) {
        // Same two-branch string write on the Address column.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.addressIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.addressIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.addressIndex);
                return;
            }
            proxyState.b.a(columnInfo.addressIndex, value);
        }
    }

    @Override
    public String getBirthDate() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.birthDateIndex);
    }

    @Override
    public void setBirthDate(String value) {
        // BirthDate is stored as a plain string through the same pattern; no date parsing or
        // format check happens here.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.birthDateIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.birthDateIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.birthDateIndex);
                return;
            }
            proxyState.b.a(columnInfo.birthDateIndex, value);
        }
    }

    @Override
    public boolean isTitle() {
        proxyState.d.b();
        // Read with no null check, unlike getGender; insert and copyOrUpdate store a value for
        // every row, since isTitle() returns a primitive.
        return proxyState.b.e(columnInfo.isTitleIndex);
    }

    @Override
    public String getHomePhone() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.homePhoneIndex);
    }

    @Override
    public void setHomePhone(String value) {
        // Same two-branch string write on the HomePhone column.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.homePhoneIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.homePhoneIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.homePhoneIndex);
                return;
            }
            proxyState.b.a(columnInfo.homePhoneIndex, value);
        }
    }

    @Override
    public String getExt() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.extIndex);
    }

    @Override
    public void setExt(String value) {
        // Same pattern on the Ext column.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.extIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.extIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.extIndex);
                return;
            }
            proxyState.b.a(columnInfo.extIndex, value);
        }
    }

    @Override
    public String getUserCode() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.userCodeIndex);
    }

    @Override
    public void setUserCode(String value) {
        // Same pattern on the UserCode column.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            p row = proxyState.b;
            if (value == null) {
                row.b().a(columnInfo.userCodeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.userCodeIndex, row.c(), value, true);
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.userCodeIndex);
                return;
            }
            proxyState.b.a(columnInfo.userCodeIndex, value);
        }
    }

    @Override
    public b0<String> getDepartmentNames() {
        proxyState.d.b();
        // The field is never reset in this class, so once built the same wrapper is returned for
        // the life of the proxy.
        if (departmentNamesCache != null) {
            return departmentNamesCache;
        }
        // On the first call, the row's list for departmentNamesIndex is fetched as STRING_LIST and
        // wrapped together with proxyState.d.
        OsList osList = proxyState.b.a(columnInfo.departmentNamesIndex, RealmFieldType.STRING_LIST);
        departmentNamesCache = new b0<String>(String.class, osList, proxyState.d);
        return departmentNamesCache;
    }

    @Override
    public void setDepartmentNames(b0<String> value) {
        // Unlike the scalar setters, both cases share one write path: when proxyState.a is set the
        // setter may return early, and otherwise it falls through to the same write below.
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            // proxyState.f holds the exclude list that realm$injectObjectContext copied from the context. When that list
            // names DepartmentNames, the stored list is left untouched.
            if (proxyState.f.contains("DepartmentNames")) {
                return;
            }
        }
        proxyState.d.b();
        // The stored list is emptied and then refilled in value's iteration order, so afterwards
        // it holds exactly value's elements. For example, passing ["A", null, "B"] leaves three
        // entries with a null in the middle, and passing null leaves the list empty.
        OsList osList = proxyState.b.a(columnInfo.departmentNamesIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.b);
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                OsList.nativeAddNull(osList.b);
            } else {
                OsList.nativeAddString(osList.b, linkedObject);
            }
        }
    }

    /**
     * Resolves every column index by name from the "ListAllUserRealm" entry of the given schema.
     */
    public static ListAllUserRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ListAllUserRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ProfileRecord for object in realm. An object already managed by this realm
     * comes back unchanged, and one whose realm has a different b_3 throws. A source already in
     * cache gets its earlier proxy back. With update set, the row with the same ID is reused and
     * overwritten; otherwise a new row is built from the object's fields.
     */
    @SuppressWarnings("cast")
    public static ProfileRecord copyOrUpdate(Realm realm, ListAllUserRealmColumnInfo columnInfo, ProfileRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm is treated like an unmanaged object and copied.
            if (existingRealmObjectProxy.realmGet$proxyState().d != null) {
                a_2 existingRealm = existingRealmObjectProxy.realmGet$proxyState().d;
                // b_3 is compared first. Only when it matches does the c_3 string decide: an equal
                // string returns the object as it is, and a different one falls through to a copy.
                if (existingRealm.b_3 != realm.b_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        final a_2.c threadContext = a_2.i.get();
        // The cache maps each source object to the proxy made for it, so passing the same source
        // again with the same cache yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileRecord) cachedRealmObject;
        }

        ProfileRecord realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by the object's ID, and a null ID uses the
        // null-specific search.
        if (canUpdate) {
            Table table = realm.j_3.b(ProfileRecord.class);
            final long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            final long rowIndex;
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has that ID, so the call falls back to creating a row, exactly as if
            // update had been false.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.e(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled before the constructor runs so that realm$injectObjectContext can read it.
                    // The empty exclude list means no field is skipped by setters on this proxy.
                    threadContext.a = realm;
                    threadContext.b = row;
                    threadContext.c = columnInfo;
                    threadContext.d = false;
                    threadContext.e = excludeFields;
                    realmObject = new ListAllUserRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // threadContext.a() sits in a finally block, so it runs even when the
                    // constructor throws.
                    threadContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.j_3.b(ProfileRecord.class);
            // The builder is sized by maxColumnIndexValue and receives the caller's flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // All fifteen values come from the source through its getters, including ID, which
            // matches the ID of the row found above.
            builder.a(columnInfo.idIndex, object.getId());
            builder.a(columnInfo.loginNameIndex, object.getLoginName());
            builder.a(columnInfo.fullNameIndex, object.getFullName());
            builder.a(columnInfo.emailIndex, object.getEmail());
            builder.a(columnInfo.pictureIndex, object.getPicture());
            builder.a(columnInfo.jobTitleIndex, object.getJobTitle());
            builder.a(columnInfo.mobileIndex, object.getMobile());
            builder.a(columnInfo.genderIndex, object.getGender());
            builder.a(columnInfo.addressIndex, object.getAddress());
            builder.a(columnInfo.birthDateIndex, object.getBirthDate());
            builder.a(columnInfo.isTitleIndex, Boolean.valueOf(object.isTitle()));
            builder.a(columnInfo.homePhoneIndex, object.getHomePhone());
            builder.a(columnInfo.extIndex, object.getExt());
            builder.a(columnInfo.userCodeIndex, object.getUserCode());
            builder.b(columnInfo.departmentNamesIndex, object.getDepartmentNames());
            // The create branch ends with builder.a() and keeps the returned row; this branch ends
            // with builder.b() and returns the proxy already bound to the found row.
            builder.b();
        } else {
            // The cache is checked a second time here, and a new row is built only when it holds
            // nothing for object.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ProfileRecord) cachedCopy;
            } else {
                Table table = realm.j_3.b(ProfileRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                // Add all non-"object reference" fields
                builder.a(columnInfo.idIndex, object.getId());
                builder.a(columnInfo.loginNameIndex, object.getLoginName());
                builder.a(columnInfo.fullNameIndex, object.getFullName());
                builder.a(columnInfo.emailIndex, object.getEmail());
                builder.a(columnInfo.pictureIndex, object.getPicture());
                builder.a(columnInfo.jobTitleIndex, object.getJobTitle());
                builder.a(columnInfo.mobileIndex, object.getMobile());
                builder.a(columnInfo.genderIndex, object.getGender());
                builder.a(columnInfo.addressIndex, object.getAddress());
                builder.a(columnInfo.birthDateIndex, object.getBirthDate());
                builder.a(columnInfo.isTitleIndex, Boolean.valueOf(object.isTitle()));
                builder.a(columnInfo.homePhoneIndex, object.getHomePhone());
                builder.a(columnInfo.extIndex, object.getExt());
                builder.a(columnInfo.userCodeIndex, object.getUserCode());
                builder.b(columnInfo.departmentNamesIndex, object.getDepartmentNames());

                // builder.a() returns the new row, which the proxy below is bound to through the
                // context.
                UncheckedRow row = builder.a();
                final a_2.c objectContext = a_2.i.get();
                // The column info here comes from the realm's schema via realm.e(), not from the
                // columnInfo parameter used by the update branch.
                i0 schema = realm.e();
                schema.a();
                c newInfo = schema.f.a(ProfileRecord.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext.a = realm;
                objectContext.b = row;
                objectContext.c = newInfo;
                objectContext.d = false;
                objectContext.e = excludeFields;
                ListAllUserRealmProxy proxy = new ListAllUserRealmProxy();
                objectContext.a();
                // The new proxy is cached under the source object, so later calls with the same
                // cache reuse it.
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object into realm's table without creating a proxy and returns its row index. A proxy
     * already in this realm, judged by the same c_3 string, returns its own row index with nothing
     * written. Otherwise the row is found by ID or created with that ID, and every column is then
     * written, with explicit nulls, so a reused row is fully overwritten.
     */
    public static long insert(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().d != null && ((RealmObjectProxy) object).realmGet$proxyState().d.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b.c();
        }
        Table table = realm.j_3.b(ProfileRecord.class);
        long tableNativePtr = table.b;
        i0 schema = realm.j_3;
        schema.a();
        // The column info comes from realm.j_3, the same schema object that supplied the table,
        // after schema.a() is called on it.
        ListAllUserRealmColumnInfo columnInfo = (ListAllUserRealmColumnInfo) schema.f.a(ProfileRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex;
        // A null ID is searched with the null-specific lookup, so at most the row already holding
        // a null ID is reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // When no row matches, a row is created with the ID already set, which is why the ID
            // column is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source is mapped to its row index before any field is written, so the cache holds
        // the entry even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$loginName = object.getLoginName();
        // Each nullable column gets either its value or an explicit null, so nothing from an
        // earlier value survives in a reused row.
        if (realmGet$loginName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginNameIndex, rowIndex, realmGet$loginName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginNameIndex, rowIndex, false);
        }
        String realmGet$fullName = object.getFullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
        }
        String realmGet$email = object.getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$picture = object.getPicture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureIndex, rowIndex, realmGet$picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureIndex, rowIndex, false);
        }
        String realmGet$jobTitle = object.getJobTitle();
        if (realmGet$jobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTitleIndex, rowIndex, realmGet$jobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleIndex, rowIndex, false);
        }
        String realmGet$mobile = object.getMobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }
        Number realmGet$gender = object.getGender();
        // Gender is widened with longValue() for the native write; for example, Integer 2 is
        // stored as 2L.
        if (realmGet$gender != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
        }
        String realmGet$address = object.getAddress();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$birthDate = object.getBirthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateIndex, rowIndex, false);
        }
        // isTitle is written directly, with no null branch, because the getter returns a primitive
        // boolean.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleIndex, rowIndex, object.isTitle(), false);
        String realmGet$homePhone = object.getHomePhone();
        if (realmGet$homePhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homePhoneIndex, rowIndex, realmGet$homePhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homePhoneIndex, rowIndex, false);
        }
        String realmGet$ext = object.getExt();
        if (realmGet$ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
        }
        String realmGet$userCode = object.getUserCode();
        if (realmGet$userCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCodeIndex, rowIndex, false);
        }

        // The list is opened on the row by column index, emptied, and refilled in order. A null
        // source list leaves it empty, and null elements are stored as nulls.
        OsList departmentNamesOsList = new OsList(table.e(rowIndex), columnInfo.departmentNamesIndex);
        OsList.nativeRemoveAll(departmentNamesOsList.b);
        b0<String> departmentNamesList = object.getDepartmentNames();
        if (departmentNamesList != null) {
            for (String departmentNamesItem : departmentNamesList) {
                if (departmentNamesItem == null) {
                    OsList.nativeAddNull(departmentNamesOsList.b);
                } else {
                    OsList.nativeAddString(departmentNamesOsList.b, departmentNamesItem);
                }
            }
        }
        // This is the same index the cache now holds for the object.
        return rowIndex;
    }

    @Override
    public String toString() {
        // When e0.a(this) is false, the text "Invalid object" is returned without any getter being
        // called.
        if (!e0.a(this)) {
            return "Invalid object";
        }
        // Each field is printed as {Name:value}, joined by commas, with null shown as the text
        // null. For example, ID "7", no login name and two departments give "ListAllUserRealm =
        // proxy[{ID:7},{LoginName:null}," and so on through
        // "{DepartmentNames:RealmList<String>[2]}]".
        StringBuilder stringBuilder = new StringBuilder("ListAllUserRealm = proxy[");
        stringBuilder.append("{ID:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(getId() != null ? getId() : "null").append("}").append(",").append("{LoginName:");
        stringBuilder.append(getLoginName() != null ? getLoginName() : "null").append("}").append(",").append("{FullName:");
        stringBuilder.append(getFullName() != null ? getFullName() : "null").append("}").append(",").append("{Email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null").append("}").append(",").append("{Picture:");
        stringBuilder.append(getPicture() != null ? getPicture() : "null").append("}").append(",").append("{JobTitle:");
        stringBuilder.append(getJobTitle() != null ? getJobTitle() : "null").append("}").append(",").append("{Mobile:");
        stringBuilder.append(getMobile() != null ? getMobile() : "null").append("}").append(",").append("{Gender:");
        stringBuilder.append(getGender() != null ? getGender() : "null").append("}").append(",").append("{Address:");
        stringBuilder.append(getAddress() != null ? getAddress() : "null").append("}").append(",").append("{BirthDate:");
        stringBuilder.append(getBirthDate() != null ? getBirthDate() : "null").append("}").append(",").append("{isTitle:");
        stringBuilder.append(isTitle()).append("}").append(",").append("{HomePhone:");
        stringBuilder.append(getHomePhone() != null ? getHomePhone() : "null").append("}").append(",").append("{Ext:");
        stringBuilder.append(getExt() != null ? getExt() : "null").append("}").append(",").append("{UserCode:");
        stringBuilder.append(getUserCode() != null ? getUserCode() : "null").append("}").append(",").append("{DepartmentNames:");
        // Only the list's size is printed, not its elements.
        stringBuilder.append("RealmList<String>[").append(getDepartmentNames().size()).append("]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm string, the table name and the row index, the same three values equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.d.c.c_3;
        String tableName = proxyState.b.b().c();
        long rowIndex = proxyState.b.c();

        // Starting from 17, each step multiplies by 31 and adds the next part; a null string adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XOR-ing its high half into its low half before
        // narrowing: 5 gives 5, while 4294967297 gives 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an instance of exactly this class can be equal, so a plain ProfileRecord with the
        // same field values is never equal to a proxy.
        if (o == null || ListAllUserRealmProxy.class != o.getClass()) return false;

        ListAllUserRealmProxy aListAllUserRealm = (ListAllUserRealmProxy)o;

        // The realm strings are compared first, with two nulls counting as equal, then the table
        // names, then the row indices. Field values are never compared, so two proxies bound to
        // the same row are equal.
        String path = proxyState.d.c.c_3;
        String otherPath = aListAllUserRealm.proxyState.d.c.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.b().c();
        String otherTableName = aListAllUserRealm.proxyState.b.b().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b.c() == aListAllUserRealm.proxyState.b.c();
    }

    /**
     * Holds the column index of each of the fifteen properties, resolved by name, plus
     * maxColumnIndexValue, which sizes the builders in copyOrUpdate.
     */
    public static final class ListAllUserRealmColumnInfo extends c {

        public long idIndex;
        public long loginNameIndex;
        public long fullNameIndex;
        public long emailIndex;
        public long pictureIndex;
        public long jobTitleIndex;
        public long mobileIndex;
        public long genderIndex;
        public long addressIndex;
        public long birthDateIndex;
        public long isTitleIndex;
        public long homePhoneIndex;
        public long extIndex;
        public long userCodeIndex;
        public long departmentNamesIndex;

        public long maxColumnIndexValue;

        public ListAllUserRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 15 passed here matches the number of index fields resolved below.
            super(15, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ListAllUserRealm");
            // Each property name is passed twice to a(...), and the returned index is stored in
            // the matching field.
            this.idIndex = a("ID", "ID", objectSchemaInfo);
            this.loginNameIndex = a("LoginName", "LoginName", objectSchemaInfo);
            this.fullNameIndex = a("FullName", "FullName", objectSchemaInfo);
            this.emailIndex = a("Email", "Email", objectSchemaInfo);
            this.pictureIndex = a("Picture", "Picture", objectSchemaInfo);
            this.jobTitleIndex = a("JobTitle", "JobTitle", objectSchemaInfo);
            this.mobileIndex = a("Mobile", "Mobile", objectSchemaInfo);
            this.genderIndex = a("Gender", "Gender", objectSchemaInfo);
            this.addressIndex = a("Address", "Address", objectSchemaInfo);
            this.birthDateIndex = a("BirthDate", "BirthDate", objectSchemaInfo);
            this.isTitleIndex = a("isTitle", "isTitle", objectSchemaInfo);
            this.homePhoneIndex = a("HomePhone", "HomePhone", objectSchemaInfo);
            this.extIndex = a("Ext", "Ext", objectSchemaInfo);
            this.userCodeIndex = a("UserCode", "UserCode", objectSchemaInfo);
            this.departmentNamesIndex = a("DepartmentNames", "DepartmentNames", objectSchemaInfo);

            // This value is read after all columns are resolved, and copyOrUpdate passes it to
            // each OsObjectBuilder it creates.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        // Copies all column indices from the first column info into the second.
        @Override
        public final void a(c other, c another) {
            // Both arguments are cast to this class, so passing column info of another model type
            // throws ClassCastException.
            final ListAllUserRealmProxy.ListAllUserRealmColumnInfo otherInfo = (ListAllUserRealmProxy.ListAllUserRealmColumnInfo) other;
            final ListAllUserRealmProxy.ListAllUserRealmColumnInfo anotherInfo = (ListAllUserRealmProxy.ListAllUserRealmColumnInfo) another;
            anotherInfo.idIndex = otherInfo.idIndex;
            anotherInfo.loginNameIndex = otherInfo.loginNameIndex;
            anotherInfo.fullNameIndex = otherInfo.fullNameIndex;
            anotherInfo.emailIndex = otherInfo.emailIndex;
            anotherInfo.pictureIndex = otherInfo.pictureIndex;
            anotherInfo.jobTitleIndex = otherInfo.jobTitleIndex;
            anotherInfo.mobileIndex = otherInfo.mobileIndex;
            anotherInfo.genderIndex = otherInfo.genderIndex;
            anotherInfo.addressIndex = otherInfo.addressIndex;
            anotherInfo.birthDateIndex = otherInfo.birthDateIndex;
            anotherInfo.isTitleIndex = otherInfo.isTitleIndex;
            anotherInfo.homePhoneIndex = otherInfo.homePhoneIndex;
            anotherInfo.extIndex = otherInfo.extIndex;
            anotherInfo.userCodeIndex = otherInfo.userCodeIndex;
            anotherInfo.departmentNamesIndex = otherInfo.departmentNamesIndex;

            // maxColumnIndexValue is copied as well, so builders sized from the target get the
            // same size as ones sized from the source.
            anotherInfo.maxColumnIndexValue = otherInfo.maxColumnIndexValue;
        }
    }
}
