/*
 * Holds the full record of one document as public fields with matching getters and setters. The
 * record covers its identity and numbering, the parties involved, approval, author and editor
 * details, dates, the workflow step, classification beans and attached lists. It implements
 * Parcelable so that a subset of those fields can be flattened into an Android Parcel and rebuilt
 * from one. writeToParcel writes that subset in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads it back in the same order. Three nested static beans hold secrecy, status
 * and priority as small ID and name records.
 */
package com.brarozo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.TrackingDocumentsModel;

import java.util.List;

/**
 * Public fields and the getter and setter pairs reach the same storage, so other code may read or
 * change a value either way; no accessor here validates, converts or copies what it stores or
 * returns.
 */
public class DataInfoDocument implements Parcelable {

    public String ID;
    public int DocNumber;
    public String SerialNumber;
    public String Summary;
    public String Content;
    public String DocDate;
    /**
     * Fields typed Object, such as this one, InternalReceiver, FinishedDate and ExpiredDate, carry
     * no static type, so callers must check the runtime type before casting; none of the Object
     * fields is written to the parcel.
     */
    public Object DocumentType;
    public String SignedBy;
    public String Sender;
    public String Receiver;
    public Object InternalReceiver;
    public String CarbonCopy;
    public int Pages;
    public int Appendix;
    public int Status;
    /**
     * These boolean flags, together with IsActive and IsBroadCast, travel through the parcel as
     * one byte each, 1 for true and 0 for false.
     */
    public boolean IsInComing;
    public boolean IsExternal;
    /**
     * ApprovedBy is neither written nor read by the parcel code, unlike the approval strings that
     * follow it, so a copy rebuilt from a Parcel has it null.
     */
    public String ApprovedBy;
    public String Approved;
    public String ApprovedByLoginName;
    public String ApprovedByName;
    public String ApprovedByJobTitle;
    public String ApprovedByPicture;
    public Object FinishedDate;
    public Object ExpiredDate;
    public String ReceivedDate;
    public boolean IsActive;
    public String FromDate;
    public String ToDate;
    public String DocType;
    public String Secret;
    public int Scope;
    public String Priority;
    public int SendProvider;
    public String DocBook;
    public Object BookDocument;
    public String EditDepartment;
    public String WorkFlowStepID;
    public boolean IsBroadCast;
    public Object WorkFlowInfos;
    public Object TaskName;
    public Object TaskDescription;
    public Object ScopeDocument;
    /**
     * The four bean-typed fields, PriorityDocument, SecretDocument, ImportantDocument and
     * StatusDocument, are not parcelled; on a copy rebuilt from a Parcel they stay null until set
     * again.
     */
    public PriorityDocumentBean PriorityDocument;
    public SecretDocumentBean SecretDocument;
    public ImportantDocumentModel ImportantDocument;
    public StatusDocumentBean StatusDocument;
    public String ExtensiveInfo;
    public Object PublishedBy;
    public Object PublishedDate;
    public String Created;
    public Object AuthorID;
    public String AuthorName;
    public String AuthorLoginName;
    public String Modified;
    public Object EditorID;
    public Object EditorName;
    public String EditorLoginName;
    public String CategorizeName;
    public String UnReadColor;
    public String ItemType;
    public String AuthorPicture;
    public String AuthorJobTitle;
    /**
     * Of the four lists, only FileDocuments is parcelled; ItemActions, TrackingDocuments and
     * RelatedDocuments come back null from the Parcel constructor.
     */
    public List<ItemActionModel> ItemActions;
    public List<TrackingDocumentsModel> TrackingDocuments;
    public List<FileDocumentsModel> FileDocuments;
    public List<RelatedDocumentModel> RelatedDocuments;

    /**
     * Android looks up this public static CREATOR field to unparcel the class; createFromParcel
     * hands the Parcel to the Parcel constructor, which consumes the values in writeToParcel
     * order.
     */
    public static final Creator<DataInfoDocument> CREATOR = new Creator<DataInfoDocument>() {
        @Override
        public DataInfoDocument createFromParcel(Parcel in) {
            return new DataInfoDocument(in);
        }

        @Override
        public DataInfoDocument[] newArray(int size) {
            // Returns an array of the requested size whose slots all start null.
            return new DataInfoDocument[size];
        }
    };

    /**
     * Getters return the stored value or reference itself, with no defaulting; an unset String or
     * Object reads as null and an unset int as 0.
     */
    public int getAppendix() {
        return Appendix;
    }

    public String getApproved() {
        return Approved;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public String getApprovedByJobTitle() {
        return ApprovedByJobTitle;
    }

    public String getApprovedByLoginName() {
        return ApprovedByLoginName;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public String getApprovedByPicture() {
        return ApprovedByPicture;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public Object getBookDocument() {
        return BookDocument;
    }

    public String getCarbonCopy() {
        return CarbonCopy;
    }

    public String getCategorizeName() {
        return CategorizeName;
    }

    public String getContent() {
        return Content;
    }

    public String getCreated() {
        return Created;
    }

    public String getDocBook() {
        return DocBook;
    }

    public String getDocDate() {
        return DocDate;
    }

    public int getDocNumber() {
        return DocNumber;
    }

    public String getDocType() {
        return DocType;
    }

    public Object getDocumentType() {
        return DocumentType;
    }

    public String getEditDepartment() {
        return EditDepartment;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public String getEditorLoginName() {
        return EditorLoginName;
    }

    public Object getEditorName() {
        return EditorName;
    }

    public Object getExpiredDate() {
        return ExpiredDate;
    }

    public String getExtensiveInfo() {
        return ExtensiveInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object and what the next writeToParcel writes.
     */
    public List<FileDocumentsModel> getFileDocuments() {
        return FileDocuments;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getID() {
        return ID;
    }

    /**
     * The fully qualified name refers to the same ImportantDocumentModel class as the field's
     * type, since both sit in this package.
     */
    public com.brarozo.sureportal.models.document.ImportantDocumentModel getImportantDocument() {
        return ImportantDocument;
    }

    public Object getInternalReceiver() {
        return InternalReceiver;
    }

    public List<ItemActionModel> getItemActions() {
        return ItemActions;
    }

    public String getItemType() {
        return ItemType;
    }

    public String getModified() {
        return Modified;
    }

    public int getPages() {
        return Pages;
    }

    public String getPriority() {
        return Priority;
    }

    public PriorityDocumentBean getPriorityDocument() {
        return PriorityDocument;
    }

    public Object getPublishedBy() {
        return PublishedBy;
    }

    public Object getPublishedDate() {
        return PublishedDate;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public String getReceiver() {
        return Receiver;
    }

    public List<RelatedDocumentModel> getRelatedDocuments() {
        return RelatedDocuments;
    }

    public int getScope() {
        return Scope;
    }

    public Object getScopeDocument() {
        return ScopeDocument;
    }

    public String getSecret() {
        return Secret;
    }

    public SecretDocumentBean getSecretDocument() {
        return SecretDocument;
    }

    public int getSendProvider() {
        return SendProvider;
    }

    public String getSender() {
        return Sender;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getSignedBy() {
        return SignedBy;
    }

    public int getStatus() {
        return Status;
    }

    public StatusDocumentBean getStatusDocument() {
        return StatusDocument;
    }

    public String getSummary() {
        return Summary;
    }

    public Object getTaskDescription() {
        return TaskDescription;
    }

    public Object getTaskName() {
        return TaskName;
    }

    public String getToDate() {
        return ToDate;
    }

    public List<TrackingDocumentsModel> getTrackingDocuments() {
        return TrackingDocuments;
    }

    public String getUnReadColor() {
        return UnReadColor;
    }

    public Object getWorkFlowInfos() {
        return WorkFlowInfos;
    }

    public String getWorkFlowStepID() {
        return WorkFlowStepID;
    }

    /**
     * Accessor names follow the pattern of is plus the property name; here the property already
     * starts with Is, which gives isIsActive, and the same applies to the three flags below.
     */
    public boolean isIsActive() {
        return IsActive;
    }

    public boolean isIsBroadCast() {
        return IsBroadCast;
    }

    public boolean isIsExternal() {
        return IsExternal;
    }

    public boolean isIsInComing() {
        return IsInComing;
    }

    /**
     * Setters store the argument as given, with no range or null check; an int such as Status,
     * Scope or SendProvider accepts any value, including negatives.
     */
    public void setAppendix(int appendix) {
        Appendix = appendix;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedByJobTitle(String approvedByJobTitle) {
        ApprovedByJobTitle = approvedByJobTitle;
    }

    public void setApprovedByLoginName(String approvedByLoginName) {
        ApprovedByLoginName = approvedByLoginName;
    }

    public void setApprovedByName(String approvedByName) {
        ApprovedByName = approvedByName;
    }

    public void setApprovedByPicture(String approvedByPicture) {
        ApprovedByPicture = approvedByPicture;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public void setAuthorJobTitle(String authorJobTitle) {
        AuthorJobTitle = authorJobTitle;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setAuthorPicture(String authorPicture) {
        AuthorPicture = authorPicture;
    }

    public void setBookDocument(Object bookDocument) {
        BookDocument = bookDocument;
    }

    public void setCarbonCopy(String carbonCopy) {
        CarbonCopy = carbonCopy;
    }

    public void setCategorizeName(String categorizeName) {
        CategorizeName = categorizeName;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDocBook(String docBook) {
        DocBook = docBook;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public void setDocNumber(int docNumber) {
        DocNumber = docNumber;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public void setDocumentType(Object documentType) {
        DocumentType = documentType;
    }

    public void setEditDepartment(String editDepartment) {
        EditDepartment = editDepartment;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public void setEditorLoginName(String editorLoginName) {
        EditorLoginName = editorLoginName;
    }

    public void setEditorName(Object editorName) {
        EditorName = editorName;
    }

    public void setExpiredDate(Object expiredDate) {
        ExpiredDate = expiredDate;
    }

    public void setExtensiveInfo(String extensiveInfo) {
        ExtensiveInfo = extensiveInfo;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here and in the next writeToParcel.
     */
    public void setFileDocuments(List<FileDocumentsModel> fileDocuments) {
        FileDocuments = fileDocuments;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    /**
     * this. is required because the parameter has the same name as the field, ID; without it the
     * parameter would be assigned to itself and the field would not change.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImportantDocument(com.brarozo.sureportal.models.document.ImportantDocumentModel importantDocument) {
        ImportantDocument = importantDocument;
    }

    public void setInternalReceiver(Object internalReceiver) {
        InternalReceiver = internalReceiver;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setIsBroadCast(boolean isBroadCast) {
        IsBroadCast = isBroadCast;
    }

    public void setIsExternal(boolean isExternal) {
        IsExternal = isExternal;
    }

    public void setIsInComing(boolean isInComing) {
        IsInComing = isInComing;
    }

    public void setItemActions(List<ItemActionModel> itemActions) {
        ItemActions = itemActions;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public void setPriorityDocument(PriorityDocumentBean priorityDocument) {
        PriorityDocument = priorityDocument;
    }

    public void setPublishedBy(Object publishedBy) {
        PublishedBy = publishedBy;
    }

    public void setPublishedDate(Object publishedDate) {
        PublishedDate = publishedDate;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public void setRelatedDocuments(List<RelatedDocumentModel> relatedDocuments) {
        RelatedDocuments = relatedDocuments;
    }

    public void setScope(int scope) {
        Scope = scope;
    }

    public void setScopeDocument(Object scopeDocument) {
        ScopeDocument = scopeDocument;
    }

    public void setSecret(String secret) {
        Secret = secret;
    }

    public void setSecretDocument(SecretDocumentBean secretDocument) {
        SecretDocument = secretDocument;
    }

    public void setSendProvider(int sendProvider) {
        SendProvider = sendProvider;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setSignedBy(String signedBy) {
        SignedBy = signedBy;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusDocument(StatusDocumentBean statusDocument) {
        StatusDocument = statusDocument;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTaskDescription(Object taskDescription) {
        TaskDescription = taskDescription;
    }

    public void setTaskName(Object taskName) {
        TaskName = taskName;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTrackingDocuments(List<TrackingDocumentsModel> trackingDocuments) {
        TrackingDocuments = trackingDocuments;
    }

    public void setUnReadColor(String unReadColor) {
        UnReadColor = unReadColor;
    }

    public void setWorkFlowInfos(Object workFlowInfos) {
        WorkFlowInfos = workFlowInfos;
    }

    public void setWorkFlowStepID(String workFlowStepID) {
        WorkFlowStepID = workFlowStepID;
    }

    /**
     * The class is static, so it holds no reference to an enclosing DataInfoDocument. Its only
     * constructor takes all three values, and it does not implement Parcelable, which matches its
     * field not being parcelled.
     */
    public static class SecretDocumentBean {

        public String ID;
        public String Name;
        public int MapingID;

        /**
         * Only ID needs this., because the parameter shares its exact name; name and mapingID
         * differ in case from Name and MapingID, so a plain assignment reaches the field.
         */
        public SecretDocumentBean(String ID, String name, int mapingID) {
            this.ID = ID;
            Name = name;
            MapingID = mapingID;
        }

        public String getID() {
            return ID;
        }

        public int getMapingID() {
            return MapingID;
        }

        public String getName() {
            return Name;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setMapingID(int mapingID) {
            MapingID = mapingID;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Unlike the other two beans, ID here is an int, and a fourth field, Code, is not set by the
     * constructor, so it stays null until setCode is called.
     */
    public static class StatusDocumentBean {

        public int ID;
        public String Name;
        public String ColorCode;
        public Object Code;

        public StatusDocumentBean(int ID, String name, String colorCode) {
            this.ID = ID;
            Name = name;
            ColorCode = colorCode;
        }

        public Object getCode() {
            return Code;
        }

        public String getColorCode() {
            return ColorCode;
        }

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setCode(Object code) {
            Code = code;
        }

        public void setColorCode(String colorCode) {
            ColorCode = colorCode;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Has the same shape as SecretDocumentBean, a string ID, a name and an int MapingID, all
     * supplied through the constructor and replaceable through setters.
     */
    public static class PriorityDocumentBean {

        public String ID;
        public String Name;
        public int MapingID;

        public PriorityDocumentBean(String ID, String name, int mapingID) {
            this.ID = ID;
            Name = name;
            MapingID = mapingID;
        }

        public String getID() {
            return ID;
        }

        public int getMapingID() {
            return MapingID;
        }

        public String getName() {
            return Name;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setMapingID(int mapingID) {
            MapingID = mapingID;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Leaves every field at its Java default, null for references, 0 for ints and false for
     * booleans, to be filled later through setters or direct assignment.
     */
    public DataInfoDocument() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so adding, removing or moving a field on one side without the other shifts every later read
     * onto the wrong value. For example, dropping the readInt for DocNumber would make
     * SerialNumber read the integer's bytes, and every field after it would be misaligned. Fields
     * that are not read here keep their Java defaults.
     */
    public DataInfoDocument(Parcel in) {
        ID = in.readString();
        DocNumber = in.readInt();
        SerialNumber = in.readString();
        Summary = in.readString();
        Content = in.readString();
        DocDate = in.readString();
        SignedBy = in.readString();
        Sender = in.readString();
        Receiver = in.readString();
        CarbonCopy = in.readString();
        Pages = in.readInt();
        Appendix = in.readInt();
        Status = in.readInt();
        // Rebuilds a boolean from one byte: any nonzero byte gives true, and writeToParcel only
        // ever writes 1 or 0.
        IsInComing = in.readByte() != 0;
        IsExternal = in.readByte() != 0;
        Approved = in.readString();
        ApprovedByLoginName = in.readString();
        ApprovedByName = in.readString();
        ApprovedByJobTitle = in.readString();
        ApprovedByPicture = in.readString();
        ReceivedDate = in.readString();
        IsActive = in.readByte() != 0;
        FromDate = in.readString();
        ToDate = in.readString();
        DocType = in.readString();
        Secret = in.readString();
        Scope = in.readInt();
        Priority = in.readString();
        SendProvider = in.readInt();
        DocBook = in.readString();
        EditDepartment = in.readString();
        WorkFlowStepID = in.readString();
        IsBroadCast = in.readByte() != 0;
        ExtensiveInfo = in.readString();
        Created = in.readString();
        AuthorName = in.readString();
        AuthorLoginName = in.readString();
        Modified = in.readString();
        EditorLoginName = in.readString();
        CategorizeName = in.readString();
        UnReadColor = in.readString();
        ItemType = in.readString();
        AuthorPicture = in.readString();
        AuthorJobTitle = in.readString();
        // Rebuilds each item through FileDocumentsModel.CREATOR. This must stay the last read
        // because the list is the last value written, and a null list written by writeTypedList
        // comes back as null rather than as an empty list.
        FileDocuments = in.createTypedArrayList(FileDocumentsModel.CREATOR);
    }

    /**
     * Returns 0 because none of the values written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcelled subset in the same fixed order that the Parcel constructor mirrors read
     * for read; flags is not consulted. writeString accepts null, and readString returns it as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeInt(DocNumber);
        dest.writeString(SerialNumber);
        dest.writeString(Summary);
        dest.writeString(Content);
        dest.writeString(DocDate);
        dest.writeString(SignedBy);
        dest.writeString(Sender);
        dest.writeString(Receiver);
        dest.writeString(CarbonCopy);
        dest.writeInt(Pages);
        dest.writeInt(Appendix);
        dest.writeInt(Status);
        // Each flag becomes the byte 1 or 0; for example, IsInComing true writes 1, which the
        // Parcel constructor turns back into true.
        dest.writeByte((byte) (IsInComing ? 1 : 0));
        dest.writeByte((byte) (IsExternal ? 1 : 0));
        dest.writeString(Approved);
        dest.writeString(ApprovedByLoginName);
        dest.writeString(ApprovedByName);
        dest.writeString(ApprovedByJobTitle);
        dest.writeString(ApprovedByPicture);
        dest.writeString(ReceivedDate);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(DocType);
        dest.writeString(Secret);
        dest.writeInt(Scope);
        dest.writeString(Priority);
        dest.writeInt(SendProvider);
        dest.writeString(DocBook);
        dest.writeString(EditDepartment);
        dest.writeString(WorkFlowStepID);
        dest.writeByte((byte) (IsBroadCast ? 1 : 0));
        dest.writeString(ExtensiveInfo);
        dest.writeString(Created);
        dest.writeString(AuthorName);
        dest.writeString(AuthorLoginName);
        dest.writeString(Modified);
        dest.writeString(EditorLoginName);
        dest.writeString(CategorizeName);
        dest.writeString(UnReadColor);
        dest.writeString(ItemType);
        dest.writeString(AuthorPicture);
        dest.writeString(AuthorJobTitle);
        // writeTypedList writes the list and calls each FileDocumentsModel's own writeToParcel, so
        // that type must stay Parcelable. The list must remain the final value written to match
        // the constructor.
        dest.writeTypedList(FileDocuments);
    }
}
