/*
 * Maps document objects onto rows of the "InfoDocumentRealm" table, which has 32 columns: 24
 * scalar columns, 4 single links and 4 link lists. The static schema block and
 * InfoDocumentColumnInfo describe the same 32 properties. Each column key the accessors use comes
 * from the column info. A proxy is bound to one row through the BaseRealm.RealmThreadContext
 * object held in BaseRealm.i: the realm, row, column info, a flag and an exclusion list must all
 * be set there before the constructor runs, and realm$injectObjectContext copies them into
 * proxyState. Getters and setters then read and write that row. copyOrUpdate returns a managed
 * proxy for an object, and insertOrUpdate writes an object straight into a row and returns its
 * key; both recurse into the linked proxies and share a cache so each source object is stored
 * once.
 */
package app.realm.proxy;

import app.model.content.ContentRecord;
import app.model.content.ItemGroup;
import app.model.content.Label;
import app.model.content.Measure;
import app.model.content.Rating;
import app.model.content.Report;
import app.model.content.Score;
import app.model.content.SecretDocument;
import app.model.content.Span;
import app.text.UiHelper;
import io.realm.RealmFieldType;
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

/**
 * Extends ContentRecord, so a row-backed instance can be passed wherever a ContentRecord is
 * expected. Several accessors read or write a column other than the one their name suggests:
 * getKey reads FromDate, getNote reads ItemType, getLabel reads ApprovedByJobTitle, getTotal reads
 * Status, getSubmissions reads UnReadColor, getSchedule reads SecretDocument, and getAttachments,
 * getEntries and getHistory return FileDocuments, ItemActions and RelatedDocuments. copyOrUpdate,
 * insertOrUpdate and toString rely on exactly these pairings.
 */
public class InfoDocumentRealmProxy extends ContentRecord implements RealmObjectProxy, InfoDocumentRealmInterface {

    /**
     * Column keys for this table, taken from the thread context's c field in
     * realm$injectObjectContext. Every accessor indexes the row with a key from here, so it must
     * belong to the same schema as the row in proxyState.b.
     */
    public InfoDocumentColumnInfo columnInfo;
    /**
     * Holds the realm (d), the row (b), and the flag (e) and exclusion list (f) that the setters
     * check. It stays null until realm$injectObjectContext runs, and every accessor dereferences
     * it.
     */
    public ProxyState<ContentRecord> proxyState;
    /**
     * Cache for the FileDocuments list, filled on the first getAttachments call and returned
     * unchanged afterwards. It stays bound to this proxy's row for the proxy's lifetime.
     */
    public RealmList<ItemGroup> fileDocumentsList;
    /**
     * Cache for the TrackingDocuments list, built on the first getTrackingDocuments call and
     * reused after that.
     */
    public RealmList<Report> trackingDocumentsList;
    /**
     * Cache for the ItemActions list, built on the first getEntries call and reused after that.
     */
    public RealmList<Label> itemActionsList;
    /**
     * Cache for the RelatedDocuments list, built on the first getHistory call and reused after
     * that.
     */
    public RealmList<Rating> relatedDocumentsList;

    /**
     * Holds one column key per persisted property (32 in all) plus maxColumnIndexValue. Any
     * property added to the schema block also needs a key field here, an assignment in the
     * constructor, a line in the copy method, and a changed count in super(32, true).
     */
    public static final class InfoDocumentColumnInfo extends RealmProxyTypes.ColumnInfo {
        /**
         * Set last in the constructor from objectSchemaInfo.a(). copyOrUpdate passes it as the
         * size argument of every OsObjectBuilder it creates.
         */
        public long maxColumnIndexValue;
        /**
         * Key of the ID column. copyOrUpdate and insertOrUpdate search this column to find an
         * existing row before they create one.
         */
        public long idColKey;
        public long docNumberColKey;
        public long serialNumberColKey;
        public long summaryColKey;
        public long contentColKey;
        public long docDateColKey;
        public long senderColKey;
        public long receiverColKey;
        public long statusColKey;
        public long isInComingColKey;
        public long approvedByNameColKey;
        public long approvedByJobTitleColKey;
        public long approvedByPictureColKey;
        public long receivedDateColKey;
        public long fromDateColKey;
        public long toDateColKey;
        public long editDepartmentColKey;
        public long workFlowStepIdColKey;
        public long createdColKey;
        public long authorNameColKey;
        public long modifiedColKey;
        public long categorizeNameColKey;
        public long priorityDocumentColKey;
        public long secretDocumentColKey;
        public long statusDocumentColKey;
        public long unReadColorColKey;
        public long itemTypeColKey;
        public long fileDocumentsColKey;
        public long trackingDocumentsColKey;
        public long itemActionsColKey;
        public long relatedDocumentsColKey;
        public long importantDocumentColKey;

        /**
         * Resolves every key against the "InfoDocumentRealm" entry of schemaInfo. That name must
         * match the name given to the schema builder below, or the lookup works against a
         * different object schema.
         */
        public InfoDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 32 matches the number of key fields assigned below.
            super(32, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfoDocumentRealm");
            // Each key comes from the inherited a method, called with the property name twice and
            // the object schema. The names here are the persisted names from the schema block, not
            // the Java field names.
            this.idColKey = a("ID", "ID", objectSchemaInfo);
            this.docNumberColKey = a("DocNumber", "DocNumber", objectSchemaInfo);
            this.serialNumberColKey = a("SerialNumber", "SerialNumber", objectSchemaInfo);
            this.summaryColKey = a("Summary", "Summary", objectSchemaInfo);
            this.contentColKey = a("Content", "Content", objectSchemaInfo);
            this.docDateColKey = a("DocDate", "DocDate", objectSchemaInfo);
            this.senderColKey = a("Sender", "Sender", objectSchemaInfo);
            this.receiverColKey = a("Receiver", "Receiver", objectSchemaInfo);
            this.statusColKey = a("Status", "Status", objectSchemaInfo);
            this.isInComingColKey = a("IsInComing", "IsInComing", objectSchemaInfo);
            this.approvedByNameColKey = a("ApprovedByName", "ApprovedByName", objectSchemaInfo);
            this.approvedByJobTitleColKey = a("ApprovedByJobTitle", "ApprovedByJobTitle", objectSchemaInfo);
            this.approvedByPictureColKey = a("ApprovedByPicture", "ApprovedByPicture", objectSchemaInfo);
            this.receivedDateColKey = a("ReceivedDate", "ReceivedDate", objectSchemaInfo);
            this.fromDateColKey = a("FromDate", "FromDate", objectSchemaInfo);
            this.toDateColKey = a("ToDate", "ToDate", objectSchemaInfo);
            this.editDepartmentColKey = a("EditDepartment", "EditDepartment", objectSchemaInfo);
            this.workFlowStepIdColKey = a("WorkFlowStepID", "WorkFlowStepID", objectSchemaInfo);
            this.createdColKey = a("Created", "Created", objectSchemaInfo);
            this.authorNameColKey = a("AuthorName", "AuthorName", objectSchemaInfo);
            this.modifiedColKey = a("Modified", "Modified", objectSchemaInfo);
            this.categorizeNameColKey = a("CategorizeName", "CategorizeName", objectSchemaInfo);
            this.priorityDocumentColKey = a("PriorityDocument", "PriorityDocument", objectSchemaInfo);
            this.secretDocumentColKey = a("SecretDocument", "SecretDocument", objectSchemaInfo);
            this.statusDocumentColKey = a("StatusDocument", "StatusDocument", objectSchemaInfo);
            this.unReadColorColKey = a("UnReadColor", "UnReadColor", objectSchemaInfo);
            this.itemTypeColKey = a("ItemType", "ItemType", objectSchemaInfo);
            this.fileDocumentsColKey = a("FileDocuments", "FileDocuments", objectSchemaInfo);
            this.trackingDocumentsColKey = a("TrackingDocuments", "TrackingDocuments", objectSchemaInfo);
            this.itemActionsColKey = a("ItemActions", "ItemActions", objectSchemaInfo);
            this.relatedDocumentsColKey = a("RelatedDocuments", "RelatedDocuments", objectSchemaInfo);
            this.importantDocumentColKey = a("ImportantDocument", "ImportantDocument", objectSchemaInfo);
            // Read after all keys are assigned, so this value reflects the same object schema the
            // keys came from.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void a(RealmProxyTypes.ColumnInfo rawSrc, RealmProxyTypes.ColumnInfo rawDst) {
            InfoDocumentColumnInfo src = (InfoDocumentColumnInfo) rawSrc;
            InfoDocumentColumnInfo dst = (InfoDocumentColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.docNumberColKey = src.docNumberColKey;
            dst.serialNumberColKey = src.serialNumberColKey;
            dst.summaryColKey = src.summaryColKey;
            dst.contentColKey = src.contentColKey;
            dst.docDateColKey = src.docDateColKey;
            dst.senderColKey = src.senderColKey;
            dst.receiverColKey = src.receiverColKey;
            dst.statusColKey = src.statusColKey;
            dst.isInComingColKey = src.isInComingColKey;
            dst.approvedByNameColKey = src.approvedByNameColKey;
            dst.approvedByJobTitleColKey = src.approvedByJobTitleColKey;
            dst.approvedByPictureColKey = src.approvedByPictureColKey;
            dst.receivedDateColKey = src.receivedDateColKey;
            dst.fromDateColKey = src.fromDateColKey;
            dst.toDateColKey = src.toDateColKey;
            dst.editDepartmentColKey = src.editDepartmentColKey;
            dst.workFlowStepIdColKey = src.workFlowStepIdColKey;
            dst.createdColKey = src.createdColKey;
            dst.authorNameColKey = src.authorNameColKey;
            dst.modifiedColKey = src.modifiedColKey;
            dst.categorizeNameColKey = src.categorizeNameColKey;
            dst.priorityDocumentColKey = src.priorityDocumentColKey;
            dst.secretDocumentColKey = src.secretDocumentColKey;
            dst.statusDocumentColKey = src.statusDocumentColKey;
            dst.unReadColorColKey = src.unReadColorColKey;
            dst.itemTypeColKey = src.itemTypeColKey;
            dst.fileDocumentsColKey = src.fileDocumentsColKey;
            dst.trackingDocumentsColKey = src.trackingDocumentsColKey;
            dst.itemActionsColKey = src.itemActionsColKey;
            dst.relatedDocumentsColKey = src.relatedDocumentsColKey;
            dst.importantDocumentColKey = src.importantDocumentColKey;
            // maxColumnIndexValue is copied along with the keys, so a refreshed info keeps giving
            // OsObjectBuilder the right size.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * The schema this proxy expects for "InfoDocumentRealm". It is built once in the static block
     * and has the same 32 properties, in the same order, as the column info.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // The 32 is the number of properties added below: 27 through addPersistedProperty and 5
        // more through addPersistedLinkProperty, which adds up to 24 scalar and 8 link properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "InfoDocumentRealm", 32, 0);
        // The flags mark ID as the primary key and as indexed, but not required. A null ID is
        // therefore allowed, which is why both copy paths search for a null key separately.
        builder.addPersistedProperty("ID", RealmFieldType.STRING, true, true, false);
        // DocNumber is a required integer and maps to the int getDocNumber returns. Status and
        // IsInComing are likewise required, so no null path exists for them anywhere in this
        // class.
        builder.addPersistedProperty("DocNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("SerialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Summary", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("DocDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Sender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Receiver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("IsInComing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ApprovedByName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ApprovedByJobTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ApprovedByPicture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ReceivedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("FromDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ToDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("EditDepartment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("WorkFlowStepID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AuthorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Modified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CategorizeName", RealmFieldType.STRING, false, false, false);
        // A single link to one row of the named table. The getters return null when the link is
        // empty, and the setters accept null.
        builder.addPersistedLinkProperty("PriorityDocument", RealmFieldType.OBJECT, "InfoPriorityDocumentRealm");
        builder.addPersistedLinkProperty("SecretDocument", RealmFieldType.OBJECT, "InfoSecretDocumentRealm");
        builder.addPersistedLinkProperty("StatusDocument", RealmFieldType.OBJECT, "InfoStatusDocumentRealm");
        builder.addPersistedProperty("UnReadColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ItemType", RealmFieldType.STRING, false, false, false);
        // A list of links to rows of the named table. Its contents are rebuilt by the list setters
        // and by both copy methods.
        builder.addPersistedLinkProperty("FileDocuments", RealmFieldType.LIST, "InfoFileDocumentRealm");
        builder.addPersistedLinkProperty("TrackingDocuments", RealmFieldType.LIST, "InfoTrackingDocumentRealm");
        builder.addPersistedLinkProperty("ItemActions", RealmFieldType.LIST, "InfoItemActionRealm");
        builder.addPersistedLinkProperty("RelatedDocuments", RealmFieldType.LIST, "InfoRelatedDocumentRealm");
        builder.addPersistedLinkProperty("ImportantDocument", RealmFieldType.OBJECT, "InfoImportantDocumentRealm");
        // After build() the value is fixed. Adding or reordering a property means editing this
        // block and the column info together.
        expectedObjectSchemaInfo = builder.build();
    }

    public InfoDocumentRealmProxy() {
        this.proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state alone, so a proxy stays bound to the row it
        // first received.
        if (this.proxyState != null) {
            return;
        }
        // The context is a BaseRealm.RealmThreadContext held in BaseRealm.i. Its fields a to e
        // must all be set before this runs, or the proxy gets whatever values the context held
        // before.
        final BaseRealm.RealmThreadContext threadStateContext = (BaseRealm.RealmThreadContext) BaseRealm.i.get();
        // Context field c holds the column info. copyOrUpdate puts either its columnInfo parameter
        // or the schema's column info for ContentRecord there.
        this.columnInfo = (InfoDocumentColumnInfo)  threadStateContext.c;
        this.proxyState = new ProxyState<ContentRecord>(this);
        // Field a is the realm, b the row, d a flag that copyOrUpdate always sets to false, and e
        // the exclusion list that copyOrUpdate always leaves empty.
        this.proxyState.d = threadStateContext.a;
        this.proxyState.b    = threadStateContext.b;
        this.proxyState.e   = threadStateContext.d;
        this.proxyState.f    = threadStateContext.e;
    }

    @Override
    public String getId() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.idColKey);
    }

    @Override
    public void setContent(String value) {
        if (proxyState.a) {
            // proxyState.e comes from the context flag that copyOrUpdate sets to false, so proxies
            // it creates return here without writing whenever proxyState.a is true.
            if (!proxyState.e) {
                return;
            }
            // A null value goes through the overload that takes no value argument, because the
            // column is nullable and there is no string to pass.
            if (value == null) {
                proxyState.b.b().a(columnInfo.contentColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.contentColKey, proxyState.b.c(), value, true);
            }
        } else {
            // proxyState.d.b() is called before the row is touched, as in every getter and setter
            // in this class.
            proxyState.d.b();
            if (value == null) {
                // For null, the one-argument proxyState.b.b overload takes the column key. For a
                // string, the two-argument proxyState.b.a is used.
                proxyState.b.b(columnInfo.contentColKey);
            } else {
                proxyState.b.a(columnInfo.contentColKey, value);
            }
        }
    }

    @Override
    public void setItemType(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.itemTypeColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.itemTypeColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.itemTypeColKey);
            } else {
                proxyState.b.a(columnInfo.itemTypeColKey, value);
            }
        }
    }

    @Override
    public int getDocNumber() {
        proxyState.d.b();
        return (int) proxyState.b.h(columnInfo.docNumberColKey);
    }

    @Override
    public String getSummary() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.summaryColKey);
    }

    @Override
    public void setPageNumber(int value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            proxyState.b.b().b(columnInfo.docNumberColKey, proxyState.b.c(), value, true);
        } else {
            proxyState.d.b();
            proxyState.b.b(columnInfo.docNumberColKey, value);
        }
    }

    @Override
    public String getSerialNumber() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.serialNumberColKey);
    }

    @Override
    public void setTrackingDocuments(RealmList<Report> value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            // A field named in proxyState.f is never written. That is the exclusion list realm$injectObjectContext takes
            // from the thread context, and copyOrUpdate always hands in an empty list.
            if (proxyState.f.contains("TrackingDocuments")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<Report> original = value;
                value = new RealmList<Report>();
                for (Report item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // Reached both outside the proxyState.a branch and after the conversion above. Outside
        // that branch nothing is converted, so every element must already be a proxy or the cast
        // below throws ClassCastException. A null element fails when realmGet$proxyState() is called on it.
        proxyState.d.b();
        // The native list stored in this row's TrackingDocuments column. It is read again on every
        // call, not taken from trackingDocumentsList.
        OsList linkList = proxyState.b.j(columnInfo.trackingDocumentsColKey);
        // For lists of equal lengths, each element is set in place
        if (value != null && value.size() == linkList.a()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Report linkedObject = value.get(i);
                // proxyState.a is called on each element before its row key is taken through
                // realmGet$proxyState().b.c().
                proxyState.a(linkedObject);
                linkList.a(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        } else {
            // Delete all existing and set all new
            OsList.nativeRemoveAll(linkList.b);
            // A null argument leaves the list empty after the clear, so null and an empty list end
            // in the same stored state.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Report linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(linkList.b, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        }
    }

    @Override
    public void setPriorityDocument(Score value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            // A field named in the exclusion list is left unchanged, just as the list setters do.
            if (proxyState.f.contains("PriorityDocument")) {
                return;
            }
            // An object that is not yet a proxy is first passed to the realm's a method with no
            // import flags, and the result takes its place, so the row key below comes from a
            // managed copy.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.d).a(value, new ImportFlag[0]);
            }

            // The row is captured once, so both the clear and the write below use the same row and
            // table.
            final RealmProxyTypes.Row row = proxyState.b;

            // A null value clears the link through row.o with the link column key. The linked row
            // itself is not removed.
            if (value == null) {
                row.o(columnInfo.priorityDocumentColKey);
            } else {
                // proxyState.a(value) runs before the row key is read from the value's own proxy
                // state.
                proxyState.a(value);
                row.b().a(columnInfo.priorityDocumentColKey, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b.c(), true);
            }
        } else {
            // On this path nothing is converted, so a non-null value must already be a proxy, or
            // the cast in the write throws ClassCastException.
            proxyState.d.b();
            if (value == null) {
                proxyState.b.o(columnInfo.priorityDocumentColKey);
            } else {
                proxyState.a(value);
                proxyState.b.a(columnInfo.priorityDocumentColKey, ((RealmObjectProxy) value).realmGet$proxyState().b.c());
            }
        }
    }

    @Override
    public void setImportantDocument(Measure value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            // The exclusion list is checked under the persisted name "ImportantDocument", not the
            // Java method name.
            if (proxyState.f.contains("ImportantDocument")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.d).a(value, new ImportFlag[0]);
            }

            final RealmProxyTypes.Row row = proxyState.b;

            if (value == null) {
                row.o(columnInfo.importantDocumentColKey);
            } else {
                proxyState.a(value);
                row.b().a(columnInfo.importantDocumentColKey, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b.c(), true);
            }
        } else {
            // On this path no conversion happens, so the value has to be a proxy already.
            proxyState.d.b();
            if (value == null) {
                proxyState.b.o(columnInfo.importantDocumentColKey);
            } else {
                proxyState.a(value);
                proxyState.b.a(columnInfo.importantDocumentColKey, ((RealmObjectProxy) value).realmGet$proxyState().b.c());
            }
        }
    }

    @Override
    public void setItemActions(RealmList<Label> value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("ItemActions")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<Label> original = value;
                value = new RealmList<Label>();
                for (Label item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.d.b();
        // The native list for the ItemActions column. getEntries wraps this same column.
        OsList linkList = proxyState.b.j(columnInfo.itemActionsColKey);
        // For lists of equal lengths, each element is set in place
        if (value != null && value.size() == linkList.a()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Label linkedObject = value.get(i);
                proxyState.a(linkedObject);
                linkList.a(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        } else {
            // Delete all existing and set all new
            OsList.nativeRemoveAll(linkList.b);
            // After the clear, a null argument leaves the stored list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Label linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(linkList.b, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        }
    }

    @Override
    public void setStatusDocument(Span value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            // The exclusion list is checked under the persisted name "StatusDocument".
            if (proxyState.f.contains("StatusDocument")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.d).a(value, new ImportFlag[0]);
            }

            final RealmProxyTypes.Row row = proxyState.b;

            if (value == null) {
                row.o(columnInfo.statusDocumentColKey);
            } else {
                proxyState.a(value);
                row.b().a(columnInfo.statusDocumentColKey, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b.c(), true);
            }
        } else {
            // Here the value must already be a proxy, or the cast below throws.
            proxyState.d.b();
            if (value == null) {
                proxyState.b.o(columnInfo.statusDocumentColKey);
            } else {
                proxyState.a(value);
                proxyState.b.a(columnInfo.statusDocumentColKey, ((RealmObjectProxy) value).realmGet$proxyState().b.c());
            }
        }
    }

    @Override
    public String getReceiver() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.receiverColKey);
    }

    @Override
    public String getSender() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.senderColKey);
    }

    @Override
    public Score getPriorityDocument() {
        proxyState.d.b();
        if (proxyState.b.a(columnInfo.priorityDocumentColKey)) {
            return null;
        }
        return proxyState.d.a(Score.class,
                proxyState.b.f(columnInfo.priorityDocumentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public int getTotal() {
        proxyState.d.b();
        return (int) proxyState.b.h(columnInfo.statusColKey);
    }

    @Override
    public String getSubmissions() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.unReadColorColKey);
    }

    @Override
    public void setFileDocuments(RealmList<ItemGroup> value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("FileDocuments")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<ItemGroup> original = value;
                value = new RealmList<ItemGroup>();
                for (ItemGroup item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.d.b();
        // The native list for the FileDocuments column, which getAttachments wraps.
        OsList linkList = proxyState.b.j(columnInfo.fileDocumentsColKey);
        // For lists of equal lengths, each element is set in place
        if (value != null && value.size() == linkList.a()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemGroup linkedObject = value.get(i);
                proxyState.a(linkedObject);
                linkList.a(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        } else {
            // Delete all existing and set all new
            OsList.nativeRemoveAll(linkList.b);
            // A null argument ends with the list cleared.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemGroup linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(linkList.b, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        }

    }

    @Override
    public void setFromDate(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.fromDateColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.fromDateColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.fromDateColKey);
            } else {
                proxyState.b.a(columnInfo.fromDateColKey, value);
            }
        }
    }

    @Override
    public String getNote() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.itemTypeColKey);
    }

    @Override
    public boolean getIsInComing() {
        proxyState.d.b();
        return proxyState.b.e(columnInfo.isInComingColKey);
    }

    @Override
    public String getKey() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.fromDateColKey);
    }

    @Override
    public Measure getImportantDocument() {
        proxyState.d.b();
        if (proxyState.b.a(columnInfo.importantDocumentColKey)) {
            return null;
        }
        return proxyState.d.a(Measure.class,
                proxyState.b.f(columnInfo.importantDocumentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public String getModified() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.modifiedColKey);
    }

    @Override
    public String getApprovedByName() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.approvedByNameColKey);
    }

    @Override
    public String getDocDate() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.docDateColKey);
    }

    @Override
    public void setApprovedByJobTitle(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.approvedByJobTitleColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.approvedByJobTitleColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.approvedByJobTitleColKey);
            } else {
                proxyState.b.a(columnInfo.approvedByJobTitleColKey, value);
            }
        }
    }

    @Override
    public String getLabel() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.approvedByJobTitleColKey);
    }

    @Override
    public void setIsInComing(boolean value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            proxyState.b.b().a(columnInfo.isInComingColKey, proxyState.b.c(), value, true);
        } else {
            proxyState.d.b();
            proxyState.b.a(columnInfo.isInComingColKey, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public RealmList<Report> getTrackingDocuments() {
        proxyState.d.b();
        // use the cached value if available
        if (trackingDocumentsList != null) {
            return trackingDocumentsList;
        } else {
            OsList osList = proxyState.b.j(columnInfo.trackingDocumentsColKey);
            trackingDocumentsList = new RealmList<Report>(Report.class, osList, proxyState.d);
            return trackingDocumentsList;
        }
    }

    @Override
    public void setStatus(int value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            proxyState.b.b().b(columnInfo.statusColKey, proxyState.b.c(), value, true);
        } else {
            proxyState.d.b();
            proxyState.b.b(columnInfo.statusColKey, value);
        }
    }

    @Override
    public void setApprovedByPicture(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.approvedByPictureColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.approvedByPictureColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.approvedByPictureColKey);
            } else {
                proxyState.b.a(columnInfo.approvedByPictureColKey, value);
            }
        }
    }

    @Override
    public String getWorkFlowStepId() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.workFlowStepIdColKey);
    }

    @Override
    public SecretDocument getSchedule() {
        proxyState.d.b();
        if (proxyState.b.a(columnInfo.secretDocumentColKey)) {
            return null;
        }
        return proxyState.d.a(SecretDocument.class,
                proxyState.b.f(columnInfo.secretDocumentColKey), false, Collections.<String>emptyList());

    }

    @Override
    public void setSchedule(SecretDocument value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("SecretDocument")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.d).a(value, new ImportFlag[0]);
            }

            final RealmProxyTypes.Row row = proxyState.b;
            if (value == null) {
                row.o(columnInfo.secretDocumentColKey);
            } else {
                proxyState.a(value);
                row.b().a(columnInfo.secretDocumentColKey, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b.c(), true);
            }
        } else {
            // On this path the value must already be a proxy, because no conversion happens.
            proxyState.d.b();
            if (value == null) {
                proxyState.b.o(columnInfo.secretDocumentColKey);
            } else {
                proxyState.a(value);
                proxyState.b.a(columnInfo.secretDocumentColKey, ((RealmObjectProxy) value).realmGet$proxyState().b.c());
            }
        }
    }

    @Override
    public void setFlowStepID(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.workFlowStepIdColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.workFlowStepIdColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.workFlowStepIdColKey);
            } else {
                proxyState.b.a(columnInfo.workFlowStepIdColKey, value);
            }
        }
    }

    @Override
    public void setSerialNumber(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.serialNumberColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.serialNumberColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.serialNumberColKey);
            } else {
                proxyState.b.a(columnInfo.serialNumberColKey, value);
            }
        }
    }

    @Override
    public String getReceivedDate() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.receivedDateColKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires this exact class, not a subclass or the unmanaged ContentRecord, so a proxy
        // never equals a plain model object.
        if (o == null || InfoDocumentRealmProxy.class != o.getClass()) return false;

        InfoDocumentRealmProxy that = (InfoDocumentRealmProxy) o;

        String path = proxyState.d.c.c_3;
        String otherPath = that.proxyState.d.c.c_3;
        // Null-safe comparison: two null strings count as a match, while a null and a non-null
        // string do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String realmName = proxyState.b.b().c();
        String otherRealmName = that.proxyState.b.b().c();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        // The final test is the row key from proxyState.b.c(), the same key the copy methods use
        // to link rows.
        if (proxyState.b.c() != that.proxyState.b.c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d.c.c_3;
        String tableName = proxyState.b.b().c();
        long rowIndex = proxyState.b.c();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For key 5
        // the high half is 0, so the result stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObjectHelper.isValid returns this fixed text before any getter
        // runs.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = UiHelper.newStringBuilder(
                "InfoDocumentRealm = proxy[", "{ID:");
        String id = getId() != null ? getId() : "null";
        // Each UiHelper.appendFour call gets the value, the closing brace, the comma and the next
        // field's label, in that order, so the next append continues inside that label.
        UiHelper.appendFour(stringBuilder, id, "}", ",", "{DocNumber:");
        stringBuilder.append(getDocNumber());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{SerialNumber:");
        String serialNumber = getSerialNumber() != null ? getSerialNumber() : "null";
        UiHelper.appendFour(stringBuilder, serialNumber, "}", ",", "{Summary:");
        String summary = getSummary() != null ? getSummary() : "null";
        UiHelper.appendFour(stringBuilder, summary, "}", ",", "{Content:");
        String content = getContent() != null ? getContent() : "null";
        UiHelper.appendFour(stringBuilder, content, "}", ",", "{DocDate:");
        String docDate = getDocDate() != null ? getDocDate() : "null";
        UiHelper.appendFour(stringBuilder, docDate, "}", ",", "{Sender:");
        String sender = getSender() != null ? getSender() : "null";
        UiHelper.appendFour(stringBuilder, sender, "}", ",", "{Receiver:");
        String receiver = getReceiver() != null ? getReceiver() : "null";
        UiHelper.appendFour(stringBuilder, receiver, "}", ",", "{Status:");
        stringBuilder.append(getTotal());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{IsInComing:");
        stringBuilder.append(getIsInComing());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{ApprovedByName:");
        String approvedByName = getApprovedByName() != null ? getApprovedByName() : "null";
        UiHelper.appendFour(stringBuilder, approvedByName, "}", ",", "{ApprovedByJobTitle:");
        String approvedByJobTitle = getLabel() != null ? getLabel() : "null";
        UiHelper.appendFour(stringBuilder, approvedByJobTitle, "}", ",", "{ApprovedByPicture:");
        String approvedByPicture = getApprovedByPicture() != null ? getApprovedByPicture() : "null";
        UiHelper.appendFour(stringBuilder, approvedByPicture, "}", ",", "{ReceivedDate:");
        String receivedDate = getReceivedDate() != null ? getReceivedDate() : "null";
        UiHelper.appendFour(stringBuilder, receivedDate, "}", ",", "{FromDate:");
        String fromDate = getKey() != null ? getKey() : "null";
        UiHelper.appendFour(stringBuilder, fromDate, "}", ",", "{ToDate:");
        String toDate = getToDate() != null ? getToDate() : "null";
        UiHelper.appendFour(stringBuilder, toDate, "}", ",", "{EditDepartment:");
        String editDepartment = getEditDepartment() != null ? getEditDepartment() : "null";
        UiHelper.appendFour(stringBuilder, editDepartment, "}", ",", "{WorkFlowStepID:");
        String workFlowStepId = getWorkFlowStepId() != null ? getWorkFlowStepId() : "null";
        UiHelper.appendFour(stringBuilder, workFlowStepId, "}", ",", "{Created:");
        String created = getCreated() != null ? getCreated() : "null";
        UiHelper.appendFour(stringBuilder, created, "}", ",", "{AuthorName:");
        String authorName = getAuthorName() != null ? getAuthorName() : "null";
        UiHelper.appendFour(stringBuilder, authorName, "}", ",", "{Modified:");
        String modified = getModified() != null ? getModified() : "null";
        UiHelper.appendFour(stringBuilder, modified, "}", ",", "{CategorizeName:");
        String categorizeName = getCategorizeName() != null ? getCategorizeName() : "null";
        UiHelper.appendFour(stringBuilder, categorizeName, "}", ",", "{PriorityDocument:");
        // Only the presence of the link is shown, so a set link prints "InfoPriorityDocumentRealm"
        // and an empty one prints "null".
        String priorityDocument = getPriorityDocument() != null ? "InfoPriorityDocumentRealm" : "null";
        UiHelper.appendFour(stringBuilder, priorityDocument, "}", ",", "{SecretDocument:");
        String secretDocument = getSchedule() != null ? "InfoSecretDocumentRealm" : "null";
        UiHelper.appendFour(stringBuilder, secretDocument, "}", ",", "{StatusDocument:");
        String statusDocument = getStatusDocument() != null ? "InfoStatusDocumentRealm" : "null";
        UiHelper.appendFour(stringBuilder, statusDocument, "}", ",", "{UnReadColor:");
        String unReadColor = getSubmissions() != null ? getSubmissions() : "null";
        UiHelper.appendFour(stringBuilder, unReadColor, "}", ",", "{ItemType:");
        String itemType = getNote() != null ? getNote() : "null";
        UiHelper.appendFour(stringBuilder, itemType, "}", ",", "{FileDocuments:");
        // Calling getAttachments here builds and caches fileDocumentsList if it was not built yet,
        // so toString can fill that cache.
        stringBuilder.append("RealmList<InfoFileDocumentRealm>[").append(getAttachments().size()).append("]");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{TrackingDocuments:");
        stringBuilder.append("RealmList<InfoTrackingDocumentRealm>[").append(getTrackingDocuments().size());
        UiHelper.appendFour(stringBuilder, "]", "}", ",", "{ItemActions:");
        stringBuilder.append("RealmList<InfoItemActionRealm>[").append(getEntries().size()).append("]");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{RelatedDocuments:");
        stringBuilder.append("RealmList<InfoRelatedDocumentRealm>[").append(getHistory().size());
        UiHelper.appendFour(stringBuilder, "]", "}", ",", "{ImportantDocument:");
        String importantDocument = getImportantDocument() != null ? "InfoImportantDocumentRealm" : "null";
        // The last call passes the ImportantDocument text with the closing brace and bracket, and
        // its result is returned as the whole string.
        return UiHelper.appendAndBuild(stringBuilder, importantDocument, "}", "]");
    }

    @Override
    public RealmList<ItemGroup> getAttachments() {
        RealmList<ItemGroup> realmList;
        proxyState.d.b();
        if (fileDocumentsList != null) {
            realmList = fileDocumentsList;
        } else {
            OsList osList = proxyState.b.j(columnInfo.fileDocumentsColKey);
            fileDocumentsList = new RealmList<ItemGroup>(ItemGroup.class, osList, proxyState.d);
            realmList = fileDocumentsList;
        }
        return realmList;
    }

    @Override
    public RealmList<Rating> getHistory() {
        RealmList<Rating> realmList;
        proxyState.d.b();
        if (relatedDocumentsList != null) {
            realmList = relatedDocumentsList;
        } else {
            OsList osList = proxyState.b.j(columnInfo.relatedDocumentsColKey);
            relatedDocumentsList = new RealmList<Rating>(Rating.class, osList, proxyState.d);
            realmList = relatedDocumentsList;
        }
        return realmList;
    }

    @Override
    public void setReadColorHex(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.unReadColorColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.unReadColorColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.unReadColorColKey);
            } else {
                proxyState.b.a(columnInfo.unReadColorColKey, value);
            }
        }
    }

    @Override
    public void setModified(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.modifiedColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.modifiedColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.modifiedColKey);
            } else {
                proxyState.b.a(columnInfo.modifiedColKey, value);
            }
        }
    }

    @Override
    public void setRelatedDocuments(RealmList<Rating> value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.f.contains("RelatedDocuments")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<Rating> original = value;
                value = new RealmList<Rating>();
                for (Rating item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.d.b();
        // The native list for the RelatedDocuments column, which getHistory wraps.
        OsList linkList = proxyState.b.j(columnInfo.relatedDocumentsColKey);
        // For lists of equal lengths, each element is set in place
        if (value != null && value.size() == linkList.a()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Rating linkedObject = value.get(i);
                proxyState.a(linkedObject);
                linkList.a(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        } else {
            // Delete all existing and set all new
            OsList.nativeRemoveAll(linkList.b);
            // A null argument leaves the list cleared.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Rating linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(linkList.b, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b.c());
            }
        }
    }

    @Override
    public void setRemarks(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.receiverColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.receiverColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.receiverColKey);
            } else {
                proxyState.b.a(columnInfo.receiverColKey, value);
            }
        }
    }

    @Override
    public RealmList<Label> getEntries() {
        RealmList<Label> realmList;
        proxyState.d.b();
        if (itemActionsList != null) {
            realmList = itemActionsList;
        } else {
            OsList osList = proxyState.b.j(columnInfo.itemActionsColKey);
            itemActionsList = new RealmList<Label>(Label.class, osList, proxyState.d);
            realmList = itemActionsList;
        }
        return realmList;
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.authorNameColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.authorNameColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.authorNameColKey);
            } else {
                proxyState.b.a(columnInfo.authorNameColKey, value);
            }
        }
    }

    @Override
    public void setSummary(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.summaryColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.summaryColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.summaryColKey);
            } else {
                proxyState.b.a(columnInfo.summaryColKey, value);
            }
        }
    }

    @Override
    public void setAcceptor(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.approvedByNameColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.approvedByNameColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.approvedByNameColKey);
            } else {
                proxyState.b.a(columnInfo.approvedByNameColKey, value);
            }
        }
    }

    @Override
    public void setSource(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.senderColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.senderColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.senderColKey);
            } else {
                proxyState.b.a(columnInfo.senderColKey, value);
            }
        }
    }

    @Override
    public void setDueDate(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.categorizeNameColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.categorizeNameColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.categorizeNameColKey);
            } else {
                proxyState.b.a(columnInfo.categorizeNameColKey, value);
            }
        }
    }

    @Override
    public void setCategoryName(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.createdColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.createdColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.createdColKey);
            } else {
                proxyState.b.a(columnInfo.createdColKey, value);
            }
        }
    }

    @Override
    public void setToDate(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.toDateColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.toDateColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.toDateColKey);
            } else {
                proxyState.b.a(columnInfo.toDateColKey, value);
            }
        }
    }

    @Override
    public void setCollaborator(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.editDepartmentColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.editDepartmentColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.editDepartmentColKey);
            } else {
                proxyState.b.a(columnInfo.editDepartmentColKey, value);
            }
        }
    }

    @Override
    public void setDocDate(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.docDateColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.docDateColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.docDateColKey);
            } else {
                proxyState.b.a(columnInfo.docDateColKey, value);
            }
        }
    }

    @Override
    public void setReceivedDate(String value) {
        if (proxyState.a) {
            if (!proxyState.e) {
                return;
            }
            if (value == null) {
                proxyState.b.b().a(columnInfo.receivedDateColKey, proxyState.b.c(), true);
            } else {
                proxyState.b.b().a(columnInfo.receivedDateColKey, proxyState.b.c(), value, true);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.b.b(columnInfo.receivedDateColKey);
            } else {
                proxyState.b.a(columnInfo.receivedDateColKey, value);
            }
        }
    }

    @Override
    public String getContent() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.contentColKey);
    }

    @Override
    public String getApprovedByPicture() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.approvedByPictureColKey);
    }

    @Override
    public String getToDate() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.toDateColKey);
    }

    @Override
    public String getEditDepartment() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.editDepartmentColKey);
    }

    @Override
    public String getCreated() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.createdColKey);
    }

    @Override
    public String getAuthorName() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.authorNameColKey);
    }

    @Override
    public String getCategorizeName() {
        proxyState.d.b();
        return proxyState.b.i(columnInfo.categorizeNameColKey);
    }

    @Override
    public Span getStatusDocument() {
        proxyState.d.b();
        if (proxyState.b.a(columnInfo.statusDocumentColKey)) {
            return null;
        }
        return proxyState.d.a(Span.class,
                proxyState.b.f(columnInfo.statusDocumentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Builds the column info from schema info. The constructor expects that schema info to contain
     * an "InfoDocumentRealm" entry.
     */
    public static InfoDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InfoDocumentColumnInfo(schemaInfo);
    }

    // Returns the managed copy of the object, updating an existing row with the same ID when update is set.
    public static ContentRecord copyOrUpdate(Realm realm, InfoDocumentColumnInfo columnInfo, ContentRecord object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that already has a realm is checked first, so that it is never copied into the
        // realm it already lives in.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().d != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                // Objects whose realm has a different b_3 value are rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.b_3 != realm.b_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the c_3 strings match, the object is already stored in this realm and is
                // returned as it is. No copy is made and the cache is not touched.
                if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.i.get();
        // The cache maps each source object to the proxy made for it, so an object met twice, for
        // example through two links, resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentRecord) cachedRealmObject;
        }
        boolean canUpdate;
        InfoDocumentRealmProxy realmObjectCopy;
        // With update set, the existing row is looked up by ID. Without it, the code goes straight
        // to the create branch.
        if (update) {
            Table table = realm.j_3.b(ContentRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.getId();
            long objectKey;
            // A null ID is searched with the one-argument lookup, because the nullable primary-key
            // column may hold a single null key.
            if (primaryKeyValue == null) {
                objectKey = table.a(pkColumnKey);
            } else {
                objectKey = table.a(pkColumnKey, primaryKeyValue);
            }
            // -1 means no row has this ID. For example, update=true and an ID not yet stored give
            // canUpdate=false, so the object is created instead.
            if (objectKey != -1L) {
                // realm$injectObjectContext reads these five context fields, so all of them must be set before the
                // constructor runs. objectContext.a() sits in finally so it runs even if
                // construction throws.
                try {
                    UncheckedRow row = table.e(objectKey);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObjectCopy = new InfoDocumentRealmProxy();
                    // The proxy is cached before any links are copied, so a link chain that leads
                    // back to this object reuses it instead of recursing again.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                // Reaching here means a row with this ID exists, so it will be overwritten.
                canUpdate = update;
            } else {
                // No matching row exists, so the create branch is used even though update was
                // requested.
                canUpdate = false;
                realmObjectCopy = null;
            }
        } else {
            canUpdate = update;
            realmObjectCopy = null;
        }
        ContentRecord result;
        if (canUpdate) {
            // Overwrite the existing row
            Table table = realm.j_3.b(ContentRecord.class);
            // The builder is sized with maxColumnIndexValue and gets the caller's flags. In this
            // branch it is given a value for every one of the 32 columns.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.a(columnInfo.idColKey, object.getId());
            // Primitive columns are boxed to match the builder's object overloads.
            builder.a(columnInfo.docNumberColKey, Integer.valueOf(object.getDocNumber()));
            builder.a(columnInfo.serialNumberColKey, object.getSerialNumber());
            builder.a(columnInfo.summaryColKey, object.getSummary());
            builder.a(columnInfo.contentColKey, object.getContent());
            builder.a(columnInfo.docDateColKey, object.getDocDate());
            builder.a(columnInfo.senderColKey, object.getSender());
            builder.a(columnInfo.receiverColKey, object.getReceiver());
            builder.a(columnInfo.statusColKey, Integer.valueOf(object.getTotal()));
            builder.a(columnInfo.isInComingColKey, Boolean.valueOf(object.getIsInComing()));
            builder.a(columnInfo.approvedByNameColKey, object.getApprovedByName());
            builder.a(columnInfo.approvedByJobTitleColKey, object.getLabel());
            builder.a(columnInfo.approvedByPictureColKey, object.getApprovedByPicture());
            builder.a(columnInfo.receivedDateColKey, object.getReceivedDate());
            builder.a(columnInfo.fromDateColKey, object.getKey());
            builder.a(columnInfo.toDateColKey, object.getToDate());
            builder.a(columnInfo.editDepartmentColKey, object.getEditDepartment());
            builder.a(columnInfo.workFlowStepIdColKey, object.getWorkFlowStepId());
            builder.a(columnInfo.createdColKey, object.getCreated());
            builder.a(columnInfo.authorNameColKey, object.getAuthorName());
            builder.a(columnInfo.modifiedColKey, object.getModified());
            builder.a(columnInfo.categorizeNameColKey, object.getCategorizeName());
            // A single link is filled from the cached proxy when one exists, or else by copying
            // the target through its own proxy class.
            Score priorityDocument = object.getPriorityDocument();
            if (priorityDocument == null) {
                long colKey = columnInfo.priorityDocumentColKey;
                // A null link is written as null in the builder, so an existing link in the row is
                // cleared.
                OsObjectBuilder.nativeAddNull(builder.d, colKey);
            } else {
                Score cachedPriorityDocument = (Score) cache.get(priorityDocument);
                if (cachedPriorityDocument != null) {
                    builder.a(columnInfo.priorityDocumentColKey, cachedPriorityDocument);
                } else {
                    long colKey = columnInfo.priorityDocumentColKey;
                    RealmSchema linkSchema = realm.j_3;
                    linkSchema.a();
                    // Linked objects in this branch are always copied with update=true, so an
                    // existing target with the same key is overwritten, not duplicated.
                    builder.a(colKey, InfoPriorityDocumentRealmProxy.copyOrUpdate(realm,
                            (InfoPriorityDocumentRealmProxy.InfoPriorityDocumentColumnInfo) linkSchema.f.a(Score.class),
                            priorityDocument, true, cache, flags));
                }
            }
            SecretDocument secretDocument = object.getSchedule();
            if (secretDocument == null) {
                long colKey = columnInfo.secretDocumentColKey;
                OsObjectBuilder.nativeAddNull(builder.d, colKey);
            } else {
                SecretDocument cachedSecretDocument = (SecretDocument) cache.get(secretDocument);
                if (cachedSecretDocument != null) {
                    builder.a(columnInfo.secretDocumentColKey, cachedSecretDocument);
                } else {
                    long colKey = columnInfo.secretDocumentColKey;
                    RealmSchema linkSchema = realm.j_3;
                    linkSchema.a();
                    builder.a(colKey, InfoSecretDocumentRealmProxy.copyOrUpdate(realm,
                            (InfoSecretDocumentRealmProxy.InfoSecretDocumentColumnInfo) linkSchema.f.a(SecretDocument.class),
                            secretDocument, true, cache, flags));
                }
            }
            Span statusDocument = object.getStatusDocument();
            if (statusDocument == null) {
                long colKey = columnInfo.statusDocumentColKey;
                OsObjectBuilder.nativeAddNull(builder.d, colKey);
            } else {
                Span cachedStatusDocument = (Span) cache.get(statusDocument);
                if (cachedStatusDocument != null) {
                    builder.a(columnInfo.statusDocumentColKey, cachedStatusDocument);
                } else {
                    long colKey = columnInfo.statusDocumentColKey;
                    RealmSchema linkSchema = realm.j_3;
                    linkSchema.a();
                    builder.a(colKey, InfoStatusDocumentRealmProxy.copyOrUpdate(realm,
                            (InfoStatusDocumentRealmProxy.InfoStatusDocumentColumnInfo) linkSchema.f.a(Span.class),
                            statusDocument, true, cache, flags));
                }
            }
            builder.a(columnInfo.unReadColorColKey, object.getSubmissions());
            builder.a(columnInfo.itemTypeColKey, object.getNote());
            // A new RealmList of managed items is built: cached proxies are reused, and the other
            // items are copied with update=true. The builder then gets the whole list for the
            // column.
            RealmList<ItemGroup> fileDocuments = object.getAttachments();
            if (fileDocuments != null) {
                RealmList<ItemGroup> managedFileDocuments = new RealmList<ItemGroup>();
                for (int i = 0; i < fileDocuments.size(); i++) {
                    ItemGroup item = fileDocuments.get(i);
                    ItemGroup cachedItem = (ItemGroup) cache.get(item);
                    if (cachedItem != null) {
                        managedFileDocuments.add(cachedItem);
                    } else {
                        RealmSchema linkSchema = realm.j_3;
                        linkSchema.a();
                        managedFileDocuments.add(InfoFileDocumentRealmProxy.copyOrUpdate(realm,
                                (InfoFileDocumentRealmProxy.InfoFileDocumentColumnInfo) linkSchema.f.a(ItemGroup.class),
                                item, true, cache, flags));
                    }
                }
                builder.a(columnInfo.fileDocumentsColKey, managedFileDocuments);
            } else {
                // A null source list goes to UiHelper.addNullList with the column key, in place of
                // a list of items.
                UiHelper.addNullList(builder, columnInfo.fileDocumentsColKey);
            }
            RealmList<Report> trackingDocuments = object.getTrackingDocuments();
            if (trackingDocuments != null) {
                RealmList<Report> managedTrackingDocuments = new RealmList<Report>();
                for (int i = 0; i < trackingDocuments.size(); i++) {
                    Report item = trackingDocuments.get(i);
                    Report cachedItem = (Report) cache.get(item);
                    if (cachedItem != null) {
                        managedTrackingDocuments.add(cachedItem);
                    } else {
                        RealmSchema linkSchema = realm.j_3;
                        linkSchema.a();
                        managedTrackingDocuments.add(InfoTrackingDocumentRealmProxy.copyOrUpdate(realm,
                                (InfoTrackingDocumentRealmProxy.InfoTrackingDocumentColumnInfo) linkSchema.f.a(Report.class),
                                item, true, cache, flags));
                    }
                }
                builder.a(columnInfo.trackingDocumentsColKey, managedTrackingDocuments);
            } else {
                UiHelper.addNullList(builder, columnInfo.trackingDocumentsColKey);
            }
            RealmList<Label> itemActions = object.getEntries();
            if (itemActions != null) {
                RealmList<Label> managedItemActions = new RealmList<Label>();
                for (int i = 0; i < itemActions.size(); i++) {
                    Label item = itemActions.get(i);
                    Label cachedItem = (Label) cache.get(item);
                    if (cachedItem != null) {
                        managedItemActions.add(cachedItem);
                    } else {
                        RealmSchema linkSchema = realm.j_3;
                        linkSchema.a();
                        managedItemActions.add(InfoItemActionRealmProxy.copyOrUpdate(realm,
                                (InfoItemActionRealmProxy.InfoItemActionColumnInfo) linkSchema.f.a(Label.class),
                                item, true, cache, flags));
                    }
                }
                builder.a(columnInfo.itemActionsColKey, managedItemActions);
            } else {
                UiHelper.addNullList(builder, columnInfo.itemActionsColKey);
            }
            RealmList<Rating> relatedDocuments = object.getHistory();
            if (relatedDocuments != null) {
                RealmList<Rating> managedRelatedDocuments = new RealmList<Rating>();
                for (int i = 0; i < relatedDocuments.size(); i++) {
                    Rating item = relatedDocuments.get(i);
                    Rating cachedItem = (Rating) cache.get(item);
                    if (cachedItem != null) {
                        managedRelatedDocuments.add(cachedItem);
                    } else {
                        RealmSchema linkSchema = realm.j_3;
                        linkSchema.a();
                        managedRelatedDocuments.add(InfoRelatedDocumentRealmProxy.copyOrUpdate(realm,
                                (InfoRelatedDocumentRealmProxy.InfoRelatedDocumentColumnInfo) linkSchema.f.a(Rating.class),
                                item, true, cache, flags));
                    }
                }
                builder.a(columnInfo.relatedDocumentsColKey, managedRelatedDocuments);
            } else {
                UiHelper.addNullList(builder, columnInfo.relatedDocumentsColKey);
            }
            Measure importantDocument = object.getImportantDocument();
            if (importantDocument == null) {
                long colKey = columnInfo.importantDocumentColKey;
                OsObjectBuilder.nativeAddNull(builder.d, colKey);
            } else {
                Measure cachedImportantDocument = (Measure) cache.get(importantDocument);
                if (cachedImportantDocument != null) {
                    builder.a(columnInfo.importantDocumentColKey, cachedImportantDocument);
                } else {
                    long colKey = columnInfo.importantDocumentColKey;
                    RealmSchema linkSchema = realm.j_3;
                    linkSchema.a();
                    builder.a(colKey, InfoImportantDocumentRealmProxy.copyOrUpdate(realm,
                            (InfoImportantDocumentRealmProxy.InfoImportantDocumentColumnInfo) linkSchema.f.a(Measure.class),
                            importantDocument, true, cache, flags));
                }
            }
            // builder.b() is called only after all 32 columns are given. The result is the proxy
            // bound to the existing row earlier in this method.
            builder.b();
            result = realmObjectCopy;
        } else {
            // The cache is checked again, so an object cached while this call was running is not
            // inserted twice.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                result = (ContentRecord) cachedObject;
            } else {
                // Create a new row, then set links and lists through the new proxy
                Table table = realm.j_3.b(ContentRecord.class);
                // Only the 24 scalar columns go through the builder here. The 8 links are set
                // later through the new proxy's own setters.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.a(columnInfo.idColKey, object.getId());
                builder.a(columnInfo.docNumberColKey, Integer.valueOf(object.getDocNumber()));
                builder.a(columnInfo.serialNumberColKey, object.getSerialNumber());
                builder.a(columnInfo.summaryColKey, object.getSummary());
                builder.a(columnInfo.contentColKey, object.getContent());
                builder.a(columnInfo.docDateColKey, object.getDocDate());
                builder.a(columnInfo.senderColKey, object.getSender());
                builder.a(columnInfo.receiverColKey, object.getReceiver());
                builder.a(columnInfo.statusColKey, Integer.valueOf(object.getTotal()));
                builder.a(columnInfo.isInComingColKey, Boolean.valueOf(object.getIsInComing()));
                builder.a(columnInfo.approvedByNameColKey, object.getApprovedByName());
                builder.a(columnInfo.approvedByJobTitleColKey, object.getLabel());
                builder.a(columnInfo.approvedByPictureColKey, object.getApprovedByPicture());
                builder.a(columnInfo.receivedDateColKey, object.getReceivedDate());
                builder.a(columnInfo.fromDateColKey, object.getKey());
                builder.a(columnInfo.toDateColKey, object.getToDate());
                builder.a(columnInfo.editDepartmentColKey, object.getEditDepartment());
                builder.a(columnInfo.workFlowStepIdColKey, object.getWorkFlowStepId());
                builder.a(columnInfo.createdColKey, object.getCreated());
                builder.a(columnInfo.authorNameColKey, object.getAuthorName());
                builder.a(columnInfo.modifiedColKey, object.getModified());
                builder.a(columnInfo.categorizeNameColKey, object.getCategorizeName());
                builder.a(columnInfo.unReadColorColKey, object.getSubmissions());
                builder.a(columnInfo.itemTypeColKey, object.getNote());
                // builder.a() returns the new row, which becomes the thread context's row before
                // the proxy is constructed.
                UncheckedRow row = builder.a();
                BaseRealm.RealmThreadContext newObjectContext = (BaseRealm.RealmThreadContext) BaseRealm.i.get();
                RealmSchema schema = realm.e();
                schema.a();
                // Here the column info comes from the schema for ContentRecord, not from the
                // columnInfo parameter.
                RealmProxyTypes.ColumnInfo newColumnInfo = schema.f.a(ContentRecord.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = newColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                InfoDocumentRealmProxy newObject = new InfoDocumentRealmProxy();
                // The context's a() is called right after construction, without a finally block.
                newObjectContext.a();
                // Cached before the links are copied, so cyclic references back to this object
                // resolve to newObject.
                cache.put(object, newObject);
                Score priorityDocument = object.getPriorityDocument();
                if (priorityDocument == null) {
                    // A null source link is passed through the setter, which clears the column.
                    newObject.setPriorityDocument(null);
                } else {
                    Score cachedPriorityDocument = (Score) cache.get(priorityDocument);
                    if (cachedPriorityDocument != null) {
                        newObject.setPriorityDocument(cachedPriorityDocument);
                    } else {
                        RealmSchema linkSchema = realm.j_3;
                        linkSchema.a();
                        newObject.setPriorityDocument(InfoPriorityDocumentRealmProxy.copyOrUpdate(realm,
                                (InfoPriorityDocumentRealmProxy.InfoPriorityDocumentColumnInfo) linkSchema.f.a(Score.class),
                                priorityDocument, update, cache, flags));
                    }
                }
                SecretDocument secretDocument = object.getSchedule();
                if (secretDocument == null) {
                    newObject.setSchedule(null);
                } else {
                    SecretDocument cachedSecretDocument = (SecretDocument) cache.get(secretDocument);
                    if (cachedSecretDocument != null) {
                        newObject.setSchedule(cachedSecretDocument);
                    } else {
                        RealmSchema linkSchema = realm.j_3;
                        linkSchema.a();
                        newObject.setSchedule(InfoSecretDocumentRealmProxy.copyOrUpdate(realm,
                                (InfoSecretDocumentRealmProxy.InfoSecretDocumentColumnInfo) linkSchema.f.a(SecretDocument.class),
                                secretDocument, update, cache, flags));
                    }
                }
                Span statusDocument = object.getStatusDocument();
                if (statusDocument == null) {
                    newObject.setStatusDocument(null);
                } else {
                    Span cachedStatusDocument = (Span) cache.get(statusDocument);
                    if (cachedStatusDocument != null) {
                        newObject.setStatusDocument(cachedStatusDocument);
                    } else {
                        RealmSchema linkSchema = realm.j_3;
                        linkSchema.a();
                        newObject.setStatusDocument(InfoStatusDocumentRealmProxy.copyOrUpdate(realm,
                                (InfoStatusDocumentRealmProxy.InfoStatusDocumentColumnInfo) linkSchema.f.a(Span.class),
                                statusDocument, update, cache, flags));
                    }
                }
                RealmList<ItemGroup> fileDocuments = object.getAttachments();
                if (fileDocuments != null) {
                    // The new proxy's own list is cleared and refilled. Items are added in source
                    // order, so the stored order matches the source.
                    RealmList<ItemGroup> managedFileDocuments = newObject.getAttachments();
                    managedFileDocuments.clear();
                    for (int i = 0; i < fileDocuments.size(); i++) {
                        ItemGroup item = fileDocuments.get(i);
                        ItemGroup cachedItem = (ItemGroup) cache.get(item);
                        if (cachedItem != null) {
                            managedFileDocuments.add(cachedItem);
                        } else {
                            RealmSchema linkSchema = realm.j_3;
                            linkSchema.a();
                            managedFileDocuments.add(InfoFileDocumentRealmProxy.copyOrUpdate(realm,
                                    (InfoFileDocumentRealmProxy.InfoFileDocumentColumnInfo) linkSchema.f.a(ItemGroup.class),
                                    item, update, cache, flags));
                        }
                    }
                }
                RealmList<Report> trackingDocuments = object.getTrackingDocuments();
                if (trackingDocuments != null) {
                    RealmList<Report> managedTrackingDocuments = newObject.getTrackingDocuments();
                    managedTrackingDocuments.clear();
                    for (int i = 0; i < trackingDocuments.size(); i++) {
                        Report item = trackingDocuments.get(i);
                        Report cachedItem = (Report) cache.get(item);
                        if (cachedItem != null) {
                            managedTrackingDocuments.add(cachedItem);
                        } else {
                            RealmSchema linkSchema = realm.j_3;
                            linkSchema.a();
                            managedTrackingDocuments.add(InfoTrackingDocumentRealmProxy.copyOrUpdate(realm,
                                    (InfoTrackingDocumentRealmProxy.InfoTrackingDocumentColumnInfo) linkSchema.f.a(Report.class),
                                    item, update, cache, flags));
                        }
                    }
                }
                RealmList<Label> itemActions = object.getEntries();
                if (itemActions != null) {
                    RealmList<Label> managedItemActions = newObject.getEntries();
                    managedItemActions.clear();
                    for (int i = 0; i < itemActions.size(); i++) {
                        Label item = itemActions.get(i);
                        Label cachedItem = (Label) cache.get(item);
                        if (cachedItem != null) {
                            managedItemActions.add(cachedItem);
                        } else {
                            RealmSchema linkSchema = realm.j_3;
                            linkSchema.a();
                            managedItemActions.add(InfoItemActionRealmProxy.copyOrUpdate(realm,
                                    (InfoItemActionRealmProxy.InfoItemActionColumnInfo) linkSchema.f.a(Label.class),
                                    item, update, cache, flags));
                        }
                    }
                }
                RealmList<Rating> relatedDocuments = object.getHistory();
                if (relatedDocuments != null) {
                    RealmList<Rating> managedRelatedDocuments = newObject.getHistory();
                    managedRelatedDocuments.clear();
                    for (int i = 0; i < relatedDocuments.size(); i++) {
                        Rating item = relatedDocuments.get(i);
                        Rating cachedItem = (Rating) cache.get(item);
                        if (cachedItem != null) {
                            managedRelatedDocuments.add(cachedItem);
                        } else {
                            RealmSchema linkSchema = realm.j_3;
                            linkSchema.a();
                            managedRelatedDocuments.add(InfoRelatedDocumentRealmProxy.copyOrUpdate(realm,
                                    (InfoRelatedDocumentRealmProxy.InfoRelatedDocumentColumnInfo) linkSchema.f.a(Rating.class),
                                    item, update, cache, flags));
                        }
                    }
                }
                Measure importantDocument = object.getImportantDocument();
                if (importantDocument == null) {
                    newObject.setImportantDocument(null);
                } else {
                    Measure cachedImportantDocument = (Measure) cache.get(importantDocument);
                    if (cachedImportantDocument != null) {
                        newObject.setImportantDocument(cachedImportantDocument);
                    } else {
                        RealmSchema linkSchema = realm.j_3;
                        linkSchema.a();
                        newObject.setImportantDocument(InfoImportantDocumentRealmProxy.copyOrUpdate(realm,
                                (InfoImportantDocumentRealmProxy.InfoImportantDocumentColumnInfo) linkSchema.f.a(Measure.class),
                                importantDocument, update, cache, flags));
                    }
                }
                result = newObject;
            }
        }
        // Returns either the proxy bound to the existing row or the newly created one.
        return result;
    }

    // Writes the object into its row (found by ID or created) and returns the row key.
    public static long insertOrUpdate(Realm realm, ContentRecord object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, this returns a row key, not a proxy, and writes through native
        // table calls without building proxy objects.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this realm returns its row key at once, and none of its
            // fields are rewritten.
            if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.c.c_3.equals(realm.c.c_3)) {
                return proxy.realmGet$proxyState().b.c();
            }
        }
        Table table = realm.j_3.b(ContentRecord.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j_3;
        schema.a();
        // The column info is read from the schema, not passed in, so the caller needs only the
        // realm.
        InfoDocumentColumnInfo columnInfo = (InfoDocumentColumnInfo) schema.f.a(ContentRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.getId();
        long objectKey;
        // A null ID is searched with nativeFindFirstNull. Any other ID is searched as a string in
        // the primary-key column.
        if (primaryKeyValue == null) {
            objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No row found means a new row is created with the primary key set, so later writes always
        // target a real row key.
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before any links are written, so a link chain that returns to this
        // object reuses the key.
        cache.put(object, objectKey);
        // The required DocNumber is written as a long with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.docNumberColKey, objectKey, object.getDocNumber(), false);
        String serialNumber = object.getSerialNumber();
        // Every nullable string follows this pattern: a value is written with nativeSetString, and
        // null is written with nativeSetNull, so an existing value is cleared, not kept.
        if (serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, objectKey, serialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColKey, objectKey, false);
        }
        String summary = object.getSummary();
        if (summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objectKey, summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryColKey, objectKey, false);
        }
        String content = object.getContent();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objectKey, content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objectKey, false);
        }
        String docDate = object.getDocDate();
        if (docDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docDateColKey, objectKey, docDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docDateColKey, objectKey, false);
        }
        String sender = object.getSender();
        if (sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objectKey, sender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, objectKey, false);
        }
        String receiver = object.getReceiver();
        if (receiver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverColKey, objectKey, receiver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverColKey, objectKey, false);
        }
        // Status and IsInComing are required, so they are written directly, as a long and a
        // boolean.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objectKey, object.getTotal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInComingColKey, objectKey, object.getIsInComing(), false);
        String approvedByName = object.getApprovedByName();
        if (approvedByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvedByNameColKey, objectKey, approvedByName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvedByNameColKey, objectKey, false);
        }
        // The ApprovedByJobTitle column is filled from getLabel.
        String approvedByJobTitle = object.getLabel();
        if (approvedByJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvedByJobTitleColKey, objectKey, approvedByJobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvedByJobTitleColKey, objectKey, false);
        }
        String approvedByPicture = object.getApprovedByPicture();
        if (approvedByPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvedByPictureColKey, objectKey, approvedByPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvedByPictureColKey, objectKey, false);
        }
        String receivedDate = object.getReceivedDate();
        if (receivedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedDateColKey, objectKey, receivedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedDateColKey, objectKey, false);
        }
        // The FromDate column is filled from getKey.
        String fromDate = object.getKey();
        if (fromDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, objectKey, fromDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromDateColKey, objectKey, false);
        }
        String toDate = object.getToDate();
        if (toDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, objectKey, toDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toDateColKey, objectKey, false);
        }
        String editDepartment = object.getEditDepartment();
        if (editDepartment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editDepartmentColKey, objectKey, editDepartment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editDepartmentColKey, objectKey, false);
        }
        String workFlowStepId = object.getWorkFlowStepId();
        if (workFlowStepId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workFlowStepIdColKey, objectKey, workFlowStepId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workFlowStepIdColKey, objectKey, false);
        }
        String created = object.getCreated();
        if (created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objectKey, created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objectKey, false);
        }
        String authorName = object.getAuthorName();
        if (authorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorNameColKey, objectKey, authorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorNameColKey, objectKey, false);
        }
        String modified = object.getModified();
        if (modified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedColKey, objectKey, modified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedColKey, objectKey, false);
        }
        String categorizeName = object.getCategorizeName();
        if (categorizeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorizeNameColKey, objectKey, categorizeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categorizeNameColKey, objectKey, false);
        }
        // A link key comes from the cache when the target was already written. Otherwise the
        // target is written first through its own insertOrUpdate, and the key it returns is used.
        Score priorityDocument = object.getPriorityDocument();
        if (priorityDocument != null) {
            Long cachedKey = cache.get(priorityDocument);
            Long linkKey = cachedKey == null ? Long.valueOf(InfoPriorityDocumentRealmProxy.insertOrUpdate(realm, priorityDocument, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.priorityDocumentColKey, objectKey, linkKey, false);
        } else {
            // A null link clears the column on this row. The linked row stays in its table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priorityDocumentColKey, objectKey);
        }
        SecretDocument secretDocument = object.getSchedule();
        if (secretDocument != null) {
            Long cachedKey = cache.get(secretDocument);
            Long linkKey = cachedKey == null ? Long.valueOf(InfoSecretDocumentRealmProxy.insertOrUpdate(realm, secretDocument, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.secretDocumentColKey, objectKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.secretDocumentColKey, objectKey);
        }
        Span statusDocument = object.getStatusDocument();
        if (statusDocument != null) {
            Long cachedKey = cache.get(statusDocument);
            Long linkKey = cachedKey == null ? Long.valueOf(InfoStatusDocumentRealmProxy.insertOrUpdate(realm, statusDocument, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.statusDocumentColKey, objectKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statusDocumentColKey, objectKey);
        }
        // UnReadColor and ItemType are filled from getSubmissions and getNote.
        String unReadColor = object.getSubmissions();
        if (unReadColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unReadColorColKey, objectKey, unReadColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unReadColorColKey, objectKey, false);
        }
        String itemType = object.getNote();
        if (itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, objectKey, itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColKey, objectKey, false);
        }
        // The list column is opened on the row just found or created, so the rewrite below targets
        // this object's list.
        OsList fileDocumentsOsList = new OsList(table.e(objectKey), columnInfo.fileDocumentsColKey);
        RealmList<ItemGroup> fileDocuments = object.getAttachments();
        // On equal sizes each position is overwritten with the item's key. For example, 2 stored
        // and 2 new items give two writes.
        if (fileDocuments != null && fileDocuments.size() == fileDocumentsOsList.a()) {
            int size = fileDocuments.size();
            for (int i = 0; i < size; i++) {
                ItemGroup item = fileDocuments.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InfoFileDocumentRealmProxy.insertOrUpdate(realm, item, cache);
                }
                fileDocumentsOsList.a(i, cacheItemIndex.longValue());
            }
        } else {
            // On any size mismatch, or a null source, the list is cleared. The source items are
            // then appended in order, and a null source leaves it empty.
            OsList.nativeRemoveAll(fileDocumentsOsList.b);
            if (fileDocuments != null) {
                for (ItemGroup item : fileDocuments) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InfoFileDocumentRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    long itemKey = cacheItemIndex;
                    OsList.nativeAddRow(fileDocumentsOsList.b, itemKey);
                }
            }
        }
        // TrackingDocuments is rewritten the same way, with item keys from the cache or from
        // InfoTrackingDocumentRealmProxy.insertOrUpdate.
        OsList trackingDocumentsOsList = new OsList(table.e(objectKey), columnInfo.trackingDocumentsColKey);
        RealmList<Report> trackingDocuments = object.getTrackingDocuments();
        if (trackingDocuments != null && trackingDocuments.size() == trackingDocumentsOsList.a()) {
            int size = trackingDocuments.size();
            for (int i = 0; i < size; i++) {
                Report item = trackingDocuments.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InfoTrackingDocumentRealmProxy.insertOrUpdate(realm, item, cache);
                }
                trackingDocumentsOsList.a(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(trackingDocumentsOsList.b);
            if (trackingDocuments != null) {
                for (Report item : trackingDocuments) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InfoTrackingDocumentRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    long itemKey = cacheItemIndex;
                    OsList.nativeAddRow(trackingDocumentsOsList.b, itemKey);
                }
            }
        }
        // ItemActions is filled from getEntries, with keys from
        // InfoItemActionRealmProxy.insertOrUpdate when not cached.
        OsList itemActionsOsList = new OsList(table.e(objectKey), columnInfo.itemActionsColKey);
        RealmList<Label> itemActions = object.getEntries();
        if (itemActions != null && itemActions.size() == itemActionsOsList.a()) {
            int size = itemActions.size();
            for (int i = 0; i < size; i++) {
                Label item = itemActions.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InfoItemActionRealmProxy.insertOrUpdate(realm, item, cache);
                }
                itemActionsOsList.a(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(itemActionsOsList.b);
            if (itemActions != null) {
                for (Label item : itemActions) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InfoItemActionRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    long itemKey = cacheItemIndex;
                    OsList.nativeAddRow(itemActionsOsList.b, itemKey);
                }
            }
        }
        // RelatedDocuments is filled from getHistory, with keys from
        // InfoRelatedDocumentRealmProxy.insertOrUpdate when not cached.
        OsList relatedDocumentsOsList = new OsList(table.e(objectKey), columnInfo.relatedDocumentsColKey);
        RealmList<Rating> relatedDocuments = object.getHistory();
        if (relatedDocuments != null && relatedDocuments.size() == relatedDocumentsOsList.a()) {
            int size = relatedDocuments.size();
            for (int i = 0; i < size; i++) {
                Rating item = relatedDocuments.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InfoRelatedDocumentRealmProxy.insertOrUpdate(realm, item, cache);
                }
                relatedDocumentsOsList.a(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(relatedDocumentsOsList.b);
            if (relatedDocuments != null) {
                for (Rating item : relatedDocuments) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InfoRelatedDocumentRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    long itemKey = cacheItemIndex;
                    OsList.nativeAddRow(relatedDocumentsOsList.b, itemKey);
                }
            }
        }
        // ImportantDocument is written last, after the lists, following the schema's property
        // order. The cached key is used when present.
        Measure importantDocument = object.getImportantDocument();
        if (importantDocument != null) {
            Long cachedKey = cache.get(importantDocument);
            Long linkKey = cachedKey == null ? Long.valueOf(InfoImportantDocumentRealmProxy.insertOrUpdate(realm, importantDocument, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.importantDocumentColKey, objectKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.importantDocumentColKey, objectKey);
        }
        // Returns the key of the row that was found or created, which callers store as a link
        // target.
        return objectKey;
    }

}
