/*
 * Backs the TransferViewDocument model with a row in a table named TransferViewDocumentRealm,
 * which has nineteen columns and is matched on TransferID. A static block declares that table's
 * schema. The nested column-info class turns each column name into an index, and every accessor
 * uses those indexes against the row held in proxyState. Getters read straight from that row.
 * Setters write either through row.b() or to the row itself, depending on two proxyState flags.
 * The static copyOrUpdate and insertOrUpdate copy an object's values into the table, looking the
 * row up by TransferID first, while equals, hashCode and toString work from the same stored state.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.resources.data.model.realm.document.TransferViewDocument;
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
 * columnInfo and proxyState are set only in realm$injectObjectContext, and both stay null until it
 * runs, so any accessor called before then throws NullPointerException when it dereferences
 * proxyState.
 */
public class TransferViewDocumentProxy extends TransferViewDocument
    implements RealmObjectProxy, TransferViewDocumentRealmInterface {

    /**
     * Maps each of the nineteen stored property names to its column index in the
     * TransferViewDocumentRealm schema, so the accessors below work from stored long indexes and
     * never pass column names.
     */
    public static final class TransferViewDocumentColumnInfo extends ColumnInfo {
        /**
         * Each index field is written by the constructor and afterwards only by copy. A new column
         * needs a field here, a lookup in the constructor, a line in copy and a property in the
         * static schema block, or its index stays zero.
         */
        public long transferIdIndex;
        public long transferTypeIndex;
        public long departmentIdIndex;
        public long departmentNameIndex;
        public long departmentLevelIndex;
        public long senderLoginNameIndex;
        public long senderNameIndex;
        public long receiverNameIndex;
        public long receiverLoginNameIndex;
        public long receiverLoginPictureIndex;
        public long receiverLoginJobTitleIndex;
        public long receiverLevelIndex;
        public long statusIndex;
        public long transferTimeIndex;
        public long distributeDateIndex;
        public long readTimeIndex;
        public long cancelTimeIndex;
        public long isHeaderIndex;
        public long documentIdIndex;
        /**
         * Taken from objectSchemaInfo.a() rather than counted by hand, and later passed as the
         * second argument of each OsObjectBuilder constructor in copyOrUpdate.
         */
        public long maxColumnIndex;

        public TransferViewDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed to super matches the nineteen lookups below. The class name string
            // must match the one given to the static schema builder and the prefix used in
            // toString.
            super(19, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TransferViewDocumentRealm");
            // Each a(...) call passes the property name in both name slots and keeps the returned
            // long as that column's index.
            this.transferIdIndex = this.a("TransferID", "TransferID", objectSchemaInfo);
            this.transferTypeIndex = this.a("TransferType", "TransferType", objectSchemaInfo);
            this.departmentIdIndex = this.a("DepartmentID", "DepartmentID", objectSchemaInfo);
            this.departmentNameIndex = this.a("DepartmentName", "DepartmentName", objectSchemaInfo);
            this.departmentLevelIndex = this.a("DepartmentLevel", "DepartmentLevel", objectSchemaInfo);
            this.senderLoginNameIndex = this.a("SenderLoginName", "SenderLoginName", objectSchemaInfo);
            this.senderNameIndex = this.a("SenderName", "SenderName", objectSchemaInfo);
            this.receiverNameIndex = this.a("ReceiverName", "ReceiverName", objectSchemaInfo);
            this.receiverLoginNameIndex = this.a("ReceiverLoginName", "ReceiverLoginName", objectSchemaInfo);
            this.receiverLoginPictureIndex = this.a("ReceiverLoginPicture", "ReceiverLoginPicture", objectSchemaInfo);
            this.receiverLoginJobTitleIndex = this.a("ReceiverLoginJobTitle", "ReceiverLoginJobTitle", objectSchemaInfo);
            this.receiverLevelIndex = this.a("ReceiverLevel", "ReceiverLevel", objectSchemaInfo);
            this.statusIndex = this.a("Status", "Status", objectSchemaInfo);
            this.transferTimeIndex = this.a("TransferTime", "TransferTime", objectSchemaInfo);
            this.distributeDateIndex = this.a("DistributeDate", "DistributeDate", objectSchemaInfo);
            this.readTimeIndex = this.a("ReadTime", "ReadTime", objectSchemaInfo);
            this.cancelTimeIndex = this.a("CancelTime", "CancelTime", objectSchemaInfo);
            this.isHeaderIndex = this.a("isHeader", "isHeader", objectSchemaInfo);
            this.documentIdIndex = this.a("documentId", "documentId", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransferViewDocumentColumnInfo src = (TransferViewDocumentColumnInfo) rawSrc;
            final TransferViewDocumentColumnInfo dst = (TransferViewDocumentColumnInfo) rawDst;
            dst.transferIdIndex = src.transferIdIndex;
            dst.transferTypeIndex = src.transferTypeIndex;
            dst.departmentIdIndex = src.departmentIdIndex;
            dst.departmentNameIndex = src.departmentNameIndex;
            dst.departmentLevelIndex = src.departmentLevelIndex;
            dst.senderLoginNameIndex = src.senderLoginNameIndex;
            dst.senderNameIndex = src.senderNameIndex;
            dst.receiverNameIndex = src.receiverNameIndex;
            dst.receiverLoginNameIndex = src.receiverLoginNameIndex;
            dst.receiverLoginPictureIndex = src.receiverLoginPictureIndex;
            dst.receiverLoginJobTitleIndex = src.receiverLoginJobTitleIndex;
            dst.receiverLevelIndex = src.receiverLevelIndex;
            dst.statusIndex = src.statusIndex;
            dst.transferTimeIndex = src.transferTimeIndex;
            dst.distributeDateIndex = src.distributeDateIndex;
            dst.readTimeIndex = src.readTimeIndex;
            dst.cancelTimeIndex = src.cancelTimeIndex;
            dst.isHeaderIndex = src.isHeaderIndex;
            dst.documentIdIndex = src.documentIdIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once in the static block below when the class is initialised; being public, static and
     * final, every caller sees the same object.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 19 here must stay equal to the number of builder calls that follow and to the 19 in
        // the column-info constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TransferViewDocumentRealm", 19, 0);
        // TransferID is the only property with true in the third and fourth arguments. It is also
        // the column that copyOrUpdate and insertOrUpdate search to find an existing row, so it
        // works as the matching key.
        builder.a("TransferID", RealmFieldType.STRING, true, true, false);
        builder.a("TransferType", RealmFieldType.STRING, false, false, false);
        builder.a("DepartmentID", RealmFieldType.STRING, false, false, false);
        builder.a("DepartmentName", RealmFieldType.STRING, false, false, false);
        builder.a("DepartmentLevel", RealmFieldType.STRING, false, false, false);
        builder.a("SenderLoginName", RealmFieldType.STRING, false, false, false);
        builder.a("SenderName", RealmFieldType.STRING, false, false, false);
        builder.a("ReceiverName", RealmFieldType.STRING, false, false, false);
        builder.a("ReceiverLoginName", RealmFieldType.STRING, false, false, false);
        builder.a("ReceiverLoginPicture", RealmFieldType.STRING, false, false, false);
        builder.a("ReceiverLoginJobTitle", RealmFieldType.STRING, false, false, false);
        // ReceiverLevel and isHeader are the only non-string properties and the only ones with
        // true as the last argument. Their accessors take and return primitives, so they have no
        // null branch.
        builder.a("ReceiverLevel", RealmFieldType.INTEGER, false, false, true);
        builder.a("Status", RealmFieldType.STRING, false, false, false);
        builder.a("TransferTime", RealmFieldType.STRING, false, false, false);
        builder.a("DistributeDate", RealmFieldType.STRING, false, false, false);
        builder.a("ReadTime", RealmFieldType.STRING, false, false, false);
        builder.a("CancelTime", RealmFieldType.STRING, false, false, false);
        builder.a("isHeader", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("documentId", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.a();
    }

    /**
     * Resolved column indexes copied from context.c in realm$injectObjectContext and read by every
     * getter and setter.
     */
    public TransferViewDocumentColumnInfo columnInfo;
    /**
     * d holds a BaseRealm and b a Row, the two objects every accessor works through. The booleans
     * a and e choose the setter path. Stays null until realm$injectObjectContext runs.
     */
    public ProxyState<TransferViewDocument> proxyState;

    public TransferViewDocumentProxy() {
        this.proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) return;
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Throws ClassCastException if context.c holds any ColumnInfo subclass other than
        // TransferViewDocumentColumnInfo.
        this.columnInfo = (TransferViewDocumentColumnInfo) context.c;
        this.proxyState = new ProxyState<TransferViewDocument>(this);
        this.proxyState.d = context.a;
        this.proxyState.b = context.b;
        this.proxyState.e = context.d;
        this.proxyState.f = context.e;
    }

    @Override
    public String realmGet$TransferID() {
        // Every accessor calls proxyState.d.b() before touching the row; keep that call first in
        // any new accessor. This class has no setter for TransferID. The column is written only by
        // the builders in copyOrUpdate and by createRowWithPrimaryKey in insertOrUpdate.
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.transferIdIndex);
    }

    @Override
    public String realmGet$TransferType() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.transferTypeIndex);
    }

    @Override
    public void realmSet$TransferType(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.transferTypeIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.transferTypeIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.transferTypeIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.transferTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$DepartmentID() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.departmentIdIndex);
    }

    @Override
    public void realmSet$DepartmentID(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.departmentIdIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.departmentIdIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.departmentIdIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.departmentIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$DepartmentName() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.departmentNameIndex);
    }

    @Override
    public void realmSet$DepartmentName(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.departmentNameIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.departmentNameIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.departmentNameIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.departmentNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$DepartmentLevel() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.departmentLevelIndex);
    }

    @Override
    public void realmSet$DepartmentLevel(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.departmentLevelIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.departmentLevelIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.departmentLevelIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.departmentLevelIndex, value);
            }
        }
    }

    @Override
    public String realmGet$SenderLoginName() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.senderLoginNameIndex);
    }

    @Override
    public void realmSet$SenderLoginName(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.senderLoginNameIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.senderLoginNameIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.senderLoginNameIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.senderLoginNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$SenderName() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.senderNameIndex);
    }

    @Override
    public void realmSet$SenderName(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.senderNameIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.senderNameIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.senderNameIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.senderNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ReceiverName() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.receiverNameIndex);
    }

    @Override
    public void realmSet$ReceiverName(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.receiverNameIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.receiverNameIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.receiverNameIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.receiverNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ReceiverLoginName() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.receiverLoginNameIndex);
    }

    @Override
    public void realmSet$ReceiverLoginName(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.receiverLoginNameIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.receiverLoginNameIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.receiverLoginNameIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.receiverLoginNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ReceiverLoginPicture() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.receiverLoginPictureIndex);
    }

    @Override
    public void realmSet$ReceiverLoginPicture(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.receiverLoginPictureIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.receiverLoginPictureIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.receiverLoginPictureIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.receiverLoginPictureIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ReceiverLoginJobTitle() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.receiverLoginJobTitleIndex);
    }

    @Override
    public void realmSet$ReceiverLoginJobTitle(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.receiverLoginJobTitleIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.receiverLoginJobTitleIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.receiverLoginJobTitleIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.receiverLoginJobTitleIndex, value);
            }
        }
    }

    @Override
    public int realmGet$ReceiverLevel() {
        this.proxyState.d.b();
        return (int) this.proxyState.b.h(this.columnInfo.receiverLevelIndex);
    }

    @Override
    public void realmSet$ReceiverLevel(int value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            row.b().b(this.columnInfo.receiverLevelIndex, row.c(), value, true);
        } else {
            this.proxyState.d.b();
            this.proxyState.b.b(this.columnInfo.receiverLevelIndex, (long) value);
        }
    }

    @Override
    public String realmGet$Status() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.statusIndex);
    }

    @Override
    public void realmSet$Status(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.statusIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.statusIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.statusIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    public String realmGet$TransferTime() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.transferTimeIndex);
    }

    @Override
    public void realmSet$TransferTime(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.transferTimeIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.transferTimeIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.transferTimeIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.transferTimeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$DistributeDate() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.distributeDateIndex);
    }

    @Override
    public void realmSet$DistributeDate(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.distributeDateIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.distributeDateIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.distributeDateIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.distributeDateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ReadTime() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.readTimeIndex);
    }

    @Override
    public void realmSet$ReadTime(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.readTimeIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.readTimeIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.readTimeIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.readTimeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CancelTime() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.cancelTimeIndex);
    }

    @Override
    public void realmSet$CancelTime(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.cancelTimeIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.cancelTimeIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.cancelTimeIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.cancelTimeIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isHeader() {
        this.proxyState.d.b();
        return this.proxyState.b.e(this.columnInfo.isHeaderIndex);
    }

    @Override
    public void realmSet$isHeader(boolean value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            row.b().a(this.columnInfo.isHeaderIndex, row.c(), value, true);
        } else {
            this.proxyState.d.b();
            this.proxyState.b.a(this.columnInfo.isHeaderIndex, value);
        }
    }

    @Override
    public String realmGet$documentId() {
        this.proxyState.d.b();
        return this.proxyState.b.i(this.columnInfo.documentIdIndex);
    }

    @Override
    public void realmSet$documentId(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.e) return;
            final Row row = this.proxyState.b;
            if (value == null) {
                row.b().a(this.columnInfo.documentIdIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.documentIdIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.b.b(this.columnInfo.documentIdIndex);
            } else {
                this.proxyState.b.a(this.columnInfo.documentIdIndex, value);
            }
        }
    }

    /**
     * Builds a new index map on every call from the given schemaInfo, which must describe a
     * TransferViewDocumentRealm object.
     */
    public static TransferViewDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransferViewDocumentColumnInfo(schemaInfo);
    }

    /**
     * Returns a TransferViewDocument backed by a row of realm for the given object. A proxy
     * already attached to a realm with the same c.c_3 string comes back unchanged, and an object
     * already in cache returns its cached proxy. With update true it searches the TransferID
     * column: a hit overwrites that row, while a miss, like update false, creates a new row. In
     * every writing path the source object is then cached to its proxy.
     */
    public static TransferViewDocument copyOrUpdate(Realm realm, TransferViewDocumentColumnInfo columnInfo, TransferViewDocument object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies whose proxyState.d is non-null take this shortcut; plain model instances
        // fall through to copying.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().d != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().d;
            // Compares the b_3 values of the two realms with !=. A mismatch throws
            // IllegalArgumentException with the message below, before anything is read or written.
            if (otherRealm.b_3 != realm.b_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal c.c_3 strings send back the same object, and no row is written.
            if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Checked before any lookup, so an object reached twice in one copy, for example through
        // two references, yields the same proxy rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransferViewDocument) cachedRealmObject;
        }

        TransferViewDocument realmObject = null;
        if (update) {
            Table table = realm.j_3.b(TransferViewDocument.class);
            long pkColumnIndex = columnInfo.transferIdIndex;
            String value = object.realmGet$TransferID();
            long rowIndex;
            // A null TransferID is searched with the one-argument table.a and a non-null one with
            // the two-argument form; -1 from either means no row has that key.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // A miss turns the call into an insert: update becomes false, so the second if below
            // takes the new-row branch.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // context.a() sits in finally, so it runs whether or not the proxy constructor or
                // cache.put throws.
                try {
                    UncheckedRow uncheckedRow = table.e(rowIndex);
                    final List<String> excludeFields = Collections.emptyList();
                    context.a = realm;
                    context.b = uncheckedRow;
                    context.c = columnInfo;
                    // context.d is false and becomes proxyState.e in the new proxy. That proxy's
                    // setters therefore return without writing whenever its proxyState.a is true.
                    context.d = false;
                    context.e = excludeFields;
                    realmObject = new TransferViewDocumentProxy();
                    // Cached before the columns are written, so the proxy found for this row is
                    // what later visits of the same source object return.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        if (update) {
            // A row with this primary key exists: overwrite all of its columns
            Table table = realm.j_3.b(TransferViewDocument.class);
            // The builder receives all nineteen values, TransferID included, keyed by the same
            // index fields the proxy uses. realmObject already holds the proxy made for the found
            // row, and that proxy is what the method returns.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.a(columnInfo.transferIdIndex, object.realmGet$TransferID());
            builder.a(columnInfo.transferTypeIndex, object.realmGet$TransferType());
            builder.a(columnInfo.departmentIdIndex, object.realmGet$DepartmentID());
            builder.a(columnInfo.departmentNameIndex, object.realmGet$DepartmentName());
            builder.a(columnInfo.departmentLevelIndex, object.realmGet$DepartmentLevel());
            builder.a(columnInfo.senderLoginNameIndex, object.realmGet$SenderLoginName());
            builder.a(columnInfo.senderNameIndex, object.realmGet$SenderName());
            builder.a(columnInfo.receiverNameIndex, object.realmGet$ReceiverName());
            builder.a(columnInfo.receiverLoginNameIndex, object.realmGet$ReceiverLoginName());
            builder.a(columnInfo.receiverLoginPictureIndex, object.realmGet$ReceiverLoginPicture());
            builder.a(columnInfo.receiverLoginJobTitleIndex, object.realmGet$ReceiverLoginJobTitle());
            // ReceiverLevel and isHeader go in as primitives, so the source object always supplies
            // a value for them; the string columns may pass null.
            builder.a(columnInfo.receiverLevelIndex, object.realmGet$ReceiverLevel());
            builder.a(columnInfo.statusIndex, object.realmGet$Status());
            builder.a(columnInfo.transferTimeIndex, object.realmGet$TransferTime());
            builder.a(columnInfo.distributeDateIndex, object.realmGet$DistributeDate());
            builder.a(columnInfo.readTimeIndex, object.realmGet$ReadTime());
            builder.a(columnInfo.cancelTimeIndex, object.realmGet$CancelTime());
            builder.a(columnInfo.isHeaderIndex, object.realmGet$isHeader());
            builder.a(columnInfo.documentIdIndex, object.realmGet$documentId());
            builder.b();
        } else {
            RealmObjectProxy realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                realmObject = (TransferViewDocument) realmObjectProxy;
            } else {
                // No matching row: create a new one and wrap it in a proxy
                Table table = realm.j_3.b(TransferViewDocument.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.a(columnInfo.transferIdIndex, object.realmGet$TransferID());
                builder.a(columnInfo.transferTypeIndex, object.realmGet$TransferType());
                builder.a(columnInfo.departmentIdIndex, object.realmGet$DepartmentID());
                builder.a(columnInfo.departmentNameIndex, object.realmGet$DepartmentName());
                builder.a(columnInfo.departmentLevelIndex, object.realmGet$DepartmentLevel());
                builder.a(columnInfo.senderLoginNameIndex, object.realmGet$SenderLoginName());
                builder.a(columnInfo.senderNameIndex, object.realmGet$SenderName());
                builder.a(columnInfo.receiverNameIndex, object.realmGet$ReceiverName());
                builder.a(columnInfo.receiverLoginNameIndex, object.realmGet$ReceiverLoginName());
                builder.a(columnInfo.receiverLoginPictureIndex, object.realmGet$ReceiverLoginPicture());
                builder.a(columnInfo.receiverLoginJobTitleIndex, object.realmGet$ReceiverLoginJobTitle());
                builder.a(columnInfo.receiverLevelIndex, object.realmGet$ReceiverLevel());
                builder.a(columnInfo.statusIndex, object.realmGet$Status());
                builder.a(columnInfo.transferTimeIndex, object.realmGet$TransferTime());
                builder.a(columnInfo.distributeDateIndex, object.realmGet$DistributeDate());
                builder.a(columnInfo.readTimeIndex, object.realmGet$ReadTime());
                builder.a(columnInfo.cancelTimeIndex, object.realmGet$CancelTime());
                builder.a(columnInfo.isHeaderIndex, object.realmGet$isHeader());
                builder.a(columnInfo.documentIdIndex, object.realmGet$documentId());

                // The UncheckedRow returned by builder.a() is the row the new proxy is given
                // through threadCxt.b.
                UncheckedRow uncheckedRow = builder.a();
                BaseRealm.RealmObjectContext threadCxt = BaseRealm.i.get();
                RealmSchema schema = realm.e();
                schema.a();
                // The proxy's column info is taken from the realm's schema, after schema.a() is
                // called, rather than from the columnInfo argument that the builder used.
                ColumnInfo columnInfo2 = schema.f.a(TransferViewDocument.class);
                final List<String> excludeFields = Collections.emptyList();
                threadCxt.a = realm;
                threadCxt.b = uncheckedRow;
                threadCxt.c = columnInfo2;
                threadCxt.d = false;
                threadCxt.e = excludeFields;
                TransferViewDocumentProxy proxyObject = new TransferViewDocumentProxy();
                threadCxt.a();
                // Caching the source object to the new proxy makes a repeat visit in the same copy
                // return this proxy instead of adding another row.
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    /**
     * Writes the object's values into the table through the static Table native calls and returns
     * a long for the row, building no proxy. A proxy already attached to a realm with the same
     * c.c_3 string returns its row's c() at once, with no writes. Otherwise the row with the same
     * TransferID is reused or created, cache maps the object to it, and every other column is
     * overwritten.
     */
    public static long insertOrUpdate(Realm realm, TransferViewDocument object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().d != null && ((RealmObjectProxy) object).realmGet$proxyState().d.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b.c();
        }
        Table table = realm.j_3.b(TransferViewDocument.class);
        // table.b is the first argument of every static native call below.
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j_3;
        schema.a();
        // Column indexes come from the realm's schema after schema.a(), not from createColumnInfo.
        // The cast requires the schema to hold this column-info class for TransferViewDocument.
        TransferViewDocumentColumnInfo columnInfo = (TransferViewDocumentColumnInfo) schema.f.a(TransferViewDocument.class);
        long pkColumnIndex = columnInfo.transferIdIndex;
        String primaryKeyValue = object.realmGet$TransferID();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this key, createRowWithPrimaryKey adds one holding the key, which is why
        // TransferID is not among the column writes below. A found row keeps its key and has every
        // other column replaced.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before any column is written, mapped to the same row value that the
        // method returns.
        cache.put(object, rowIndex);
        // Each string column takes one of two calls: nativeSetString for a value, nativeSetNull
        // for null. So a null in the object replaces whatever the row held with null instead of
        // leaving it.
        String realmGet$TransferType = object.realmGet$TransferType();
        if (realmGet$TransferType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferTypeIndex, rowIndex, realmGet$TransferType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferTypeIndex, rowIndex, false);
        }
        String realmGet$DepartmentID = object.realmGet$DepartmentID();
        if (realmGet$DepartmentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentIdIndex, rowIndex, realmGet$DepartmentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentIdIndex, rowIndex, false);
        }
        String realmGet$DepartmentName = object.realmGet$DepartmentName();
        if (realmGet$DepartmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentNameIndex, rowIndex, realmGet$DepartmentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentNameIndex, rowIndex, false);
        }
        String realmGet$DepartmentLevel = object.realmGet$DepartmentLevel();
        if (realmGet$DepartmentLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentLevelIndex, rowIndex, realmGet$DepartmentLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentLevelIndex, rowIndex, false);
        }
        String realmGet$SenderLoginName = object.realmGet$SenderLoginName();
        if (realmGet$SenderLoginName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderLoginNameIndex, rowIndex, realmGet$SenderLoginName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderLoginNameIndex, rowIndex, false);
        }
        String realmGet$SenderName = object.realmGet$SenderName();
        if (realmGet$SenderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameIndex, rowIndex, realmGet$SenderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderNameIndex, rowIndex, false);
        }
        String realmGet$ReceiverName = object.realmGet$ReceiverName();
        if (realmGet$ReceiverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverNameIndex, rowIndex, realmGet$ReceiverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverNameIndex, rowIndex, false);
        }
        String realmGet$ReceiverLoginName = object.realmGet$ReceiverLoginName();
        if (realmGet$ReceiverLoginName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverLoginNameIndex, rowIndex, realmGet$ReceiverLoginName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverLoginNameIndex, rowIndex, false);
        }
        String realmGet$ReceiverLoginPicture = object.realmGet$ReceiverLoginPicture();
        if (realmGet$ReceiverLoginPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverLoginPictureIndex, rowIndex, realmGet$ReceiverLoginPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverLoginPictureIndex, rowIndex, false);
        }
        String realmGet$ReceiverLoginJobTitle = object.realmGet$ReceiverLoginJobTitle();
        if (realmGet$ReceiverLoginJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverLoginJobTitleIndex, rowIndex, realmGet$ReceiverLoginJobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverLoginJobTitleIndex, rowIndex, false);
        }
        // ReceiverLevel is an int widened to long; a primitive has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.receiverLevelIndex, rowIndex, object.realmGet$ReceiverLevel(), false);
        String realmGet$Status = object.realmGet$Status();
        if (realmGet$Status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$Status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$TransferTime = object.realmGet$TransferTime();
        if (realmGet$TransferTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferTimeIndex, rowIndex, realmGet$TransferTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferTimeIndex, rowIndex, false);
        }
        String realmGet$DistributeDate = object.realmGet$DistributeDate();
        if (realmGet$DistributeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributeDateIndex, rowIndex, realmGet$DistributeDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distributeDateIndex, rowIndex, false);
        }
        String realmGet$ReadTime = object.realmGet$ReadTime();
        if (realmGet$ReadTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readTimeIndex, rowIndex, realmGet$ReadTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readTimeIndex, rowIndex, false);
        }
        String realmGet$CancelTime = object.realmGet$CancelTime();
        if (realmGet$CancelTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelTimeIndex, rowIndex, realmGet$CancelTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelTimeIndex, rowIndex, false);
        }
        // isHeader is written from the primitive boolean, again with no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderIndex, rowIndex, object.realmGet$isHeader(), false);
        String realmGet$documentId = object.realmGet$documentId();
        if (realmGet$documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, realmGet$documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (TransferViewDocumentProxy.class != o.getClass()) return false;
        final TransferViewDocumentProxy otherProxy = (TransferViewDocumentProxy) o;

        final String path = this.proxyState.d.c.c_3;
        final String otherPath = otherProxy.proxyState.d.c.c_3;
        // The null-aware form treats two null strings as equal and null against non-null as
        // different; the table check below uses the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = this.proxyState.b.b().c();
        final String otherTableName = otherProxy.proxyState.b.b().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b.c() != otherProxy.proxyState.b.c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences proxyState, so calling this before realm$injectObjectContext throws
        // NullPointerException.
        final String path = this.proxyState.d.c.c_3;
        final String tableName = this.proxyState.b.b().c();
        final long rowIndex = this.proxyState.b.c();

        // Starting at 17 and multiplying by 31 before each addition makes the result depend on the
        // order of path, table name and row value.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns the fixed text Invalid object when RealmObject.a(this) is false, before any
        // column is read.
        if (!RealmObject.a(this)) return "Invalid object";
        // The arguments follow the pattern of the direct StringBuilder chain used for
        // ReceiverLevel: a value, then "}", then ",", then the next label, with null strings
        // passed as the word null.
        final StringBuilder stringBuilder = UiHelper.newStringBuilder("TransferViewDocumentRealm = proxy[", "{TransferID:");
        // Each string getter runs twice for a non-null value, once in the test and once for the
        // text, so each also makes the proxyState.d.b() call twice.
        UiHelper.appendFour(stringBuilder, realmGet$TransferID() != null ? realmGet$TransferID() : "null", "}", ",", "{TransferType:");
        UiHelper.appendFour(stringBuilder, realmGet$TransferType() != null ? realmGet$TransferType() : "null", "}", ",", "{DepartmentID:");
        UiHelper.appendFour(stringBuilder, realmGet$DepartmentID() != null ? realmGet$DepartmentID() : "null", "}", ",", "{DepartmentName:");
        UiHelper.appendFour(stringBuilder, realmGet$DepartmentName() != null ? realmGet$DepartmentName() : "null", "}", ",", "{DepartmentLevel:");
        UiHelper.appendFour(stringBuilder, realmGet$DepartmentLevel() != null ? realmGet$DepartmentLevel() : "null", "}", ",", "{SenderLoginName:");
        UiHelper.appendFour(stringBuilder, realmGet$SenderLoginName() != null ? realmGet$SenderLoginName() : "null", "}", ",", "{SenderName:");
        UiHelper.appendFour(stringBuilder, realmGet$SenderName() != null ? realmGet$SenderName() : "null", "}", ",", "{ReceiverName:");
        UiHelper.appendFour(stringBuilder, realmGet$ReceiverName() != null ? realmGet$ReceiverName() : "null", "}", ",", "{ReceiverLoginName:");
        UiHelper.appendFour(stringBuilder, realmGet$ReceiverLoginName() != null ? realmGet$ReceiverLoginName() : "null", "}", ",", "{ReceiverLoginPicture:");
        UiHelper.appendFour(stringBuilder, realmGet$ReceiverLoginPicture() != null ? realmGet$ReceiverLoginPicture() : "null", "}", ",", "{ReceiverLoginJobTitle:");
        UiHelper.appendFour(stringBuilder, realmGet$ReceiverLoginJobTitle() != null ? realmGet$ReceiverLoginJobTitle() : "null", "}", ",", "{ReceiverLevel:");
        // ReceiverLevel, like isHeader below, goes through StringBuilder.append directly, since a
        // primitive cannot be null.
        stringBuilder.append(realmGet$ReceiverLevel()).append("}").append(",").append("{Status:");
        UiHelper.appendFour(stringBuilder, realmGet$Status() != null ? realmGet$Status() : "null", "}", ",", "{TransferTime:");
        UiHelper.appendFour(stringBuilder, realmGet$TransferTime() != null ? realmGet$TransferTime() : "null", "}", ",", "{DistributeDate:");
        UiHelper.appendFour(stringBuilder, realmGet$DistributeDate() != null ? realmGet$DistributeDate() : "null", "}", ",", "{ReadTime:");
        UiHelper.appendFour(stringBuilder, realmGet$ReadTime() != null ? realmGet$ReadTime() : "null", "}", ",", "{CancelTime:");
        UiHelper.appendFour(stringBuilder, realmGet$CancelTime() != null ? realmGet$CancelTime() : "null", "}", ",", "{isHeader:");
        // The final call closes with "}" and "]" rather than a comma and another label.
        return UiHelper.appendThreeToString(stringBuilder.append(realmGet$isHeader()).append("}").append(",").append("{documentId:"),
                realmGet$documentId() != null ? realmGet$documentId() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
