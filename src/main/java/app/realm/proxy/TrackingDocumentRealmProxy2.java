/*
 * Backs the TrackingDocumentRealm model with one row of a Realm table. Each getter checks that the
 * owning Realm is still usable, then reads a column whose index comes from ColumnInfo; each setter
 * writes the same column back. An instance works only after realm$injectObjectContext has set
 * columnInfo and proxyState from the thread-local object context, which copyOrUpdate fills just
 * before each constructor call. The static copyOrUpdate and insertOrUpdate turn an object into a
 * stored row, recursing into the status link, three object lists and child documents, with a cache
 * map that writes each source object once. The static block declares the 28-property schema that
 * ColumnInfo resolves by name.
 */
package app.realm.proxy;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.resources.model.tracking.FileTrackingDocumentRealm;
import app.resources.model.tracking.TrackingDocumentItemActionRealm;
import app.resources.model.tracking.TrackingDocumentRealm;
import app.resources.model.tracking.TrackingDocumentRecentChildsRealm;
import app.resources.model.tracking.TrackingDocumentStatusRealm;

/**
 * Managed proxy for one TrackingDocumentRealm row. It extends the model type so callers keep using
 * the model's getters and setters, while every override here goes to the stored row.
 */
public class TrackingDocumentRealmProxy2 extends TrackingDocumentRealm
		implements RealmObjectProxy, TrackingDocumentRealmProxyInterface {

	/**
	 * Built once by the static block at the end of the class. The property names it declares are
	 * the same strings ColumnInfo later looks up, so the two must change together.
	 */
	public static final OsObjectSchemaInfo SCHEMA_INFO;

	/**
	 * proxyState is dereferenced here, so it must already be set when this body runs. After
	 * setConstructionFinished the setters stop taking their under-construction branch and write
	 * straight through the row.
	 */
	public TrackingDocumentRealmProxy2() {
		proxyState.setConstructionFinished();
	}

	/**
	 * ID is the primary key (see the static block), so no setter is overridden for it here.
	 * copyOrUpdate and insertOrUpdate use this value to find an existing row.
	 */
	@Override
	public String getId() {
		// checkIfValid throws when the Realm is closed or used from another thread, before the row
		// is touched; every accessor in the class starts with it.
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.idIndex);
	}

	@Override
	public String getName() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.nameIndex);
	}

	/**
	 * Setters run in two phases. While the proxy is still under construction, the call is dropped
	 * unless acceptDefaultValue is set; both copyOrUpdate paths set it false, so proxies they
	 * build ignore such calls. An accepted call writes through the Table with last argument true,
	 * which stores the value as a default. Once construction has finished, the Realm is checked
	 * and the value goes through the row. Every nullable String setter below has this same shape
	 * with its own column index.
	 */
	@Override
	public void setName(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			// A null String needs setNull rather than setString. The column accepts it because the
			// static block declares Name as not required.
			if (value == null) {
				row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
			return;
		}
		// Past construction acceptDefaultValue no longer matters: every call writes, and the Realm
		// must be valid.
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.nameIndex);
			return;
		}
		proxyState.row.setString(columnInfo.nameIndex, value);
	}

	@Override
	public String getDeptId() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.deptIdIndex);
	}

	@Override
	public void setDeptId(String value) {
		// Under construction with acceptDefaultValue true, a null here stores a null default
		// rather than leaving the column untouched.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.deptIdIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.deptIdIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.deptIdIndex);
			return;
		}
		proxyState.row.setString(columnInfo.deptIdIndex, value);
	}

	@Override
	public String getFromDate() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.fromDateIndex);
	}

	/**
	 * Dates are kept as plain Strings, so the column does no parsing or format checking; whatever
	 * text is passed is stored as given.
	 */
	@Override
	public void setFromDate(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.fromDateIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.fromDateIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.fromDateIndex);
			return;
		}
		proxyState.row.setString(columnInfo.fromDateIndex, value);
	}

	@Override
	public String getToDate() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.toDateIndex);
	}

	/**
	 * No ordering against FromDate is enforced here; the two date columns are written
	 * independently of each other.
	 */
	@Override
	public void setToDate(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.toDateIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.toDateIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.toDateIndex);
			return;
		}
		proxyState.row.setString(columnInfo.toDateIndex, value);
	}

	@Override
	public String getAssignByName() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.assignByNameIndex);
	}

	/**
	 * The four AssignBy columns are independent nullable Strings, and setting one does not touch
	 * the others.
	 */
	@Override
	public void setAssignByName(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.assignByNameIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.assignByNameIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.assignByNameIndex);
			return;
		}
		proxyState.row.setString(columnInfo.assignByNameIndex, value);
	}

	@Override
	public String getAssignByLoginName() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.assignByLoginNameIndex);
	}

	@Override
	public void setAssignByLoginName(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.assignByLoginNameIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.assignByLoginNameIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.assignByLoginNameIndex);
			return;
		}
		proxyState.row.setString(columnInfo.assignByLoginNameIndex, value);
	}

	@Override
	public String getAssignByPicture() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.assignByPictureIndex);
	}

	/**
	 * The picture is stored as text in a String column, not as binary data.
	 */
	@Override
	public void setAssignByPicture(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.assignByPictureIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.assignByPictureIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.assignByPictureIndex);
			return;
		}
		proxyState.row.setString(columnInfo.assignByPictureIndex, value);
	}

	@Override
	public String getAssignByJobTitle() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.assignByJobTitleIndex);
	}

	@Override
	public void setAssignByJobTitle(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.assignByJobTitleIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.assignByJobTitleIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.assignByJobTitleIndex);
			return;
		}
		proxyState.row.setString(columnInfo.assignByJobTitleIndex, value);
	}

	@Override
	public String getAssignToName() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.assignToNameIndex);
	}

	/**
	 * Mirrors the AssignBy setters column for column, using the AssignTo indices from ColumnInfo.
	 */
	@Override
	public void setAssignToName(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.assignToNameIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.assignToNameIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.assignToNameIndex);
			return;
		}
		proxyState.row.setString(columnInfo.assignToNameIndex, value);
	}

	@Override
	public String getAssignToLoginName() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.assignToLoginNameIndex);
	}

	@Override
	public void setAssignToLoginName(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.assignToLoginNameIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.assignToLoginNameIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.assignToLoginNameIndex);
			return;
		}
		proxyState.row.setString(columnInfo.assignToLoginNameIndex, value);
	}

	@Override
	public String getAssignToPicture() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.assignToPictureIndex);
	}

	@Override
	public void setAssignToPicture(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.assignToPictureIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.assignToPictureIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.assignToPictureIndex);
			return;
		}
		proxyState.row.setString(columnInfo.assignToPictureIndex, value);
	}

	@Override
	public String getAssignToJobTitle() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.assignToJobTitleIndex);
	}

	@Override
	public void setAssignToJobTitle(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.assignToJobTitleIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.assignToJobTitleIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.assignToJobTitleIndex);
			return;
		}
		proxyState.row.setString(columnInfo.assignToJobTitleIndex, value);
	}

	@Override
	public String getParentId() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.parentIdIndex);
	}

	/**
	 * Stores only the parent's ID text. No link to another row is created, unlike the Childs list,
	 * so this column changes only when this setter or a copy writes it.
	 */
	@Override
	public void setParentId(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.parentIdIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.parentIdIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.parentIdIndex);
			return;
		}
		proxyState.row.setString(columnInfo.parentIdIndex, value);
	}

	/**
	 * The column is a required DOUBLE, so it never reads as null. The cast to double leaves the
	 * value unchanged.
	 */
	@Override
	public double getPercentFinish() {
		proxyState.realm.checkIfValid();
		return (double)proxyState.row.getDouble(columnInfo.percentFinishIndex);
	}

	/**
	 * Unlike the other setters, the under-construction branch calls the static native setter
	 * directly instead of a Table instance method. There is no null case because the parameter is
	 * a primitive.
	 */
	@Override
	public void setPercentFinish(double value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			Table table = row.getTable();
			long columnIndex = columnInfo.percentFinishIndex;
			long rowIndex = row.getIndex();
			// checkImmutable is called by hand because the static native call that follows does
			// not go through the Table instance setters.
			table.checkImmutable();
			Table.nativeSetDouble(table.b, columnIndex, rowIndex, value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setDouble(columnInfo.percentFinishIndex, value);
	}

	/**
	 * Stored as a 64-bit INTEGER and narrowed to int on read. A stored value outside int range
	 * loses its high bits: 4294967297 (2^32 + 1) reads back as 1. Values written through setType
	 * always fit.
	 */
	@Override
	public int getType() {
		proxyState.realm.checkIfValid();
		return (int)proxyState.row.getLong(columnInfo.typeIndex);
	}

	/**
	 * The int widens to long without loss. No range check is made on the value.
	 */
	@Override
	public void setType(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.typeIndex, (long)value);
	}

	@Override
	public String getLastResult() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.lastResultIndex);
	}

	@Override
	public void setLastResult(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.lastResultIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.lastResultIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.lastResultIndex);
			return;
		}
		proxyState.row.setString(columnInfo.lastResultIndex, value);
	}

	/**
	 * DocID is an ordinary nullable String, separate from the ID primary key, and nothing here
	 * keeps it unique.
	 */
	@Override
	public String getDocId() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.docIdIndex);
	}

	@Override
	public void setDocId(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.docIdIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.docIdIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.docIdIndex);
			return;
		}
		proxyState.row.setString(columnInfo.docIdIndex, value);
	}

	/**
	 * Same int narrowing as getType. This integer Status column is separate from the
	 * TrackingStatus link, and neither setter updates the other.
	 */
	@Override
	public int getStatus() {
		proxyState.realm.checkIfValid();
		return (int)proxyState.row.getLong(columnInfo.statusIndex);
	}

	@Override
	public void setStatus(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.statusIndex, (long)value);
	}

	/**
	 * A null link reads as null. Otherwise realm.get builds a proxy for the linked row index, with
	 * acceptDefaultValue false and no excluded fields. Unlike the list getters, no proxy is cached
	 * for the link, so repeated calls can return distinct Java objects for the same row.
	 */
	@Override
	public TrackingDocumentStatusRealm getTrackingStatus() {
		proxyState.realm.checkIfValid();
		if (proxyState.row.isNullLink(columnInfo.trackingStatusIndex)) {
			return null;
		}
		return proxyState.realm.get(TrackingDocumentStatusRealm.class, proxyState.row.getLink(columnInfo.trackingStatusIndex), false, Collections.<String>emptyList());
	}

	/**
	 * Under construction, the call is also skipped when TrackingStatus is in excludeFields. An
	 * unmanaged value is first copied into this Realm, so the link points at the copy, not the
	 * caller's object. After construction no copy is made, and checkValidObject rejects a value
	 * that is unmanaged or belongs to another Realm. Null clears the link in both phases.
	 */
	@Override
	public void setTrackingStatus(TrackingDocumentStatusRealm value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			if (proxyState.excludeFields.contains("TrackingStatus")) {
				return;
			}
			if (value != null && !(value instanceof RealmObjectProxy)) {
				// The cast requires the proxy's Realm to be a Realm. The managed copy returned by
				// copyToRealm, made with no import flags, replaces value for the rest of the
				// method.
				value = ((Realm) proxyState.realm).copyToRealm(value, new ImportFlag[0]);
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.nullifyLink(columnInfo.trackingStatusIndex);
				return;
			}
			proxyState.checkValidObject(value);
			// The link stores the target's row index, read from the target proxy's own state.
			row.getTable().setLink(columnInfo.trackingStatusIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.nullifyLink(columnInfo.trackingStatusIndex);
			return;
		}
		proxyState.checkValidObject(value);
		proxyState.row.setLink(columnInfo.trackingStatusIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
	}

	/**
	 * Read from its own stored column. Nothing here derives it from the Childs list, so the two
	 * can disagree if only one is written.
	 */
	@Override
	public boolean getHasChild() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getBoolean(columnInfo.hasChildIndex);
	}

	@Override
	public void setHasChild(boolean value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setBoolean(columnInfo.hasChildIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setBoolean(columnInfo.hasChildIndex, value);
	}

	@Override
	public String getDocRelatedId() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.docRelatedIdIndex);
	}

	@Override
	public void setDocRelatedId(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.docRelatedIdIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.docRelatedIdIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.docRelatedIdIndex);
			return;
		}
		proxyState.row.setString(columnInfo.docRelatedIdIndex, value);
	}

	/**
	 * A stored flag, not computed from ToDate or any other column.
	 */
	@Override
	public boolean isOverDue() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getBoolean(columnInfo.isOverDueIndex);
	}

	@Override
	public void setIsOverDue(boolean value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setBoolean(columnInfo.isOverDueIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setBoolean(columnInfo.isOverDueIndex, value);
	}

	/**
	 * The RealmList wrapping this row's OsList is built on the first call and kept in
	 * fileTrackingDocumentsList, so later calls return the same Java object.
	 */
	@Override
	public RealmList<FileTrackingDocumentRealm> getFileTrackingDocuments() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (fileTrackingDocumentsList != null) {
			return fileTrackingDocumentsList;
		} else {
			OsList osList = proxyState.row.getModelList(columnInfo.fileTrackingDocumentsIndex);
			fileTrackingDocumentsList = new RealmList<FileTrackingDocumentRealm>(FileTrackingDocumentRealm.class, osList, proxyState.realm);
			return fileTrackingDocumentsList;
		}
	}

	/**
	 * The under-construction branch only prepares value and then falls through to the common write
	 * below; the scalar setters return from that branch instead. Here, acceptDefaultValue false
	 * and an excluded FileTrackingDocuments are the only early exits.
	 */
	@Override
	public void setFileTrackingDocuments(RealmList<FileTrackingDocumentRealm> value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			if (proxyState.excludeFields.contains("FileTrackingDocuments")) {
				return;
			}
			// if the list contains unmanaged RealmObjects, convert them to managed.
			if (value != null && !value.isManaged()) {
				// An unmanaged list is rebuilt into managedCopy. Null items and already-managed
				// items are kept as they are, and the others are copied into this Realm, so order
				// and length match the input.
				final Realm realm = (Realm) proxyState.realm;
				final RealmList<FileTrackingDocumentRealm> managedCopy = new RealmList<FileTrackingDocumentRealm>();
				for (final Iterator<FileTrackingDocumentRealm> it = value.iterator(); it.hasNext();) {
					FileTrackingDocumentRealm item = it.next();
					if (item == null || item instanceof RealmObjectProxy) {
						managedCopy.add(item);
					} else {
						managedCopy.add(realm.copyToRealm(item, new ImportFlag[0]));
					}
				}
				value = managedCopy;
			}
		}

		proxyState.realm.checkIfValid();
		// Examples of the two branches: stored [A, B] with value [B, A] overwrites index 0 with B
		// and index 1 with A. Stored [A, B, C] with value [C, B] empties the list and appends C
		// then B. A null value just empties the list.
		OsList osList = proxyState.row.getModelList(columnInfo.fileTrackingDocumentsIndex);
		// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
		if (value != null && value.size() == osList.size()) {
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				FileTrackingDocumentRealm linkedObject = value.get(i);
				// checkValidObject runs for each element in both branches. An element that is
				// unmanaged or from another Realm throws partway, after earlier slots have already
				// been written.
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
			}
		} else {
			OsList.nativeRemoveAll(osList.nativePtr);
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				FileTrackingDocumentRealm linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
				OsList.nativeAddRow(osList.nativePtr, rowIndex);
			}
		}
	}

	/**
	 * Same int narrowing as getType. The level property is lowercase in the schema, unlike the
	 * others, and its name must be used that way.
	 */
	@Override
	public int getLevel() {
		proxyState.realm.checkIfValid();
		return (int)proxyState.row.getLong(columnInfo.levelIndex);
	}

	/**
	 * Stored as given; nothing here ties it to the depth of the Childs tree.
	 */
	@Override
	public void setLevel(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.levelIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.levelIndex, (long)value);
	}

	/**
	 * Cached lazily in recentChildsList in the same way as getFileTrackingDocuments.
	 */
	@Override
	public RealmList<TrackingDocumentRecentChildsRealm> getRecentChilds() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (recentChildsList != null) {
			return recentChildsList;
		} else {
			OsList osList = proxyState.row.getModelList(columnInfo.recentChildsIndex);
			recentChildsList = new RealmList<TrackingDocumentRecentChildsRealm>(TrackingDocumentRecentChildsRealm.class, osList, proxyState.realm);
			return recentChildsList;
		}
	}

	/**
	 * Same convert-then-write sequence as setFileTrackingDocuments. excludeFields is checked under
	 * the property name RecentChilds.
	 */
	@Override
	public void setRecentChilds(RealmList<TrackingDocumentRecentChildsRealm> value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			if (proxyState.excludeFields.contains("RecentChilds")) {
				return;
			}
			// if the list contains unmanaged RealmObjects, convert them to managed.
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.realm;
				final RealmList<TrackingDocumentRecentChildsRealm> managedCopy = new RealmList<TrackingDocumentRecentChildsRealm>();
				for (final Iterator<TrackingDocumentRecentChildsRealm> it = value.iterator(); it.hasNext();) {
					TrackingDocumentRecentChildsRealm item = it.next();
					if (item == null || item instanceof RealmObjectProxy) {
						managedCopy.add(item);
					} else {
						managedCopy.add(realm.copyToRealm(item, new ImportFlag[0]));
					}
				}
				value = managedCopy;
			}
		}

		proxyState.realm.checkIfValid();
		OsList osList = proxyState.row.getModelList(columnInfo.recentChildsIndex);
		// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
		if (value != null && value.size() == osList.size()) {
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				TrackingDocumentRecentChildsRealm linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
			}
		} else {
			OsList.nativeRemoveAll(osList.nativePtr);
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				TrackingDocumentRecentChildsRealm linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
				OsList.nativeAddRow(osList.nativePtr, rowIndex);
			}
		}
	}

	/**
	 * Cached lazily in itemActionsList; the list stays a view of this row's stored list.
	 */
	@Override
	public RealmList<TrackingDocumentItemActionRealm> getItemActions() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (itemActionsList != null) {
			return itemActionsList;
		} else {
			OsList osList = proxyState.row.getModelList(columnInfo.itemActionsIndex);
			itemActionsList = new RealmList<TrackingDocumentItemActionRealm>(TrackingDocumentItemActionRealm.class, osList, proxyState.realm);
			return itemActionsList;
		}
	}

	/**
	 * Same sequence as setFileTrackingDocuments, using ItemActions for the excludeFields check and
	 * itemActionsIndex for the stored list.
	 */
	@Override
	public void setItemActions(RealmList<TrackingDocumentItemActionRealm> value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			if (proxyState.excludeFields.contains("ItemActions")) {
				return;
			}
			// if the list contains unmanaged RealmObjects, convert them to managed.
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.realm;
				final RealmList<TrackingDocumentItemActionRealm> managedCopy = new RealmList<TrackingDocumentItemActionRealm>();
				for (final Iterator<TrackingDocumentItemActionRealm> it = value.iterator(); it.hasNext();) {
					TrackingDocumentItemActionRealm item = it.next();
					if (item == null || item instanceof RealmObjectProxy) {
						managedCopy.add(item);
					} else {
						managedCopy.add(realm.copyToRealm(item, new ImportFlag[0]));
					}
				}
				value = managedCopy;
			}
		}

		proxyState.realm.checkIfValid();
		OsList osList = proxyState.row.getModelList(columnInfo.itemActionsIndex);
		// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
		if (value != null && value.size() == osList.size()) {
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				TrackingDocumentItemActionRealm linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
			}
		} else {
			OsList.nativeRemoveAll(osList.nativePtr);
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				TrackingDocumentItemActionRealm linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
				OsList.nativeAddRow(osList.nativePtr, rowIndex);
			}
		}
	}

	/**
	 * The elements are the same model type, so stored documents form a tree or graph through this
	 * list. The RealmList is cached in childsList.
	 */
	@Override
	public RealmList<TrackingDocumentRealm> getChilds() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (childsList != null) {
			return childsList;
		} else {
			OsList osList = proxyState.row.getModelList(columnInfo.childsIndex);
			childsList = new RealmList<TrackingDocumentRealm>(TrackingDocumentRealm.class, osList, proxyState.realm);
			return childsList;
		}
	}

	/**
	 * Same sequence as setFileTrackingDocuments with TrackingDocumentRealm elements. Unmanaged
	 * children are copied with copyToRealm first, and managed ones are linked by their row index
	 * as they are.
	 */
	@Override
	public void setChilds(RealmList<TrackingDocumentRealm> value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			if (proxyState.excludeFields.contains("Childs")) {
				return;
			}
			// if the list contains unmanaged RealmObjects, convert them to managed.
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.realm;
				final RealmList<TrackingDocumentRealm> managedCopy = new RealmList<TrackingDocumentRealm>();
				for (final Iterator<TrackingDocumentRealm> it = value.iterator(); it.hasNext();) {
					TrackingDocumentRealm item = it.next();
					if (item == null || item instanceof RealmObjectProxy) {
						managedCopy.add(item);
					} else {
						managedCopy.add(realm.copyToRealm(item, new ImportFlag[0]));
					}
				}
				value = managedCopy;
			}
		}

		proxyState.realm.checkIfValid();
		OsList osList = proxyState.row.getModelList(columnInfo.childsIndex);
		// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
		if (value != null && value.size() == osList.size()) {
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				TrackingDocumentRealm linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
			}
		} else {
			OsList.nativeRemoveAll(osList.nativePtr);
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				TrackingDocumentRealm linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
				OsList.nativeAddRow(osList.nativePtr, rowIndex);
			}
		}
	}

	/**
	 * Set once by realm$injectObjectContext and shared by every accessor. columnInfo gives the
	 * column indices; proxyState gives the Realm, the row and the construction flags.
	 */
	public ColumnInfo columnInfo;
	public ProxyState<TrackingDocumentRealm> proxyState;
	/**
	 * Per-instance caches for the four list getters. Each stays null until its getter first runs.
	 */
	public RealmList<FileTrackingDocumentRealm> fileTrackingDocumentsList;
	public RealmList<TrackingDocumentRecentChildsRealm> recentChildsList;
	public RealmList<TrackingDocumentItemActionRealm> itemActionsList;
	public RealmList<TrackingDocumentRealm> childsList;

	/**
	 * Holds the column index of each of the 28 properties in one schema, looked up by name once,
	 * so accessors never resolve names per call.
	 */
	public static final class ColumnInfo extends app.realm.proxy.internal.ColumnInfo {
		public long maxColumnIndexValue;
		public long idIndex;
		public long nameIndex;
		public long deptIdIndex;
		public long fromDateIndex;
		public long toDateIndex;
		public long assignByNameIndex;
		public long assignByLoginNameIndex;
		public long assignByPictureIndex;
		public long assignByJobTitleIndex;
		public long assignToNameIndex;
		public long assignToLoginNameIndex;
		public long assignToPictureIndex;
		public long assignToJobTitleIndex;
		public long parentIdIndex;
		public long percentFinishIndex;
		public long typeIndex;
		public long lastResultIndex;
		public long docIdIndex;
		public long statusIndex;
		public long trackingStatusIndex;
		public long hasChildIndex;
		public long docRelatedIdIndex;
		public long isOverDueIndex;
		public long fileTrackingDocumentsIndex;
		public long levelIndex;
		public long recentChildsIndex;
		public long itemActionsIndex;
		public long childsIndex;

		public ColumnInfo(OsSchemaInfo schemaInfo) {
			// 28 matches the number of addColumnDetails calls below. Each call passes the same
			// string as Java-side and stored name, so these strings must match the static block
			// exactly, including the lowercase level.
			super(28, true);
			final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackingDocumentRealm");
			this.idIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
			this.nameIndex = addColumnDetails("Name", "Name", objectSchemaInfo);
			this.deptIdIndex = addColumnDetails("DeptID", "DeptID", objectSchemaInfo);
			this.fromDateIndex = addColumnDetails("FromDate", "FromDate", objectSchemaInfo);
			this.toDateIndex = addColumnDetails("ToDate", "ToDate", objectSchemaInfo);
			this.assignByNameIndex = addColumnDetails("AssignByName", "AssignByName", objectSchemaInfo);
			this.assignByLoginNameIndex = addColumnDetails("AssignByLoginName", "AssignByLoginName", objectSchemaInfo);
			this.assignByPictureIndex = addColumnDetails("AssignByPicture", "AssignByPicture", objectSchemaInfo);
			this.assignByJobTitleIndex = addColumnDetails("AssignByJobTitle", "AssignByJobTitle", objectSchemaInfo);
			this.assignToNameIndex = addColumnDetails("AssignToName", "AssignToName", objectSchemaInfo);
			this.assignToLoginNameIndex = addColumnDetails("AssignToLoginName", "AssignToLoginName", objectSchemaInfo);
			this.assignToPictureIndex = addColumnDetails("AssignToPicture", "AssignToPicture", objectSchemaInfo);
			this.assignToJobTitleIndex = addColumnDetails("AssignToJobTitle", "AssignToJobTitle", objectSchemaInfo);
			this.parentIdIndex = addColumnDetails("ParentId", "ParentId", objectSchemaInfo);
			this.percentFinishIndex = addColumnDetails("PercentFinish", "PercentFinish", objectSchemaInfo);
			this.typeIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
			this.lastResultIndex = addColumnDetails("LastResult", "LastResult", objectSchemaInfo);
			this.docIdIndex = addColumnDetails("DocID", "DocID", objectSchemaInfo);
			this.statusIndex = addColumnDetails("Status", "Status", objectSchemaInfo);
			this.trackingStatusIndex = addColumnDetails("TrackingStatus", "TrackingStatus", objectSchemaInfo);
			this.hasChildIndex = addColumnDetails("HasChild", "HasChild", objectSchemaInfo);
			this.docRelatedIdIndex = addColumnDetails("DocRelatedID", "DocRelatedID", objectSchemaInfo);
			this.isOverDueIndex = addColumnDetails("IsOverDue", "IsOverDue", objectSchemaInfo);
			this.fileTrackingDocumentsIndex = addColumnDetails("FileTrackingDocuments", "FileTrackingDocuments", objectSchemaInfo);
			this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
			this.recentChildsIndex = addColumnDetails("RecentChilds", "RecentChilds", objectSchemaInfo);
			this.itemActionsIndex = addColumnDetails("ItemActions", "ItemActions", objectSchemaInfo);
			this.childsIndex = addColumnDetails("Childs", "Childs", objectSchemaInfo);
			// maxColumnIndexValue sizes every OsObjectBuilder that copyOrUpdate creates for this
			// table.
			this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
		}

		/**
		 * Copies every index and maxColumnIndexValue from src into dst, so holders of dst see
		 * src's indices without replacing the object. Both arguments must be this ColumnInfo or
		 * the casts throw ClassCastException. A new column needs a line here as well as in the
		 * constructor.
		 */
		@Override
		public final void copy(app.realm.proxy.internal.ColumnInfo src, app.realm.proxy.internal.ColumnInfo dst) {
			final ColumnInfo srcInfo = (ColumnInfo) src;
			final ColumnInfo dstInfo = (ColumnInfo) dst;
			dstInfo.idIndex = srcInfo.idIndex;
			dstInfo.nameIndex = srcInfo.nameIndex;
			dstInfo.deptIdIndex = srcInfo.deptIdIndex;
			dstInfo.fromDateIndex = srcInfo.fromDateIndex;
			dstInfo.toDateIndex = srcInfo.toDateIndex;
			dstInfo.assignByNameIndex = srcInfo.assignByNameIndex;
			dstInfo.assignByLoginNameIndex = srcInfo.assignByLoginNameIndex;
			dstInfo.assignByPictureIndex = srcInfo.assignByPictureIndex;
			dstInfo.assignByJobTitleIndex = srcInfo.assignByJobTitleIndex;
			dstInfo.assignToNameIndex = srcInfo.assignToNameIndex;
			dstInfo.assignToLoginNameIndex = srcInfo.assignToLoginNameIndex;
			dstInfo.assignToPictureIndex = srcInfo.assignToPictureIndex;
			dstInfo.assignToJobTitleIndex = srcInfo.assignToJobTitleIndex;
			dstInfo.parentIdIndex = srcInfo.parentIdIndex;
			dstInfo.percentFinishIndex = srcInfo.percentFinishIndex;
			dstInfo.typeIndex = srcInfo.typeIndex;
			dstInfo.lastResultIndex = srcInfo.lastResultIndex;
			dstInfo.docIdIndex = srcInfo.docIdIndex;
			dstInfo.statusIndex = srcInfo.statusIndex;
			dstInfo.trackingStatusIndex = srcInfo.trackingStatusIndex;
			dstInfo.hasChildIndex = srcInfo.hasChildIndex;
			dstInfo.docRelatedIdIndex = srcInfo.docRelatedIdIndex;
			dstInfo.isOverDueIndex = srcInfo.isOverDueIndex;
			dstInfo.fileTrackingDocumentsIndex = srcInfo.fileTrackingDocumentsIndex;
			dstInfo.levelIndex = srcInfo.levelIndex;
			dstInfo.recentChildsIndex = srcInfo.recentChildsIndex;
			dstInfo.itemActionsIndex = srcInfo.itemActionsIndex;
			dstInfo.childsIndex = srcInfo.childsIndex;
			dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
		}
	}

	/**
	 * Other proxies call this to check a value's Realm and to read its row index when linking to
	 * it.
	 */
	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Does nothing if proxyState is already set, so the first context injected is kept. Otherwise
	 * it reads the thread-local object context, which the caller must have filled with Realm, row,
	 * column info and flags. The caller, not this method, clears the context afterwards.
	 */
	@Override
	public void realm$injectObjectContext() {
		if (proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		this.columnInfo = (ColumnInfo) context.columnInfo;
		this.proxyState = new ProxyState<TrackingDocumentRealm>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	/**
	 * An invalid object prints only Invalid object. Otherwise each column is printed in schema
	 * order as {Name:value}, with nulls as the text null. The TrackingStatus link prints as a type
	 * name and each list as a label with its size, so no linked document is walked. A row with ID
	 * a1 and no name starts TrackingDocumentRealm = proxy[{ID:a1},{Name:null}. Non-null String
	 * getters are called twice, each with its own Realm check.
	 */
	@Override
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("TrackingDocumentRealm = proxy[");

		stringBuilder.append("{ID:");
		stringBuilder.append(getId() != null ? getId() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{Name:");
		stringBuilder.append(getName() != null ? getName() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{DeptID:");
		stringBuilder.append(getDeptId() != null ? getDeptId() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{FromDate:");
		stringBuilder.append(getFromDate() != null ? getFromDate() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{ToDate:");
		stringBuilder.append(getToDate() != null ? getToDate() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{AssignByName:");
		stringBuilder.append(getAssignByName() != null ? getAssignByName() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{AssignByLoginName:");
		stringBuilder.append(getAssignByLoginName() != null ? getAssignByLoginName() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{AssignByPicture:");
		stringBuilder.append(getAssignByPicture() != null ? getAssignByPicture() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{AssignByJobTitle:");
		stringBuilder.append(getAssignByJobTitle() != null ? getAssignByJobTitle() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{AssignToName:");
		stringBuilder.append(getAssignToName() != null ? getAssignToName() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{AssignToLoginName:");
		stringBuilder.append(getAssignToLoginName() != null ? getAssignToLoginName() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{AssignToPicture:");
		stringBuilder.append(getAssignToPicture() != null ? getAssignToPicture() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{AssignToJobTitle:");
		stringBuilder.append(getAssignToJobTitle() != null ? getAssignToJobTitle() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{ParentId:");
		stringBuilder.append(getParentId() != null ? getParentId() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{PercentFinish:");
		stringBuilder.append(getPercentFinish());
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{Type:");
		stringBuilder.append(getType());
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{LastResult:");
		stringBuilder.append(getLastResult() != null ? getLastResult() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{DocID:");
		stringBuilder.append(getDocId() != null ? getDocId() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{Status:");
		stringBuilder.append(getStatus());
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{TrackingStatus:");
		stringBuilder.append(getTrackingStatus() != null ? "TrackingDocumentStatusRealm" : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{HasChild:");
		stringBuilder.append(getHasChild());
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{DocRelatedID:");
		stringBuilder.append(getDocRelatedId() != null ? getDocRelatedId() : "null");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{IsOverDue:");
		stringBuilder.append(isOverDue());
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{FileTrackingDocuments:");
		stringBuilder.append("RealmList<TrackingDocumentFileRealm>[").append(getFileTrackingDocuments().size()).append("]");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{level:");
		stringBuilder.append(getLevel());
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{RecentChilds:");
		stringBuilder.append("RealmList<TrackingDocumentRecentChildsRealm>[").append(getRecentChilds().size()).append("]");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{ItemActions:");
		stringBuilder.append("RealmList<TrackingDocumentItemActionRealm>[").append(getItemActions().size()).append("]");
		stringBuilder.append("}");

		stringBuilder.append(",");

		stringBuilder.append("{Childs:");
		stringBuilder.append("RealmList<TrackingDocumentRealm>[").append(getChilds().size()).append("]");
		stringBuilder.append("}");

		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Two proxies are equal when they are the same class, their Realms share a canonical file
	 * path, their tables share a name and their row indices match. Column values are never
	 * compared, so two rows with identical contents are still unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || TrackingDocumentRealmProxy2.class != o.getClass()) return false;

		TrackingDocumentRealmProxy2 otherObj = (TrackingDocumentRealmProxy2)o;

		String path = proxyState.realm.configuration.canonicalPath;
		String otherPath = otherObj.proxyState.realm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.row.getTable().getName();
		String otherTableName = otherObj.proxyState.row.getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		return proxyState.row.getIndex() == otherObj.proxyState.row.getIndex();
	}

	/**
	 * Combines the same three parts that equals compares, starting from 17 and multiplying by 31
	 * before each addition, so equal proxies hash alike. The 64-bit row index is folded by XOR of
	 * its halves: index 5 stays 5, and index 2^32 + 5 gives 1 ^ 5 = 4 in the low bits.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.getTable().getName();
		long index = proxyState.row.getIndex();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (index ^ (index >>> 32));
		return result;
	}

	/**
	 * Builds this model's column map from a schema by delegating to the ColumnInfo constructor.
	 */
	public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new ColumnInfo(schemaInfo);
	}

	/**
	 * Returns a managed TrackingDocumentRealm for object in realm. An object already managed by
	 * this Realm's file comes back as is. With update true and an existing row for its ID, every
	 * column of that row is rewritten; otherwise a new row is inserted. cache maps each source
	 * object to the proxy made for it in this call tree and is shared with the nested copies.
	 */
	public static TrackingDocumentRealm copyOrUpdate(Realm realm, ColumnInfo columnInfo, TrackingDocumentRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().realm != null) {
				BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
				// A managed object from a Realm on another thread is rejected before anything is
				// written. One from a different Realm file on the same thread falls through and is
				// copied.
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}
		BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		// A cache hit means this object was already copied earlier in the same call tree, for
		// instance as a child that refers back to an ancestor. Returning the cached proxy stops
		// the recursion there.
		final RealmObjectProxy realmObjectProxy = cache.get(object);
		if (realmObjectProxy != null) {
			return (TrackingDocumentRealm) realmObjectProxy;
		}

		TrackingDocumentRealmProxy2 realmObject;
		boolean canUpdate;
		// Look up the row by primary key. A null ID is matched with findFirstNull, since the ID
		// column is nullable. A result of -1 means no row has that ID, and the method then inserts
		// instead of updating.
		if (update) {
			Table table = realm.schema.getTable(TrackingDocumentRealm.class);
			long pkColumnIndex = columnInfo.idIndex;
			String value = object.getId();
			long rowIndex;
			if (value == null) {
				rowIndex = table.findFirstNull(pkColumnIndex);
			} else {
				rowIndex = table.findFirstString(pkColumnIndex, value);
			}
			if (rowIndex != -1L) {
				try {
					UncheckedRow row = table.getUncheckedRow(rowIndex);
					List<String> excludeFields = Collections.emptyList();
					// The object context is filled so the constructor's injection picks up this
					// row and column info. acceptDefaultValue false turns setter calls made during
					// construction into no-ops.
					objectContext.realm = realm;
					objectContext.row = row;
					objectContext.columnInfo = columnInfo;
					objectContext.acceptDefaultValue = false;
					objectContext.excludeFields = excludeFields;
					realmObject = new TrackingDocumentRealmProxy2();
					// Cached before any linked object is copied, so a link back to this object
					// resolves to this proxy.
					cache.put(object, realmObject);
				} finally {
					// Clearing in finally means a failed construction cannot leave this row in the
					// context for the next proxy built on this thread.
					objectContext.clear();
				}
				canUpdate = update;
			} else {
				canUpdate = false;
				realmObject = null;
			}
		} else {
			canUpdate = update;
			realmObject = null;
		}

		TrackingDocumentRealm result;
		// Update path: every column, including the link and the lists, is loaded into one
		// OsObjectBuilder and written together by updateExistingObject. Nested objects are copied
		// with update true as well.
		if (canUpdate) {
			Table table = realm.schema.getTable(TrackingDocumentRealm.class);
			OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
			builder.addString(columnInfo.idIndex, object.getId());
			builder.addString(columnInfo.nameIndex, object.getName());
			builder.addString(columnInfo.deptIdIndex, object.getDeptId());
			builder.addString(columnInfo.fromDateIndex, object.getFromDate());
			builder.addString(columnInfo.toDateIndex, object.getToDate());
			builder.addString(columnInfo.assignByNameIndex, object.getAssignByName());
			builder.addString(columnInfo.assignByLoginNameIndex, object.getAssignByLoginName());
			builder.addString(columnInfo.assignByPictureIndex, object.getAssignByPicture());
			builder.addString(columnInfo.assignByJobTitleIndex, object.getAssignByJobTitle());
			builder.addString(columnInfo.assignToNameIndex, object.getAssignToName());
			builder.addString(columnInfo.assignToLoginNameIndex, object.getAssignToLoginName());
			builder.addString(columnInfo.assignToPictureIndex, object.getAssignToPicture());
			builder.addString(columnInfo.assignToJobTitleIndex, object.getAssignToJobTitle());
			builder.addString(columnInfo.parentIdIndex, object.getParentId());
			// Primitive values are boxed for the builder; they are never null, because the model
			// getters return primitives.
			builder.addDouble(columnInfo.percentFinishIndex, Double.valueOf(object.getPercentFinish()));
			builder.addInteger(columnInfo.typeIndex, Integer.valueOf(object.getType()));
			builder.addString(columnInfo.lastResultIndex, object.getLastResult());
			builder.addString(columnInfo.docIdIndex, object.getDocId());
			builder.addInteger(columnInfo.statusIndex, Integer.valueOf(object.getStatus()));

			TrackingDocumentStatusRealm trackingstatusObj = object.getTrackingStatus();
			if (trackingstatusObj == null) {
				// A null link is added explicitly so the update clears any link the row already
				// had.
				OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.trackingStatusIndex);
			} else {
				TrackingDocumentStatusRealm cachetrackingstatus = (TrackingDocumentStatusRealm) cache.get(trackingstatusObj);
				if (cachetrackingstatus != null) {
					builder.addObject(columnInfo.trackingStatusIndex, cachetrackingstatus);
				} else {
					RealmSchema schema = realm.schema;
					schema.checkIndices();
					// A status not seen before in this call tree is copied, or updated by its own
					// key, through its proxy class with the shared cache.
					builder.addObject(columnInfo.trackingStatusIndex, TrackingDocumentStatusRealmProxy.copyOrUpdate(realm, (TrackingDocumentStatusRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentStatusRealm.class), trackingstatusObj, true, cache, flags));
				}
			}
			builder.addBoolean(columnInfo.hasChildIndex, Boolean.valueOf(object.getHasChild()));
			builder.addString(columnInfo.docRelatedIdIndex, object.getDocRelatedId());
			builder.addBoolean(columnInfo.isOverDueIndex, Boolean.valueOf(object.isOverDue()));

			RealmList<FileTrackingDocumentRealm> filetrackingdocumentsList = object.getFileTrackingDocuments();
			// Each list is rebuilt from managed objects, reusing cached copies. A null source list
			// is written as an empty list, so the update empties whatever the row held.
			if (filetrackingdocumentsList != null) {
				RealmList<FileTrackingDocumentRealm> filetrackingdocumentsManagedList = new RealmList<FileTrackingDocumentRealm>();
				for (int i = 0; i < filetrackingdocumentsList.size(); i++) {
					FileTrackingDocumentRealm filetrackingdocumentsItem = filetrackingdocumentsList.get(i);
					FileTrackingDocumentRealm cachefiletrackingdocuments = (FileTrackingDocumentRealm) cache.get(filetrackingdocumentsItem);
					if (cachefiletrackingdocuments != null) {
						filetrackingdocumentsManagedList.add(cachefiletrackingdocuments);
					} else {
						RealmSchema schema = realm.schema;
						schema.checkIndices();
						filetrackingdocumentsManagedList.add(TrackingDocumentFileProxy.copyOrUpdate(realm, (TrackingDocumentFileProxy.ColumnInfo) schema.columnIndices.getColumnInfo(FileTrackingDocumentRealm.class), filetrackingdocumentsItem, true, cache, flags));
					}
				}
				builder.addObjectList(columnInfo.fileTrackingDocumentsIndex, filetrackingdocumentsManagedList);
			} else {
				builder.addObjectList(columnInfo.fileTrackingDocumentsIndex, new RealmList<FileTrackingDocumentRealm>());
			}
			builder.addInteger(columnInfo.levelIndex, Integer.valueOf(object.getLevel()));

			RealmList<TrackingDocumentRecentChildsRealm> recentchildsList = object.getRecentChilds();
			if (recentchildsList != null) {
				RealmList<TrackingDocumentRecentChildsRealm> recentchildsManagedList = new RealmList<TrackingDocumentRecentChildsRealm>();
				for (int i = 0; i < recentchildsList.size(); i++) {
					TrackingDocumentRecentChildsRealm recentchildsItem = recentchildsList.get(i);
					TrackingDocumentRecentChildsRealm cacherecentchilds = (TrackingDocumentRecentChildsRealm) cache.get(recentchildsItem);
					if (cacherecentchilds != null) {
						recentchildsManagedList.add(cacherecentchilds);
					} else {
						RealmSchema schema = realm.schema;
						schema.checkIndices();
						recentchildsManagedList.add(TrackingDocumentRecentChildsRealmProxy.copyOrUpdate(realm, (TrackingDocumentRecentChildsRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentRecentChildsRealm.class), recentchildsItem, true, cache, flags));
					}
				}
				builder.addObjectList(columnInfo.recentChildsIndex, recentchildsManagedList);
			} else {
				builder.addObjectList(columnInfo.recentChildsIndex, new RealmList<TrackingDocumentRecentChildsRealm>());
			}

			RealmList<TrackingDocumentItemActionRealm> itemactionsList = object.getItemActions();
			if (itemactionsList != null) {
				RealmList<TrackingDocumentItemActionRealm> itemactionsManagedList = new RealmList<TrackingDocumentItemActionRealm>();
				for (int i = 0; i < itemactionsList.size(); i++) {
					TrackingDocumentItemActionRealm itemactionsItem = itemactionsList.get(i);
					TrackingDocumentItemActionRealm cacheitemactions = (TrackingDocumentItemActionRealm) cache.get(itemactionsItem);
					if (cacheitemactions != null) {
						itemactionsManagedList.add(cacheitemactions);
					} else {
						RealmSchema schema = realm.schema;
						schema.checkIndices();
						itemactionsManagedList.add(TrackingDocumentItemActionRealmProxy.copyOrUpdate(realm, (TrackingDocumentItemActionRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentItemActionRealm.class), itemactionsItem, true, cache, flags));
					}
				}
				builder.addObjectList(columnInfo.itemActionsIndex, itemactionsManagedList);
			} else {
				builder.addObjectList(columnInfo.itemActionsIndex, new RealmList<TrackingDocumentItemActionRealm>());
			}

			RealmList<TrackingDocumentRealm> childsList = object.getChilds();
			if (childsList != null) {
				RealmList<TrackingDocumentRealm> childsManagedList = new RealmList<TrackingDocumentRealm>();
				for (int i = 0; i < childsList.size(); i++) {
					TrackingDocumentRealm childsItem = childsList.get(i);
					TrackingDocumentRealm cachechilds = (TrackingDocumentRealm) cache.get(childsItem);
					if (cachechilds != null) {
						childsManagedList.add(cachechilds);
					} else {
						RealmSchema schema = realm.schema;
						schema.checkIndices();
						// Children are the same type, so this recurses into copyOrUpdate with the
						// same cache and column info from the schema.
						childsManagedList.add(copyOrUpdate(realm, (ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentRealm.class), childsItem, true, cache, flags));
					}
				}
				builder.addObjectList(columnInfo.childsIndex, childsManagedList);
			} else {
				builder.addObjectList(columnInfo.childsIndex, new RealmList<TrackingDocumentRealm>());
			}
			// result is the proxy created during the lookup above, and its row is the one just
			// updated.
			builder.updateExistingObject();
			result = realmObject;
		} else {
			RealmObjectProxy cachedRealmObject = cache.get(object);
			if (cachedRealmObject != null) {
				result = (TrackingDocumentRealm) cachedRealmObject;
			} else {
				// Insert path: only scalar columns go into the builder. createNewObject adds the
				// row; because ID is the table's primary key, an ID that already has a row is
				// rejected.
				Table table = realm.schema.getTable(TrackingDocumentRealm.class);
				OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
				builder.addString(columnInfo.idIndex, object.getId());
				builder.addString(columnInfo.nameIndex, object.getName());
				builder.addString(columnInfo.deptIdIndex, object.getDeptId());
				builder.addString(columnInfo.fromDateIndex, object.getFromDate());
				builder.addString(columnInfo.toDateIndex, object.getToDate());
				builder.addString(columnInfo.assignByNameIndex, object.getAssignByName());
				builder.addString(columnInfo.assignByLoginNameIndex, object.getAssignByLoginName());
				builder.addString(columnInfo.assignByPictureIndex, object.getAssignByPicture());
				builder.addString(columnInfo.assignByJobTitleIndex, object.getAssignByJobTitle());
				builder.addString(columnInfo.assignToNameIndex, object.getAssignToName());
				builder.addString(columnInfo.assignToLoginNameIndex, object.getAssignToLoginName());
				builder.addString(columnInfo.assignToPictureIndex, object.getAssignToPicture());
				builder.addString(columnInfo.assignToJobTitleIndex, object.getAssignToJobTitle());
				builder.addString(columnInfo.parentIdIndex, object.getParentId());
				builder.addDouble(columnInfo.percentFinishIndex, Double.valueOf(object.getPercentFinish()));
				builder.addInteger(columnInfo.typeIndex, Integer.valueOf(object.getType()));
				builder.addString(columnInfo.lastResultIndex, object.getLastResult());
				builder.addString(columnInfo.docIdIndex, object.getDocId());
				builder.addInteger(columnInfo.statusIndex, Integer.valueOf(object.getStatus()));
				builder.addBoolean(columnInfo.hasChildIndex, Boolean.valueOf(object.getHasChild()));
				builder.addString(columnInfo.docRelatedIdIndex, object.getDocRelatedId());
				builder.addBoolean(columnInfo.isOverDueIndex, Boolean.valueOf(object.isOverDue()));
				builder.addInteger(columnInfo.levelIndex, Integer.valueOf(object.getLevel()));
				UncheckedRow row = builder.createNewObject();

				// The proxy for the new row is built the same way as in the lookup above, except
				// that the context is cleared right after the constructor rather than in a
				// finally.
				BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
				RealmSchema rowSchema = realm.getSchema();
				rowSchema.checkIndices();
				app.realm.proxy.internal.ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(TrackingDocumentRealm.class);
				List<String> excludeFields = Collections.emptyList();
				context.realm = realm;
				context.row = row;
				context.columnInfo = rowColumnInfo;
				context.acceptDefaultValue = false;
				context.excludeFields = excludeFields;
				TrackingDocumentRealmProxy2 managedObject = new TrackingDocumentRealmProxy2();
				result = managedObject;
				context.clear();
				// Cached before the link and lists are filled, so cycles through Childs come back
				// to this proxy.
				cache.put(object, managedObject);

				TrackingDocumentStatusRealm trackingstatusObj = object.getTrackingStatus();
				if (trackingstatusObj == null) {
					// The link and lists are set through the proxy's own setters, now past
					// construction, so they write straight to the row. Nested objects are copied
					// first so the setters receive managed values.
					managedObject.setTrackingStatus(null);
				} else {
					TrackingDocumentStatusRealm cachetrackingstatus = (TrackingDocumentStatusRealm) cache.get(trackingstatusObj);
					if (cachetrackingstatus != null) {
						managedObject.setTrackingStatus(cachetrackingstatus);
					} else {
						RealmSchema schema = realm.schema;
						schema.checkIndices();
						// Nested copies get the caller's update flag. With update true and no
						// existing row for this ID, linked objects can still update rows that
						// already exist for their own keys.
						managedObject.setTrackingStatus(TrackingDocumentStatusRealmProxy.copyOrUpdate(realm, (TrackingDocumentStatusRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentStatusRealm.class), trackingstatusObj, update, cache, flags));
					}
				}

				RealmList<FileTrackingDocumentRealm> filetrackingdocumentsList = object.getFileTrackingDocuments();
				if (filetrackingdocumentsList != null) {
					RealmList<FileTrackingDocumentRealm> filetrackingdocumentsRealmList = managedObject.getFileTrackingDocuments();
					// The new row's list is cleared before appending, then filled in source order
					// from cached or freshly copied items.
					filetrackingdocumentsRealmList.clear();
					for (int i = 0; i < filetrackingdocumentsList.size(); i++) {
						FileTrackingDocumentRealm filetrackingdocumentsItem = filetrackingdocumentsList.get(i);
						FileTrackingDocumentRealm cachefiletrackingdocuments = (FileTrackingDocumentRealm) cache.get(filetrackingdocumentsItem);
						if (cachefiletrackingdocuments != null) {
							filetrackingdocumentsRealmList.add(cachefiletrackingdocuments);
						} else {
							RealmSchema schema = realm.schema;
							schema.checkIndices();
							filetrackingdocumentsRealmList.add(TrackingDocumentFileProxy.copyOrUpdate(realm, (TrackingDocumentFileProxy.ColumnInfo) schema.columnIndices.getColumnInfo(FileTrackingDocumentRealm.class), filetrackingdocumentsItem, update, cache, flags));
						}
					}
				}

				RealmList<TrackingDocumentRecentChildsRealm> recentchildsList = object.getRecentChilds();
				if (recentchildsList != null) {
					RealmList<TrackingDocumentRecentChildsRealm> recentchildsRealmList = managedObject.getRecentChilds();
					recentchildsRealmList.clear();
					for (int i = 0; i < recentchildsList.size(); i++) {
						TrackingDocumentRecentChildsRealm recentchildsItem = recentchildsList.get(i);
						TrackingDocumentRecentChildsRealm cacherecentchilds = (TrackingDocumentRecentChildsRealm) cache.get(recentchildsItem);
						if (cacherecentchilds != null) {
							recentchildsRealmList.add(cacherecentchilds);
						} else {
							RealmSchema schema = realm.schema;
							schema.checkIndices();
							recentchildsRealmList.add(TrackingDocumentRecentChildsRealmProxy.copyOrUpdate(realm, (TrackingDocumentRecentChildsRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentRecentChildsRealm.class), recentchildsItem, update, cache, flags));
						}
					}
				}

				RealmList<TrackingDocumentItemActionRealm> itemactionsList = object.getItemActions();
				if (itemactionsList != null) {
					RealmList<TrackingDocumentItemActionRealm> itemactionsRealmList = managedObject.getItemActions();
					itemactionsRealmList.clear();
					for (int i = 0; i < itemactionsList.size(); i++) {
						TrackingDocumentItemActionRealm itemactionsItem = itemactionsList.get(i);
						TrackingDocumentItemActionRealm cacheitemactions = (TrackingDocumentItemActionRealm) cache.get(itemactionsItem);
						if (cacheitemactions != null) {
							itemactionsRealmList.add(cacheitemactions);
						} else {
							RealmSchema schema = realm.schema;
							schema.checkIndices();
							itemactionsRealmList.add(TrackingDocumentItemActionRealmProxy.copyOrUpdate(realm, (TrackingDocumentItemActionRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentItemActionRealm.class), itemactionsItem, update, cache, flags));
						}
					}
				}

				RealmList<TrackingDocumentRealm> childsList = object.getChilds();
				if (childsList != null) {
					RealmList<TrackingDocumentRealm> childsRealmList = managedObject.getChilds();
					childsRealmList.clear();
					for (int i = 0; i < childsList.size(); i++) {
						TrackingDocumentRealm childsItem = childsList.get(i);
						TrackingDocumentRealm cachechilds = (TrackingDocumentRealm) cache.get(childsItem);
						if (cachechilds != null) {
							childsRealmList.add(cachechilds);
						} else {
							RealmSchema schema = realm.schema;
							schema.checkIndices();
							// Recursion for child documents with the caller's update flag and the
							// shared cache.
							childsRealmList.add(copyOrUpdate(realm, (ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentRealm.class), childsItem, update, cache, flags));
						}
					}
				}
			}
		}
		// This is the cached proxy, the proxy of the updated row or the new one, depending on the
		// branch taken.
		return result;
	}

	/**
	 * Writes the object's data into the row with the same ID, creating that row if needed, and
	 * returns its row index; no proxy is created. cache maps each source object to its row index
	 * and is shared with nested inserts, so an object reached twice is written once.
	 */
	public static long insertOrUpdate(Realm realm, TrackingDocumentRealm object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			// Already managed by this Realm's file: its row index is returned and nothing is
			// written. Unlike copyOrUpdate there is no thread check, and a managed object from
			// another file is written into this one.
			if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
				return proxy.realmGet$proxyState().row.getIndex();
			}
		}
		Table table = realm.schema.getTable(TrackingDocumentRealm.class);
		// This value is passed as the first argument to every static native setter below.
		long tableNativePtr = table.b;
		RealmSchema schema = realm.schema;
		schema.checkIndices();
		ColumnInfo columnInfo = (ColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentRealm.class);
		long pkColumnIndex = columnInfo.idIndex;
		String primaryKeyValue = object.getId();
		long rowIndex;
		// Find the row by primary key, matching a null ID with nativeFindFirstNull. A result of -1
		// means none exists, so createRowWithPrimaryKey adds a row holding only the key, and the
		// columns below fill the rest.
		if (primaryKeyValue == null) {
			rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
		} else {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
		}
		if (rowIndex == -1L) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
		}
		// Cached before nested objects are inserted, so a link back to this object resolves to
		// this row instead of recursing again.
		cache.put(object, rowIndex);
		String realmGet$Name = object.getName();
		if (realmGet$Name != null) {
			// The final false writes an ordinary value, not a default. A null String explicitly
			// sets the column null, so an existing row's old value is overwritten either way.
			Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
		}
		String realmGet$DeptId = object.getDeptId();
		if (realmGet$DeptId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deptIdIndex, rowIndex, realmGet$DeptId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.deptIdIndex, rowIndex, false);
		}
		String realmGet$FromDate = object.getFromDate();
		if (realmGet$FromDate != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.fromDateIndex, rowIndex, realmGet$FromDate, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.fromDateIndex, rowIndex, false);
		}
		String realmGet$ToDate = object.getToDate();
		if (realmGet$ToDate != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.toDateIndex, rowIndex, realmGet$ToDate, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.toDateIndex, rowIndex, false);
		}
		String realmGet$AssignByName = object.getAssignByName();
		if (realmGet$AssignByName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.assignByNameIndex, rowIndex, realmGet$AssignByName, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.assignByNameIndex, rowIndex, false);
		}
		String realmGet$AssignByLoginName = object.getAssignByLoginName();
		if (realmGet$AssignByLoginName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.assignByLoginNameIndex, rowIndex, realmGet$AssignByLoginName, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.assignByLoginNameIndex, rowIndex, false);
		}
		String realmGet$AssignByPicture = object.getAssignByPicture();
		if (realmGet$AssignByPicture != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.assignByPictureIndex, rowIndex, realmGet$AssignByPicture, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.assignByPictureIndex, rowIndex, false);
		}
		String realmGet$AssignByJobTitle = object.getAssignByJobTitle();
		if (realmGet$AssignByJobTitle != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.assignByJobTitleIndex, rowIndex, realmGet$AssignByJobTitle, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.assignByJobTitleIndex, rowIndex, false);
		}
		String realmGet$AssignToName = object.getAssignToName();
		if (realmGet$AssignToName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.assignToNameIndex, rowIndex, realmGet$AssignToName, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.assignToNameIndex, rowIndex, false);
		}
		String realmGet$AssignToLoginName = object.getAssignToLoginName();
		if (realmGet$AssignToLoginName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.assignToLoginNameIndex, rowIndex, realmGet$AssignToLoginName, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.assignToLoginNameIndex, rowIndex, false);
		}
		String realmGet$AssignToPicture = object.getAssignToPicture();
		if (realmGet$AssignToPicture != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.assignToPictureIndex, rowIndex, realmGet$AssignToPicture, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.assignToPictureIndex, rowIndex, false);
		}
		String realmGet$AssignToJobTitle = object.getAssignToJobTitle();
		if (realmGet$AssignToJobTitle != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.assignToJobTitleIndex, rowIndex, realmGet$AssignToJobTitle, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.assignToJobTitleIndex, rowIndex, false);
		}
		String realmGet$ParentId = object.getParentId();
		if (realmGet$ParentId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$ParentId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
		}
		// Primitive columns are written directly and have no null case.
		Table.nativeSetDouble(tableNativePtr, columnInfo.percentFinishIndex, rowIndex, object.getPercentFinish(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getType(), false);
		String realmGet$LastResult = object.getLastResult();
		if (realmGet$LastResult != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.lastResultIndex, rowIndex, realmGet$LastResult, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.lastResultIndex, rowIndex, false);
		}
		String realmGet$DocId = object.getDocId();
		if (realmGet$DocId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.docIdIndex, rowIndex, realmGet$DocId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.docIdIndex, rowIndex, false);
		}
		Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.getStatus(), false);
		TrackingDocumentStatusRealm realmGet$TrackingStatus = object.getTrackingStatus();
		if (realmGet$TrackingStatus != null) {
			// The linked status is inserted or updated only if the cache has no row index for it
			// yet, then linked by that index. A null status clears the link.
			Long cacheTrackingStatus = cache.get(realmGet$TrackingStatus);
			if (cacheTrackingStatus == null) {
				cacheTrackingStatus = TrackingDocumentStatusRealmProxy.insertOrUpdate(realm, realmGet$TrackingStatus, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.trackingStatusIndex, rowIndex, cacheTrackingStatus, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingStatusIndex, rowIndex);
		}
		Table.nativeSetBoolean(tableNativePtr, columnInfo.hasChildIndex, rowIndex, object.getHasChild(), false);
		String realmGet$DocRelatedId = object.getDocRelatedId();
		if (realmGet$DocRelatedId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.docRelatedIdIndex, rowIndex, realmGet$DocRelatedId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.docRelatedIdIndex, rowIndex, false);
		}
		Table.nativeSetBoolean(tableNativePtr, columnInfo.isOverDueIndex, rowIndex, object.isOverDue(), false);
		// Each list is addressed through a fresh OsList on this row. With equal lengths, slots are
		// overwritten in place; otherwise the list is emptied and refilled, and a null source list
		// leaves it empty. Stored [X, Y] with source [Y] ends as [Y].
		OsList fileTrackingDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileTrackingDocumentsIndex);
		RealmList<FileTrackingDocumentRealm> fileTrackingDocumentsList = object.getFileTrackingDocuments();
		if (fileTrackingDocumentsList != null && fileTrackingDocumentsList.size() == fileTrackingDocumentsOsList.size()) {
			int objectCount = fileTrackingDocumentsList.size();
			for (int i = 0; i < objectCount; i++) {
				FileTrackingDocumentRealm fileTrackingDocumentsItem = fileTrackingDocumentsList.get(i);
				Long cacheItemIndexFileTrackingDocuments = cache.get(fileTrackingDocumentsItem);
				if (cacheItemIndexFileTrackingDocuments == null) {
					cacheItemIndexFileTrackingDocuments = TrackingDocumentFileProxy.insertOrUpdate(realm, fileTrackingDocumentsItem, cache);
				}
				fileTrackingDocumentsOsList.setRow(i, cacheItemIndexFileTrackingDocuments.longValue());
			}
		} else {
			OsList.nativeRemoveAll(fileTrackingDocumentsOsList.nativePtr);
			if (fileTrackingDocumentsList != null) {
				for (FileTrackingDocumentRealm fileTrackingDocumentsItem : fileTrackingDocumentsList) {
					Long cacheItemIndexFileTrackingDocuments = cache.get(fileTrackingDocumentsItem);
					if (cacheItemIndexFileTrackingDocuments == null) {
						cacheItemIndexFileTrackingDocuments = TrackingDocumentFileProxy.insertOrUpdate(realm, fileTrackingDocumentsItem, cache);
					}
					OsList.nativeAddRow(fileTrackingDocumentsOsList.nativePtr, cacheItemIndexFileTrackingDocuments);
				}
			}
		}
		Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.getLevel(), false);
		// Same list write as FileTrackingDocuments, with RecentChilds elements inserted through
		// their own proxy class.
		OsList recentChildsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recentChildsIndex);
		RealmList<TrackingDocumentRecentChildsRealm> recentChildsList = object.getRecentChilds();
		if (recentChildsList != null && recentChildsList.size() == recentChildsOsList.size()) {
			int objectCount = recentChildsList.size();
			for (int i = 0; i < objectCount; i++) {
				TrackingDocumentRecentChildsRealm recentChildsItem = recentChildsList.get(i);
				Long cacheItemIndexRecentChilds = cache.get(recentChildsItem);
				if (cacheItemIndexRecentChilds == null) {
					cacheItemIndexRecentChilds = TrackingDocumentRecentChildsRealmProxy.insertOrUpdate(realm, recentChildsItem, cache);
				}
				recentChildsOsList.setRow(i, cacheItemIndexRecentChilds.longValue());
			}
		} else {
			OsList.nativeRemoveAll(recentChildsOsList.nativePtr);
			if (recentChildsList != null) {
				for (TrackingDocumentRecentChildsRealm recentChildsItem : recentChildsList) {
					Long cacheItemIndexRecentChilds = cache.get(recentChildsItem);
					if (cacheItemIndexRecentChilds == null) {
						cacheItemIndexRecentChilds = TrackingDocumentRecentChildsRealmProxy.insertOrUpdate(realm, recentChildsItem, cache);
					}
					OsList.nativeAddRow(recentChildsOsList.nativePtr, cacheItemIndexRecentChilds);
				}
			}
		}
		// Same list write again for ItemActions; each item's row index comes from the cache or
		// from its proxy's insertOrUpdate.
		OsList itemActionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemActionsIndex);
		RealmList<TrackingDocumentItemActionRealm> itemActionsList = object.getItemActions();
		if (itemActionsList != null && itemActionsList.size() == itemActionsOsList.size()) {
			int objectCount = itemActionsList.size();
			for (int i = 0; i < objectCount; i++) {
				TrackingDocumentItemActionRealm itemActionsItem = itemActionsList.get(i);
				Long cacheItemIndexItemActions = cache.get(itemActionsItem);
				if (cacheItemIndexItemActions == null) {
					cacheItemIndexItemActions = TrackingDocumentItemActionRealmProxy.insertOrUpdate(realm, itemActionsItem, cache);
				}
				itemActionsOsList.setRow(i, cacheItemIndexItemActions.longValue());
			}
		} else {
			OsList.nativeRemoveAll(itemActionsOsList.nativePtr);
			if (itemActionsList != null) {
				for (TrackingDocumentItemActionRealm itemActionsItem : itemActionsList) {
					Long cacheItemIndexItemActions = cache.get(itemActionsItem);
					if (cacheItemIndexItemActions == null) {
						cacheItemIndexItemActions = TrackingDocumentItemActionRealmProxy.insertOrUpdate(realm, itemActionsItem, cache);
					}
					OsList.nativeAddRow(itemActionsOsList.nativePtr, cacheItemIndexItemActions);
				}
			}
		}
		OsList childsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childsIndex);
		RealmList<TrackingDocumentRealm> childsList = object.getChilds();
		if (childsList != null && childsList.size() == childsOsList.size()) {
			int objectCount = childsList.size();
			for (int i = 0; i < objectCount; i++) {
				TrackingDocumentRealm childsItem = childsList.get(i);
				Long cacheItemIndexChilds = cache.get(childsItem);
				if (cacheItemIndexChilds == null) {
					// Child documents recurse into this method with the same cache. A child
					// already cached, such as an ancestor, is linked by its index without being
					// written again.
					cacheItemIndexChilds = insertOrUpdate(realm, childsItem, cache);
				}
				childsOsList.setRow(i, cacheItemIndexChilds.longValue());
			}
		} else {
			OsList.nativeRemoveAll(childsOsList.nativePtr);
			if (childsList != null) {
				for (TrackingDocumentRealm childsItem : childsList) {
					Long cacheItemIndexChilds = cache.get(childsItem);
					if (cacheItemIndexChilds == null) {
						cacheItemIndexChilds = insertOrUpdate(realm, childsItem, cache);
					}
					OsList.nativeAddRow(childsOsList.nativePtr, cacheItemIndexChilds);
				}
			}
		}
		// The index of the row that was found or created, which callers use to link to it.
		return rowIndex;
	}

	static {
		// The model's schema has 28 persisted properties and 0 computed ones, in the same order
		// ColumnInfo reads them.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackingDocumentRealm", 28, 0);
		// ID is the primary key, indexed and not required, so null is a valid key; this is why
		// both lookups handle a null ID.
		builder.addPersistedProperty("ID", RealmFieldType.STRING, true, true, false);
		// Strings are declared not required and so nullable. The primitive columns, PercentFinish,
		// Type, Status, HasChild, IsOverDue and level, are required.
		builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("DeptID", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("FromDate", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("ToDate", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("AssignByName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("AssignByLoginName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("AssignByPicture", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("AssignByJobTitle", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("AssignToName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("AssignToLoginName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("AssignToPicture", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("AssignToJobTitle", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("ParentId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("PercentFinish", RealmFieldType.DOUBLE, false, false, true);
		builder.addPersistedProperty("Type", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("LastResult", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("DocID", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("Status", RealmFieldType.INTEGER, false, false, true);
		// Link properties name their target model. TrackingStatus holds one object, and the four
		// LIST properties hold ordered references.
		builder.addPersistedLinkProperty("TrackingStatus", RealmFieldType.OBJECT, "TrackingDocumentStatusRealm");
		builder.addPersistedProperty("HasChild", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("DocRelatedID", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("IsOverDue", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedLinkProperty("FileTrackingDocuments", RealmFieldType.LIST, "TrackingDocumentFileRealm");
		builder.addPersistedProperty("level", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedLinkProperty("RecentChilds", RealmFieldType.LIST, "TrackingDocumentRecentChildsRealm");
		builder.addPersistedLinkProperty("ItemActions", RealmFieldType.LIST, "TrackingDocumentItemActionRealm");
		// Childs targets this same model, which lets documents nest to any depth and lets copies
		// recurse.
		builder.addPersistedLinkProperty("Childs", RealmFieldType.LIST, "TrackingDocumentRealm");
		// SCHEMA_INFO is final and assigned only here, once when the class is initialized.
		SCHEMA_INFO = builder.build();
	}

}
