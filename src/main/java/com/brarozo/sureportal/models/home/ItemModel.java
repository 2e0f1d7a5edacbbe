/*
 * Holds one document record with its numbering, dates, sender and receiver, approval and author
 * details, status flags, and nested lists of files, tracking entries and actions, all as public
 * fields with matching getters and setters. It implements Parcelable, but only 44 scalar fields
 * cross a Parcel: strings, ints, and booleans stored as bytes. writeToParcel and the Parcel
 * constructor handle these in one fixed order. Every Object-typed field, every nested model and
 * all three lists are left out, so an instance rebuilt through CREATOR has them null.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.document.ImportantDocumentModel;
import com.brarozo.sureportal.models.document.ItemActionModel;

import java.util.List;

public class ItemModel implements Parcelable {
    public String ID;
    /**
     * This is a primitive int, so it stays 0 when never set; it is the second value in the Parcel,
     * written with writeInt right after ID.
     */
    public int DocNumber;
    public String SerialNumber;
    public String Summary;
    public String Content;
    /**
     * DocDate, ReceivedDate, FromDate, ToDate, Created and Modified are kept as strings; this
     * class neither parses nor checks them, so their format is whatever the caller supplied.
     */
    public String DocDate;
    public String SignedBy;
    public String Sender;
    public String Receiver;
    /**
     * Pages, Appendix and Status are ints written to the Parcel one after another in this order;
     * swapping two of them on one side would still read without error but put each number in the
     * wrong field.
     */
    public int Pages;
    public int Appendix;
    public int Status;
    /**
     * Each boolean crosses the Parcel as one byte, 1 for true and 0 for false.
     */
    public boolean IsInComing;
    public boolean IsExternal;
    /**
     * Approved is a string here, not a boolean, and the class does no conversion on it.
     */
    public String Approved;
    public String ApprovedByLoginName;
    public String ApprovedByJobTitle;
    public String ApprovedByPicture;
    public String ApprovedByName;
    /**
     * This is typed Object and is not parcelled, so only the five ApprovedBy string fields around
     * it survive a Parcel copy.
     */
    public Object ApprovedBy;
    public String ReceivedDate; // Ngày nhận
    public boolean IsActive;
    public String FromDate;
    public String ToDate;
    public String DocType;
    /**
     * Secret is a string parcelled between DocType and Scope; the SecretDocument model below is a
     * separate field and is not parcelled.
     */
    public String Secret;
    /**
     * Scope and SendProvider are ints written to the Parcel, while ScopeDocument below is an
     * Object that is not.
     */
    public int Scope;
    public String Priority;
    /**
     * BookDocument, like the other Object fields here, is not written to the Parcel and comes back
     * null.
     */
    public Object BookDocument;
    public int SendProvider;
    public String DocBook;
    public String EditDepartment;
    /**
     * This nested model is not parcelled, so a copy built from a Parcel has it null.
     */
    public SecretDocumentModel SecretDocument;
    public Object InternalReceiver;
    public String WorkFlowStepID;
    public boolean IsBroadCast;
    public Object PublishedBy;
    public Object PublishedDate;
    /**
     * PublishedDate and ExpiredDate are Object-typed, unlike the string dates above, and are not
     * parcelled.
     */
    public Object ExpiredDate;
    public Object CarbonCopy;
    public Object TaskName;
    public Object TaskDescription;
    public Object WorkFlowInfos;
    /**
     * FileDocumentsModel is Parcelable itself, yet this list is never written here, so it is null
     * after a Parcel round trip; FileDocumentsModel also drops its own CAInfos when parcelled.
     */
    public List<FileDocumentsModel> FileDocuments;
    public String Created;
    public String AuthorName;
    public String AuthorLoginName;
    public String AuthorJobTitle;
    public String AuthorPicture;
    public String Modified;
    public String ItemType;
    /**
     * TrackingDocuments and ItemActions are not parcelled either, and are null in a copy read from
     * a Parcel.
     */
    public List<TrackingDocumentsModel> TrackingDocuments;
    public List<ItemActionModel> ItemActions;
    /**
     * UnReadColor is a plain string with no format check here; it is parcelled just before
     * isSelectedItem.
     */
    public String UnReadColor;
    /**
     * This field is lowercase, unlike the others, and the getter isSelectedItem() has the same
     * name, which Java allows because methods and fields are looked up separately. Unlike the
     * lists, it is parcelled, as the 41st value.
     */
    public boolean isSelectedItem;
    public  String TitleName;
    public String TreeFilterPath;
    /**
     * PriorityDocument, StatusDocument and ImportantDocument are nested models and are not
     * parcelled, while the plain Priority string and Status int are.
     */
    public PriorityDocumentModel PriorityDocument;
    public StatusDocumentModel StatusDocument;
    public Object DocumentType;
    public ImportantDocumentModel ImportantDocument;
    public Object ScopeDocument;
    /**
     * This is stored as a primitive, so it defaults to false and cannot hold null, though its
     * getter and setter use Boolean.
     */
    public boolean IsFollowed;
    public Object ExtensiveInfo;

    /**
     * Leaves every field at its default: null references, 0 ints and false booleans.
     */
    public ItemModel() {
    }

    public int getAppendix() {
        return Appendix;
    }

    public String getApproved() {
        return Approved;
    }

    public Object getApprovedBy() {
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

    /**
     * Reads AuthorID, which is declared lower in the class; Java permits this because fields are
     * visible throughout method bodies wherever they are declared.
     */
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

    public Object getCarbonCopy() {
        return CarbonCopy;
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

    public Object getEditorLoginName() {
        return EditorLoginName;
    }

    public Object getEditorName() {
        return EditorName;
    }

    public Object getExpiredDate() {
        return ExpiredDate;
    }

    public Object getExtensiveInfo() {
        return ExtensiveInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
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

    public ImportantDocumentModel getImportantDocument() {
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

    public PriorityDocumentModel getPriorityDocument() {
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

    public int getScope() {
        return Scope;
    }

    public Object getScopeDocument() {
        return ScopeDocument;
    }

    public String getSecret() {
        return Secret;
    }

    public SecretDocumentModel getSecretDocument() {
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

    public StatusDocumentModel getStatusDocument() {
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

    public String getTitleName() {
        return TitleName;
    }

    public String getToDate() {
        return ToDate;
    }

    public List<TrackingDocumentsModel> getTrackingDocuments() {
        return TrackingDocuments;
    }

    public String getTreeFilterPath() {
        return TreeFilterPath;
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
     * The boolean accessors drop the Is prefix: isActive() reads IsActive and setActive writes it,
     * and BroadCast, External and InComing work the same way.
     */
    public boolean isActive() {
        return IsActive;
    }

    public boolean isBroadCast() {
        return IsBroadCast;
    }

    public boolean isExternal() {
        return IsExternal;
    }

    /**
     * Autoboxes the primitive IsFollowed into a Boolean, so it never returns null.
     */
    public Boolean isFollowed() {
        return IsFollowed;
    }

    public boolean isInComing() {
        return IsInComing;
    }

    public boolean isSelectedItem() {
        return isSelectedItem;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setAppendix(int appendix) {
        Appendix = appendix;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public void setApprovedBy(Object approvedBy) {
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

    public void setBroadCast(boolean broadCast) {
        IsBroadCast = broadCast;
    }

    public void setCarbonCopy(Object carbonCopy) {
        CarbonCopy = carbonCopy;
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

    public void setEditorLoginName(Object editorLoginName) {
        EditorLoginName = editorLoginName;
    }

    public void setEditorName(Object editorName) {
        EditorName = editorName;
    }

    public void setExpiredDate(Object expiredDate) {
        ExpiredDate = expiredDate;
    }

    public void setExtensiveInfo(Object extensiveInfo) {
        ExtensiveInfo = extensiveInfo;
    }

    public void setExternal(boolean external) {
        IsExternal = external;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list change this
     * object's list too.
     */
    public void setFileDocuments(List<FileDocumentsModel> fileDocuments) {
        FileDocuments = fileDocuments;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public void setFollowed(Boolean followed) {
        IsFollowed = followed;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImportantDocument(ImportantDocumentModel importantDocument) {
        ImportantDocument = importantDocument;
    }

    public void setInComing(boolean inComing) {
        IsInComing = inComing;
    }

    public void setInternalReceiver(Object internalReceiver) {
        InternalReceiver = internalReceiver;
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

    public void setPriorityDocument(PriorityDocumentModel priorityDocument) {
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

    public void setScope(int scope) {
        Scope = scope;
    }

    public void setScopeDocument(Object scopeDocument) {
        ScopeDocument = scopeDocument;
    }

    public void setSecret(String secret) {
        Secret = secret;
    }

    public void setSecretDocument(SecretDocumentModel secretDocument) {
        SecretDocument = secretDocument;
    }

    public void setSelectedItem(boolean selectedItem) {
        isSelectedItem = selectedItem;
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

    public void setStatusDocument(StatusDocumentModel statusDocument) {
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

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTrackingDocuments(List<TrackingDocumentsModel> trackingDocuments) {
        TrackingDocuments = trackingDocuments;
    }

    public void setTreeFilterPath(String treeFilterPath) {
        TreeFilterPath = treeFilterPath;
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
     * AuthorID is declared after the methods but belongs to the same object. It and the four
     * fields below are Object-typed, and none of them is parcelled.
     */
    public Object AuthorID;

    public Object EditorID;
    public Object EditorLoginName;

    public Object EditorName;

    public Object FinishedDate;

    /**
     * Sets only the two lists and leaves everything else at its default; neither list is
     * parcelled, so sending an instance built here through a Parcel loses both.
     */
    public ItemModel(List<FileDocumentsModel> fileDocuments, List<ItemActionModel> itemActions) {
        FileDocuments = fileDocuments;
        ItemActions = itemActions;
    }

    /**
     * Android locates this static field by the name CREATOR to rebuild instances. createFromParcel
     * hands the Parcel to the Parcel constructor, and newArray allocates an array of nulls of the
     * requested length.
     */
    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };

    /**
     * Writes 44 values: 32 strings, 6 ints and 6 booleans. The order and types are a contract with
     * the Parcel constructor. Adding a field means adding it at the same position on both sides. A
     * mismatch shifts every later read and gives wrong values or garbage, not a clear error.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // ID goes first, and it is the only identifier that survives a Parcel, since AuthorID and
        // EditorID are not written.
        parcel.writeString(ID);
        parcel.writeInt(DocNumber);
        parcel.writeString(SerialNumber);
        parcel.writeString(Summary);
        parcel.writeString(Content);
        parcel.writeString(DocDate);
        parcel.writeString(SignedBy);
        parcel.writeString(Sender);
        parcel.writeString(Receiver);
        parcel.writeInt(Pages);
        parcel.writeInt(Appendix);
        parcel.writeInt(Status);
        // Example: IsInComing true writes byte 1, which the constructor reads back as 1 != 0, that
        // is true.
        parcel.writeByte((byte) (IsInComing ? 1 : 0));
        parcel.writeByte((byte) (IsExternal ? 1 : 0));
        parcel.writeString(Approved);
        parcel.writeString(ApprovedByLoginName);
        parcel.writeString(ApprovedByJobTitle);
        parcel.writeString(ApprovedByPicture);
        parcel.writeString(ApprovedByName);
        parcel.writeString(ReceivedDate);
        parcel.writeByte((byte) (IsActive ? 1 : 0));
        parcel.writeString(FromDate);
        parcel.writeString(ToDate);
        parcel.writeString(DocType);
        parcel.writeString(Secret);
        parcel.writeInt(Scope);
        parcel.writeString(Priority);
        parcel.writeInt(SendProvider);
        parcel.writeString(DocBook);
        parcel.writeString(EditDepartment);
        parcel.writeString(WorkFlowStepID);
        parcel.writeByte((byte) (IsBroadCast ? 1 : 0));
        parcel.writeString(Created);
        parcel.writeString(AuthorName);
        parcel.writeString(AuthorLoginName);
        parcel.writeString(AuthorJobTitle);
        parcel.writeString(AuthorPicture);
        parcel.writeString(Modified);
        parcel.writeString(ItemType);
        parcel.writeString(UnReadColor);
        parcel.writeByte((byte) (isSelectedItem ? 1 : 0));
        parcel.writeString(TitleName);
        parcel.writeString(TreeFilterPath);
        // IsFollowed is the last value; appending a new field after it on both sides keeps every
        // earlier position intact.
        parcel.writeByte((byte) (IsFollowed ? 1 : 0));
    }

    /**
     * Reads by position in the same order writeToParcel used, with the same type at each step.
     * Fields that writeToParcel skips keep their Java defaults, which is null for references.
     */
    public ItemModel(Parcel in) {
        ID = in.readString();
        DocNumber = in.readInt();
        SerialNumber = in.readString();
        Summary = in.readString();
        Content = in.readString();
        DocDate = in.readString();
        SignedBy = in.readString();
        Sender = in.readString();
        Receiver = in.readString();
        Pages = in.readInt();
        Appendix = in.readInt();
        Status = in.readInt();
        // Any nonzero byte reads as true; only 0 gives false.
        IsInComing = in.readByte() != 0;
        IsExternal = in.readByte() != 0;
        Approved = in.readString();
        ApprovedByLoginName = in.readString();
        ApprovedByJobTitle = in.readString();
        ApprovedByPicture = in.readString();
        ApprovedByName = in.readString();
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
        Created = in.readString();
        AuthorName = in.readString();
        AuthorLoginName = in.readString();
        AuthorJobTitle = in.readString();
        AuthorPicture = in.readString();
        Modified = in.readString();
        ItemType = in.readString();
        UnReadColor = in.readString();
        isSelectedItem = in.readByte() != 0;
        TitleName = in.readString();
        TreeFilterPath = in.readString();
        // This last read must match the last write, IsFollowed; the constructor does not check for
        // unread data afterwards.
        IsFollowed = in.readByte() != 0;
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
