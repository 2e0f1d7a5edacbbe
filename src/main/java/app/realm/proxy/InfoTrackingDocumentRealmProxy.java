/*
 * Binds the Report model to rows of a Realm table named InfoTrackingDocumentRealm, which the
 * static block declares with thirteen string columns, one double, two integers and one boolean.
 * InfoTrackingDocumentColumnInfo resolves each property name to a column index in the opened
 * schema, and the accessors read or write the wrapped row through those indexes after checking
 * that the Realm is still valid. copyOrUpdate and insert move a Report into a Realm. The first
 * builds a row and returns a new proxy over it, handing the row to the proxy through the
 * thread-local object context that realm$injectObjectContext reads. The second writes the row with
 * native setters and returns only its index. Equality and hashing use the Realm file path, the
 * table and the row index, never field values.
 */
package app.realm.proxy;

import app.model.content.Report;
import app.text.UiHelper;
import io.realm.RealmFieldType;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Report so a managed row can be passed wherever a Report is expected; each overridden
 * realmGet$ and realmSet$ method goes to the wrapped row through proxyState and columnInfo.
 */
public class InfoTrackingDocumentRealmProxy extends Report implements RealmObjectProxy, RealmProxyMarker {

    /**
     * Schema description of the table, built once when the class loads; its 17 property entries
     * correspond to the 17 columns that InfoTrackingDocumentColumnInfo registers by the same
     * names.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;

    /**
     * Column indexes for the Realm this proxy belongs to; assigned once in
     * realm$injectObjectContext from the thread context and read by every accessor.
     */
    public InfoTrackingDocumentColumnInfo columnInfo;

    /**
     * Holds this object's Realm, row, construction flags and excluded fields; it stays null until
     * realm$injectObjectContext runs, and the accessors dereference it without a null check.
     */
    public ProxyState<Report> proxyState;

    @Override
    public String realmGet$AssignToLoginName() {
        // checkIfValid runs before the row read, so use on a closed Realm or from the wrong thread
        // fails with an exception instead of touching the row.
        this.proxyState.realm.checkIfValid();
        // String columns can hold null because the setters store null with setNull, so this getter
        // and every other string getter may return null.
        return this.proxyState.row.getString(this.columnInfo.assignToLoginNameIndex);
    }

    @Override
    public String realmGet$LastResult() {
        this.proxyState.realm.checkIfValid();
        // LastResult is read as a plain string; nothing here interprets or checks its content.
        return this.proxyState.row.getString(this.columnInfo.lastResultIndex);
    }

    @Override
    public String realmGet$DocRelatedID() {
        this.proxyState.realm.checkIfValid();
        // DocRelatedID is stored as a string and is not resolved to another object here; callers
        // get the raw value or null.
        return this.proxyState.row.getString(this.columnInfo.docRelatedIdIndex);
    }

    @Override
    public double realmGet$PercentFinish() {
        // The validity check comes first, just as in the string getters.
        this.proxyState.realm.checkIfValid();
        // No path in this class writes null to this column: the setter takes a primitive double,
        // and copyOrUpdate and insert pass the Report's primitive value.
        return this.proxyState.row.getDouble(this.columnInfo.percentFinishIndex);
    }

    @Override
    public String realmGet$AssignByLoginName() {
        this.proxyState.realm.checkIfValid();
        // Reads the column index cached in columnInfo, so a schema whose indexes changed needs a
        // new column info before this returns the right value.
        return this.proxyState.row.getString(this.columnInfo.assignByLoginNameIndex);
    }

    /**
     * copyOrUpdate and insert call this on other Report instances to learn which Realm and row
     * they belong to; it skips checkIfValid, so it also answers for objects whose Realm is closed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Works in two phases. While proxyState.underConstruction is set, the value reaches the row
     * only if acceptDefaultValue is true, and otherwise the call does nothing; copyOrUpdate sets
     * acceptDefaultValue to false, so setter calls made during construction cannot overwrite
     * values the builder has already stored. After construction the Realm is validated, null goes
     * through setNull and any other string, including an empty one, through setString.
     */
    @Override
    public void realmSet$AssignByLoginName(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    // During construction the table is called directly with the column index and
                    // this row's index; the null overload takes no value argument, and both
                    // overloads pass true as the last argument.
                    managedRow.getTable().a(this.columnInfo.assignByLoginNameIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.assignByLoginNameIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            // Dropped with no write and no exception, so the row keeps whatever the builder put
            // there.
            return;
        }
        // The construction phase is over, so this is a normal write to the managed row and the
        // Realm must be valid first.
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.assignByLoginNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.assignByLoginNameIndex, str);
        }
    }

    @Override
    public String realmGet$ID() {
        this.proxyState.realm.checkIfValid();
        // ID is declared in the schema with the same arguments as Name, so this class does not
        // reject a duplicate or null ID.
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$Name() {
        this.proxyState.realm.checkIfValid();
        // Name is another nullable string column, read the same way as ID.
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * Same two-phase pattern as realmSet$AssignByLoginName, aimed at the AssignToLoginName column;
     * only null is stored through setNull.
     */
    @Override
    public void realmSet$AssignToLoginName(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.assignToLoginNameIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.assignToLoginNameIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.assignToLoginNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.assignToLoginNameIndex, str);
        }
    }

    /**
     * Changing this property's type would also mean changing the static schema, the column info,
     * copyOrUpdate and insert, because each of them names the column separately.
     */
    @Override
    public void realmSet$AssignToName(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.assignToNameIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.assignToNameIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.assignToNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.assignToNameIndex, str);
        }
    }

    /**
     * Stores whatever string it is given; no length or format check happens here.
     */
    @Override
    public void realmSet$AssignToPicture(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.assignToPictureIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.assignToPictureIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.assignToPictureIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.assignToPictureIndex, str);
        }
    }

    /**
     * Outside construction the value goes straight to the row, so like any Realm row change it
     * needs the Realm to be in a write transaction.
     */
    @Override
    public void realmSet$DeptID(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.deptIdIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.deptIdIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        // Validation runs only on the managed path; the construction path above writes without
        // calling checkIfValid.
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.deptIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.deptIdIndex, str);
        }
    }

    @Override
    public String realmGet$AssignToPicture() {
        this.proxyState.realm.checkIfValid();
        // Returns exactly what realmSet$AssignToPicture or the copy methods stored, null included.
        return this.proxyState.row.getString(this.columnInfo.assignToPictureIndex);
    }

    @Override
    public boolean realmGet$HasChild() {
        this.proxyState.realm.checkIfValid();
        // Boolean column; insert and copyOrUpdate fill it from the Report's primitive getter, so
        // the copy methods never write null here.
        return this.proxyState.row.getBoolean(this.columnInfo.hasChildIndex);
    }

    /**
     * FromDate is kept as a plain string; nothing here parses it or compares it with ToDate.
     */
    @Override
    public void realmSet$FromDate(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.fromDateIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.fromDateIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.fromDateIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.fromDateIndex, str);
        }
    }

    /**
     * Behaves like the other string setters, with the branches in the opposite order: the managed
     * path comes first and returns, and the construction path falls through to the end without
     * writing when acceptDefaultValue is false.
     */
    @Override
    public void realmSet$ID(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.idIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.idIndex, str);
                return;
            }
        }
        // Reached only while the object is under construction.
        if (proxyState.acceptDefaultValue) {
            Row managedRow = proxyState.row;
            if (str == null) {
                managedRow.getTable().a(this.columnInfo.idIndex, managedRow.getIndex(), true);
            } else {
                managedRow.getTable().a(this.columnInfo.idIndex, managedRow.getIndex(), str, true);
            }
        }
    }

    /**
     * Same two-phase pattern as the other string setters, for the LastResult column.
     */
    @Override
    public void realmSet$LastResult(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.lastResultIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.lastResultIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.lastResultIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.lastResultIndex, str);
        }
    }

    /**
     * Branch order matches realmSet$ID: managed writes first, then the construction-time write
     * that depends on acceptDefaultValue.
     */
    @Override
    public void realmSet$Name(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row managedRow = proxyState.row;
            if (str == null) {
                managedRow.getTable().a(this.columnInfo.nameIndex, managedRow.getIndex(), true);
            } else {
                managedRow.getTable().a(this.columnInfo.nameIndex, managedRow.getIndex(), str, true);
            }
        }
    }

    /**
     * Like realmSet$FromDate, this keeps the date as an unparsed string.
     */
    @Override
    public void realmSet$ToDate(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.toDateIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.toDateIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.toDateIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.toDateIndex, str);
        }
    }

    @Override
    public String realmGet$AssignByName() {
        this.proxyState.realm.checkIfValid();
        // Reads the assigner's name column; null comes back unchanged.
        return this.proxyState.row.getString(this.columnInfo.assignByNameIndex);
    }

    @Override
    public String realmGet$AssignByPicture() {
        this.proxyState.realm.checkIfValid();
        // Picture values are stored as strings, so this returns text, not image data.
        return this.proxyState.row.getString(this.columnInfo.assignByPictureIndex);
    }

    /**
     * Copies the Realm, row, column info, acceptDefaultValue and excludeFields staged on this
     * thread into a new ProxyState. The null check turns any later call into a no-op, so the
     * object stays bound to the first context it read. The column info is cast, so the context
     * must hold an InfoTrackingDocumentColumnInfo or a ClassCastException follows.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        this.columnInfo = (InfoTrackingDocumentColumnInfo) realmThreadContext.columnInfo;
        // The constructor later calls setConstructionFinished on this state, which ends the
        // construction phase that the setters test.
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = realmThreadContext.realm;
        this.proxyState.row = realmThreadContext.row;
        this.proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    @Override
    public String realmGet$AssignToName() {
        this.proxyState.realm.checkIfValid();
        // Same validity-then-read sequence as the other string getters.
        return this.proxyState.row.getString(this.columnInfo.assignToNameIndex);
    }

    /**
     * Reads every property in schema order through its getter and joins them into one string with
     * {Label:value} pieces. An invalid object returns the fixed text before any getter runs, so
     * checkIfValid never throws from here.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = UiHelper.newBuilder("InfoTrackingDocumentRealm = proxy[", "{ID:");
        // str is the placeholder "null" for each null string field up to DocRelatedID and is
        // reassigned only at the end, so moving that assignment earlier would change the
        // placeholder printed for the fields after it.
        String str = "null";
        // Each non-null string getter runs twice, once for the test and once for the value, and
        // each run repeats the validity check.
        UiHelper.appendAll(sb, realmGet$ID() != null ? realmGet$ID() : str, "}", ",", "{Name:");
        UiHelper.appendAll(sb, realmGet$Name() != null ? realmGet$Name() : str, "}", ",", "{DeptID:");
        UiHelper.appendAll(sb, realmGet$DeptID() != null ? realmGet$DeptID() : str, "}", ",", "{FromDate:");
        UiHelper.appendAll(sb, realmGet$FromDate() != null ? realmGet$FromDate() : str, "}", ",", "{ToDate:");
        UiHelper.appendAll(sb, realmGet$ToDate() != null ? realmGet$ToDate() : str, "}", ",", "{AssignByName:");
        UiHelper.appendAll(sb, realmGet$AssignByName() != null ? realmGet$AssignByName() : str, "}", ",", "{AssignByLoginName:");
        UiHelper.appendAll(sb, realmGet$AssignByLoginName() != null ? realmGet$AssignByLoginName() : str, "}", ",", "{AssignByPicture:");
        UiHelper.appendAll(sb, realmGet$AssignByPicture() != null ? realmGet$AssignByPicture() : str, "}", ",", "{AssignToName:");
        UiHelper.appendAll(sb, realmGet$AssignToName() != null ? realmGet$AssignToName() : str, "}", ",", "{AssignToLoginName:");
        UiHelper.appendAll(sb, realmGet$AssignToLoginName() != null ? realmGet$AssignToLoginName() : str, "}", ",", "{AssignToPicture:");
        UiHelper.appendAll(sb, realmGet$AssignToPicture() != null ? realmGet$AssignToPicture() : str, "}", ",", "{PercentFinish:");
        // Numeric and boolean fields go straight to the StringBuilder; for example, PercentFinish
        // 0.5 appends 0.5 and HasChild false appends false.
        sb.append(realmGet$PercentFinish());
        sb.append("}");
        sb.append(",");
        sb.append("{Type:");
        sb.append(realmGet$Type());
        sb.append("}");
        sb.append(",");
        sb.append("{LastResult:");
        UiHelper.appendAll(sb, realmGet$LastResult() != null ? realmGet$LastResult() : str, "}", ",", "{Status:");
        sb.append(realmGet$Status());
        sb.append("}");
        sb.append(",");
        sb.append("{HasChild:");
        sb.append(realmGet$HasChild());
        sb.append("}");
        sb.append(",");
        sb.append("{DocRelatedID:");
        // DocRelatedID is the last field, so reusing str here still prints the placeholder when
        // the value is null.
        if (realmGet$DocRelatedID() != null) {
            str = realmGet$DocRelatedID();
        }
        return UiHelper.appendAndBuild(sb, str, "}", "]");
    }

    @Override
    public String realmGet$DeptID() {
        this.proxyState.realm.checkIfValid();
        // Department id is read as a raw string, with no lookup of any related record.
        return this.proxyState.row.getString(this.columnInfo.deptIdIndex);
    }

    /**
     * Same two-phase pattern, for the AssignByName column.
     */
    @Override
    public void realmSet$AssignByName(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.assignByNameIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.assignByNameIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.assignByNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.assignByNameIndex, str);
        }
    }

    /**
     * Same two-phase pattern, for the AssignByPicture column.
     */
    @Override
    public void realmSet$AssignByPicture(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.assignByPictureIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.assignByPictureIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.assignByPictureIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.assignByPictureIndex, str);
        }
    }

    /**
     * Same two-phase pattern, for the DocRelatedID column; the value is stored as given, with no
     * check that it refers to anything.
     */
    @Override
    public void realmSet$DocRelatedID(String str) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                if (str == null) {
                    managedRow.getTable().a(this.columnInfo.docRelatedIdIndex, managedRow.getIndex(), true);
                    return;
                } else {
                    managedRow.getTable().a(this.columnInfo.docRelatedIdIndex, managedRow.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.docRelatedIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.docRelatedIdIndex, str);
        }
    }

    /**
     * The parameter is primitive, so there is no null case. During construction this calls
     * table.a() and then the native double setter with the table's b value and this row's index,
     * instead of a Table overload as the string setters do; after construction it uses
     * row.setDouble.
     */
    @Override
    public void realmSet$PercentFinish(double d) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                Table table = managedRow.getTable();
                long j = this.columnInfo.percentFinishIndex;
                long index = managedRow.getIndex();
                table.a();
                Table.nativeSetDouble(table.b, j, index, d, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setDouble(this.columnInfo.percentFinishIndex, d);
    }

    @Override
    public int realmGet$Status() {
        this.proxyState.realm.checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // (2^32 + 1) would read as 1. Values written through this class start as an int and come
        // back unchanged.
        return (int) this.proxyState.row.getLong(this.columnInfo.statusIndex);
    }

    @Override
    public int realmGet$Type() {
        this.proxyState.realm.checkIfValid();
        // Same narrowing cast as realmGet$Status.
        return (int) this.proxyState.row.getLong(this.columnInfo.typeIndex);
    }

    @Override
    public String realmGet$ToDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.toDateIndex);
    }

    @Override
    public String realmGet$FromDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.fromDateIndex);
    }

    /**
     * The int is widened to long for the integer column, so every int value, negative ones
     * included, is stored exactly.
     */
    @Override
    public void realmSet$Type(int i) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                managedRow.getTable().b(this.columnInfo.typeIndex, managedRow.getIndex(), (long) i, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.typeIndex, i);
    }

    /**
     * Same pattern as realmSet$Type; during construction the table call gets the value already
     * widened to long.
     */
    @Override
    public void realmSet$Status(int i) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                managedRow.getTable().b(this.columnInfo.statusIndex, managedRow.getIndex(), (long) i, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.statusIndex, i);
    }

    /**
     * The construction path passes the boolean and a trailing true to the table; the managed path
     * uses row.setBoolean and has no null case.
     */
    @Override
    public void realmSet$HasChild(boolean z) {
        ProxyState<Report> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row managedRow = proxyState.row;
                managedRow.getTable().a(this.columnInfo.hasChildIndex, managedRow.getIndex(), z, true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.hasChildIndex, z);
    }

    /**
     * Caches the column index of each property, resolved by property name from the
     * InfoTrackingDocumentRealm schema, so the accessors never look a column up by name.
     */
    public static final class InfoTrackingDocumentColumnInfo extends ColumnInfo {
        public long assignByLoginNameIndex;
        public long assignByNameIndex;
        public long assignByPictureIndex;
        public long assignToLoginNameIndex;
        public long assignToNameIndex;
        public long assignToPictureIndex;
        public long hasChildIndex;
        public long deptIdIndex;
        public long docRelatedIdIndex;
        public long fromDateIndex;
        public long idIndex;
        public long lastResultIndex;
        /**
         * Taken from the schema object rather than counted here, and passed to OsObjectBuilder in
         * copyOrUpdate.
         */
        public long maxColumnIndex;
        public long nameIndex;
        public long percentFinishIndex;
        public long statusIndex;
        public long toDateIndex;
        public long typeIndex;

        /**
         * The 17 passed to super equals both the number of addColumnDetails calls below and the
         * property count given to the schema builder in the static block.
         */
        public InfoTrackingDocumentColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(17, true);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.a("InfoTrackingDocumentRealm");
            // The Java property name and the stored column name are the same string for every
            // property, so no renaming is in effect.
            this.idIndex = addColumnDetails("ID", "ID", schemaInfo);
            this.nameIndex = addColumnDetails("Name", "Name", schemaInfo);
            this.deptIdIndex = addColumnDetails("DeptID", "DeptID", schemaInfo);
            this.fromDateIndex = addColumnDetails("FromDate", "FromDate", schemaInfo);
            this.toDateIndex = addColumnDetails("ToDate", "ToDate", schemaInfo);
            this.assignByNameIndex = addColumnDetails("AssignByName", "AssignByName", schemaInfo);
            this.assignByLoginNameIndex = addColumnDetails("AssignByLoginName", "AssignByLoginName", schemaInfo);
            this.assignByPictureIndex = addColumnDetails("AssignByPicture", "AssignByPicture", schemaInfo);
            this.assignToNameIndex = addColumnDetails("AssignToName", "AssignToName", schemaInfo);
            this.assignToLoginNameIndex = addColumnDetails("AssignToLoginName", "AssignToLoginName", schemaInfo);
            this.assignToPictureIndex = addColumnDetails("AssignToPicture", "AssignToPicture", schemaInfo);
            this.percentFinishIndex = addColumnDetails("PercentFinish", "PercentFinish", schemaInfo);
            this.typeIndex = addColumnDetails("Type", "Type", schemaInfo);
            this.lastResultIndex = addColumnDetails("LastResult", "LastResult", schemaInfo);
            this.statusIndex = addColumnDetails("Status", "Status", schemaInfo);
            this.hasChildIndex = addColumnDetails("HasChild", "HasChild", schemaInfo);
            this.docRelatedIdIndex = addColumnDetails("DocRelatedID", "DocRelatedID", schemaInfo);
            // Read after all columns are registered, from the same schema object that supplied the
            // indexes.
            this.maxColumnIndex = schemaInfo.a();
        }

        /**
         * Overwrites each index in the second argument, maxColumnIndex included, with the value
         * from the first; both arguments must be InfoTrackingDocumentColumnInfo or the casts
         * throw. An index field added to the class but left out of this method would keep its old
         * value in the destination.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            InfoTrackingDocumentColumnInfo infoTrackingDocumentColumnInfo = (InfoTrackingDocumentColumnInfo) columnInfo;
            InfoTrackingDocumentColumnInfo infoTrackingDocumentColumnInfo2 = (InfoTrackingDocumentColumnInfo) columnInfo2;
            infoTrackingDocumentColumnInfo2.idIndex = infoTrackingDocumentColumnInfo.idIndex;
            infoTrackingDocumentColumnInfo2.nameIndex = infoTrackingDocumentColumnInfo.nameIndex;
            infoTrackingDocumentColumnInfo2.deptIdIndex = infoTrackingDocumentColumnInfo.deptIdIndex;
            infoTrackingDocumentColumnInfo2.fromDateIndex = infoTrackingDocumentColumnInfo.fromDateIndex;
            infoTrackingDocumentColumnInfo2.toDateIndex = infoTrackingDocumentColumnInfo.toDateIndex;
            infoTrackingDocumentColumnInfo2.assignByNameIndex = infoTrackingDocumentColumnInfo.assignByNameIndex;
            infoTrackingDocumentColumnInfo2.assignByLoginNameIndex = infoTrackingDocumentColumnInfo.assignByLoginNameIndex;
            infoTrackingDocumentColumnInfo2.assignByPictureIndex = infoTrackingDocumentColumnInfo.assignByPictureIndex;
            infoTrackingDocumentColumnInfo2.assignToNameIndex = infoTrackingDocumentColumnInfo.assignToNameIndex;
            infoTrackingDocumentColumnInfo2.assignToLoginNameIndex = infoTrackingDocumentColumnInfo.assignToLoginNameIndex;
            infoTrackingDocumentColumnInfo2.assignToPictureIndex = infoTrackingDocumentColumnInfo.assignToPictureIndex;
            infoTrackingDocumentColumnInfo2.percentFinishIndex = infoTrackingDocumentColumnInfo.percentFinishIndex;
            infoTrackingDocumentColumnInfo2.typeIndex = infoTrackingDocumentColumnInfo.typeIndex;
            infoTrackingDocumentColumnInfo2.lastResultIndex = infoTrackingDocumentColumnInfo.lastResultIndex;
            infoTrackingDocumentColumnInfo2.statusIndex = infoTrackingDocumentColumnInfo.statusIndex;
            infoTrackingDocumentColumnInfo2.hasChildIndex = infoTrackingDocumentColumnInfo.hasChildIndex;
            infoTrackingDocumentColumnInfo2.docRelatedIdIndex = infoTrackingDocumentColumnInfo.docRelatedIdIndex;
            infoTrackingDocumentColumnInfo2.maxColumnIndex = infoTrackingDocumentColumnInfo.maxColumnIndex;
        }
    }

    /**
     * Ends the construction phase, so setter calls after this write straight to the row.
     * proxyState has to be set by the time this body runs; copyOrUpdate fills the thread context
     * just before calling this constructor and clears it right after.
     */
    public InfoTrackingDocumentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies get equal hashes.
     * Field values are not part of it, so the hash stays stable while properties change.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().c();
        long index = this.proxyState.row.getIndex();
        int i = 0;
        int hashCode = path != null ? path.hashCode() : 0;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // 527 is 17 * 31, the usual seeded start for 31-multiplier hashing, and the index term
        // folds the high 32 bits into the low ones. Example: a null path and a null table string
        // with index 5 give ((0 + 527) * 31 + 0) * 31 + 5 = 506452.
        return ((((hashCode + 527) * 31) + i) * 31) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Two proxies are equal when they point at the same row: same canonical Realm path, same
     * string from c() on their tables, and same row index. The exact-class test means a plain
     * Report never equals a proxy, even with identical field values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InfoTrackingDocumentRealmProxy.class != obj.getClass()) {
            return false;
        }
        InfoTrackingDocumentRealmProxy infoTrackingDocumentRealmProxy = (InfoTrackingDocumentRealmProxy) obj;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String path2 = infoTrackingDocumentRealmProxy.proxyState.realm.configuration.canonicalPath;
        // A null path on both sides counts as a match; null on only one side does not.
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().c();
        String otherTableName = infoTrackingDocumentRealmProxy.proxyState.row.getTable().c();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // With file and table already matching, the row index alone decides the result.
        return this.proxyState.row.getIndex() == infoTrackingDocumentRealmProxy.proxyState.row.getIndex();
    }

    static {
        // Registers the table as InfoTrackingDocumentRealm, the name
        // InfoTrackingDocumentColumnInfo looks up, with 17 properties. The double, integer and
        // boolean properties pass true as the last argument and every string property passes
        // false, which lines up with which setters have a setNull branch.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("InfoTrackingDocumentRealm", 17, 0);
        builder.a("ID", RealmFieldType.STRING, false, false, false);
        builder.a("Name", RealmFieldType.STRING, false, false, false);
        builder.a("DeptID", RealmFieldType.STRING, false, false, false);
        builder.a("FromDate", RealmFieldType.STRING, false, false, false);
        builder.a("ToDate", RealmFieldType.STRING, false, false, false);
        builder.a("AssignByName", RealmFieldType.STRING, false, false, false);
        builder.a("AssignByLoginName", RealmFieldType.STRING, false, false, false);
        builder.a("AssignByPicture", RealmFieldType.STRING, false, false, false);
        builder.a("AssignToName", RealmFieldType.STRING, false, false, false);
        builder.a("AssignToLoginName", RealmFieldType.STRING, false, false, false);
        builder.a("AssignToPicture", RealmFieldType.STRING, false, false, false);
        builder.a("PercentFinish", RealmFieldType.DOUBLE, false, false, true);
        builder.a("Type", RealmFieldType.INTEGER, false, false, true);
        builder.a("LastResult", RealmFieldType.STRING, false, false, false);
        builder.a("Status", RealmFieldType.INTEGER, false, false, true);
        builder.a("HasChild", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("DocRelatedID", RealmFieldType.STRING, false, false, false);
        // Built once when the class loads and shared by all instances.
        objectSchemaInfo = builder.a();
    }

    /**
     * Returns a managed Report for the one given. An object already managed by this same Realm
     * file comes back untouched, and one managed on another thread is rejected. A Report already
     * recorded in map returns the proxy made for it then. Any other Report gets a new row, built
     * with every property in one OsObjectBuilder pass, wrapped in a fresh proxy.
     */
    public static Report copyOrUpdate(Realm realm, InfoTrackingDocumentColumnInfo infoTrackingDocumentColumnInfo, Report report, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (report instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) report;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a Report managed on another
                // thread fails even when it uses the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already managed by this Realm file
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return report;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // map links each source Report to the proxy made for it during this copy, so a Report
        // reached twice comes back as one managed object instead of two rows.
        RealmObjectProxy realmObjectProxy = map.get(report);
        if (realmObjectProxy != null) {
            return (Report) realmObjectProxy;
        }
        RealmObjectProxy realmObjectProxy2 = map.get(report);
        if (realmObjectProxy2 != null) {
            return (Report) realmObjectProxy2;
        }
        Table table = realm.schema.getTable(Report.class);
        // Each value is paired with its column index from the column info, so the order of the
        // calls below does not decide which column receives it.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, infoTrackingDocumentColumnInfo.maxColumnIndex, set);
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.idIndex, report.realmGet$ID());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.nameIndex, report.realmGet$Name());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.deptIdIndex, report.realmGet$DeptID());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.fromDateIndex, report.realmGet$FromDate());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.toDateIndex, report.realmGet$ToDate());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.assignByNameIndex, report.realmGet$AssignByName());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.assignByLoginNameIndex, report.realmGet$AssignByLoginName());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.assignByPictureIndex, report.realmGet$AssignByPicture());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.assignToNameIndex, report.realmGet$AssignToName());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.assignToLoginNameIndex, report.realmGet$AssignToLoginName());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.assignToPictureIndex, report.realmGet$AssignToPicture());
        // Primitive properties are boxed with valueOf before being handed to the builder.
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.percentFinishIndex, Double.valueOf(report.realmGet$PercentFinish()));
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.typeIndex, Integer.valueOf(report.realmGet$Type()));
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.lastResultIndex, report.realmGet$LastResult());
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.statusIndex, Integer.valueOf(report.realmGet$Status()));
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.hasChildIndex, Boolean.valueOf(report.realmGet$HasChild()));
        osObjectBuilder.a(infoTrackingDocumentColumnInfo.docRelatedIdIndex, report.realmGet$DocRelatedID());
        // The row built here is the one the new proxy wraps, through the thread context filled
        // below.
        UncheckedRow row = osObjectBuilder.a();
        BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        schema.checkColumnInfo();
        // Column info comes from the schema after checkColumnInfo, not from the
        // infoTrackingDocumentColumnInfo parameter; realm$injectObjectContext later casts it to
        // InfoTrackingDocumentColumnInfo.
        ColumnInfo columnInfo = schema.columnIndices.getColumnInfo(Report.class);
        List<String> emptyList = Collections.emptyList();
        realmThreadContext.realm = realm;
        realmThreadContext.row = row;
        realmThreadContext.columnInfo = columnInfo;
        // With this set to false, the construction-phase branch of every setter is a no-op for
        // this object, protecting the values the builder just wrote.
        realmThreadContext.acceptDefaultValue = false;
        realmThreadContext.excludeFields = emptyList;
        // Construction has to happen while the context is filled; clearing it earlier would leave
        // the proxy nothing to bind to.
        InfoTrackingDocumentRealmProxy infoTrackingDocumentRealmProxy = new InfoTrackingDocumentRealmProxy();
        // Cleared right after construction so the next object built on this thread cannot pick up
        // this row.
        realmThreadContext.clear();
        // Recorded so later references to the same source Report in this operation reuse this
        // proxy.
        map.put(report, infoTrackingDocumentRealmProxy);
        return infoTrackingDocumentRealmProxy;
    }

    /**
     * Writes a Report into this Realm and returns its row index without creating a proxy. A Report
     * already managed by a Realm with the same canonical path returns its existing row index and
     * nothing is written. Any other Report, unmanaged or managed by a different file, gets a new
     * row filled field by field, and map receives the new index before any field is set.
     */
    public static long insert(Realm realm, Report report, Map<RealmModel, Long> map) {
        if (!(report instanceof RealmObjectProxy) || ((RealmObjectProxy) report).realmGet$proxyState().realm == null || !((RealmObjectProxy) report).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            Table table = realm.schema.getTable(Report.class);
            // j is passed as the first argument to every native setter below.
            long j = table.b;
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            InfoTrackingDocumentColumnInfo infoTrackingDocumentColumnInfo = (InfoTrackingDocumentColumnInfo) schema.columnIndices.getColumnInfo(Report.class);
            // A new row is created on every call and map is not checked first, so inserting the
            // same unmanaged Report twice produces two rows.
            long createRow = OsObject.createRow(table);
            map.put(report, Long.valueOf(createRow));
            // Each string property is written as a string when present and as null otherwise, so
            // every column of the new row is set explicitly.
            String realmGet$ID = report.realmGet$ID();
            if (realmGet$ID != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.idIndex, createRow, realmGet$ID, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.idIndex, createRow, false);
            }
            String realmGet$Name = report.realmGet$Name();
            if (realmGet$Name != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.nameIndex, createRow, realmGet$Name, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.nameIndex, createRow, false);
            }
            String realmGet$DeptID = report.realmGet$DeptID();
            if (realmGet$DeptID != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.deptIdIndex, createRow, realmGet$DeptID, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.deptIdIndex, createRow, false);
            }
            String realmGet$FromDate = report.realmGet$FromDate();
            if (realmGet$FromDate != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.fromDateIndex, createRow, realmGet$FromDate, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.fromDateIndex, createRow, false);
            }
            String realmGet$ToDate = report.realmGet$ToDate();
            if (realmGet$ToDate != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.toDateIndex, createRow, realmGet$ToDate, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.toDateIndex, createRow, false);
            }
            String realmGet$AssignByName = report.realmGet$AssignByName();
            if (realmGet$AssignByName != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.assignByNameIndex, createRow, realmGet$AssignByName, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.assignByNameIndex, createRow, false);
            }
            String realmGet$AssignByLoginName = report.realmGet$AssignByLoginName();
            if (realmGet$AssignByLoginName != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.assignByLoginNameIndex, createRow, realmGet$AssignByLoginName, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.assignByLoginNameIndex, createRow, false);
            }
            String realmGet$AssignByPicture = report.realmGet$AssignByPicture();
            if (realmGet$AssignByPicture != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.assignByPictureIndex, createRow, realmGet$AssignByPicture, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.assignByPictureIndex, createRow, false);
            }
            String realmGet$AssignToName = report.realmGet$AssignToName();
            if (realmGet$AssignToName != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.assignToNameIndex, createRow, realmGet$AssignToName, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.assignToNameIndex, createRow, false);
            }
            String realmGet$AssignToLoginName = report.realmGet$AssignToLoginName();
            if (realmGet$AssignToLoginName != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.assignToLoginNameIndex, createRow, realmGet$AssignToLoginName, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.assignToLoginNameIndex, createRow, false);
            }
            String realmGet$AssignToPicture = report.realmGet$AssignToPicture();
            if (realmGet$AssignToPicture != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.assignToPictureIndex, createRow, realmGet$AssignToPicture, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.assignToPictureIndex, createRow, false);
            }
            // Primitive properties have no null case and are written directly; Type and Status are
            // widened from int to long.
            Table.nativeSetDouble(j, infoTrackingDocumentColumnInfo.percentFinishIndex, createRow, report.realmGet$PercentFinish(), false);
            Table.nativeSetLong(j, infoTrackingDocumentColumnInfo.typeIndex, createRow, (long) report.realmGet$Type(), false);
            String realmGet$LastResult = report.realmGet$LastResult();
            if (realmGet$LastResult != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.lastResultIndex, createRow, realmGet$LastResult, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.lastResultIndex, createRow, false);
            }
            Table.nativeSetLong(j, infoTrackingDocumentColumnInfo.statusIndex, createRow, (long) report.realmGet$Status(), false);
            Table.nativeSetBoolean(j, infoTrackingDocumentColumnInfo.hasChildIndex, createRow, report.realmGet$HasChild(), false);
            String realmGet$DocRelatedID = report.realmGet$DocRelatedID();
            if (realmGet$DocRelatedID != null) {
                Table.nativeSetString(j, infoTrackingDocumentColumnInfo.docRelatedIdIndex, createRow, realmGet$DocRelatedID, false);
            } else {
                Table.nativeSetNull(j, infoTrackingDocumentColumnInfo.docRelatedIdIndex, createRow, false);
            }
            return createRow;
        }
        // Already in this Realm file, so the existing row index is returned and no field is
        // rewritten.
        return ((RealmObjectProxy) report).realmGet$proxyState().row.getIndex();
    }

    /**
     * Each call builds a new column info object whose indexes come from the given schema.
     */
    public static InfoTrackingDocumentColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new InfoTrackingDocumentColumnInfo(osSchemaInfo);
    }
}
