package app.client.portal.data.local.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A document of the home lists kept offline, keyed by ID.
 */
public class MainDocument extends RealmObject {
    @PrimaryKey
    public String ID;
    public String ItemType;
    public String Summary;
    public String Sender;
    public String SerialNumber;
    public String EditDepartment;
    public String AuthorPicture;
    public String AuthorName;
    public String AuthorJobTitle;
    public boolean InComing;
    public String ReceivedDate;
    public String Created;
    public String DocDate;
    public String UnReadColor;
    public String TitleName;
    public boolean Followed;
    public StatusDocument StatusDocument;
    public SecretDocument SecretDocument;
    public PriorityDocument PriorityDocument;
    public ImportantDocument ImportantDocument;
    public RealmList<FileDocument2> FileDocuments;
    public RealmList<TrackingDocument> TrackingDocuments;
    public RealmList<ItemAction> ItemActions;

    public MainDocument() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String value) {
        this.ItemType = value;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String value) {
        this.Summary = value;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String value) {
        this.Sender = value;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String value) {
        this.SerialNumber = value;
    }

    public String getEditDepartment() {
        return EditDepartment;
    }

    public void setEditDepartment(String value) {
        this.EditDepartment = value;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public void setAuthorPicture(String value) {
        this.AuthorPicture = value;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public void setAuthorName(String value) {
        this.AuthorName = value;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public void setAuthorJobTitle(String value) {
        this.AuthorJobTitle = value;
    }

    public boolean isInComing() {
        return InComing;
    }

    public void setInComing(boolean value) {
        this.InComing = value;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String value) {
        this.ReceivedDate = value;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String value) {
        this.Created = value;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String value) {
        this.DocDate = value;
    }

    public String getUnReadColor() {
        return UnReadColor;
    }

    public void setUnReadColor(String value) {
        this.UnReadColor = value;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String value) {
        this.TitleName = value;
    }

    public boolean isFollowed() {
        return Followed;
    }

    public void setFollowed(boolean value) {
        this.Followed = value;
    }

    public StatusDocument getStatusDocument() {
        return StatusDocument;
    }

    public void setStatusDocument(StatusDocument value) {
        this.StatusDocument = value;
    }

    public SecretDocument getSecretDocument() {
        return SecretDocument;
    }

    public void setSecretDocument(SecretDocument value) {
        this.SecretDocument = value;
    }

    public PriorityDocument getPriorityDocument() {
        return PriorityDocument;
    }

    public void setPriorityDocument(PriorityDocument value) {
        this.PriorityDocument = value;
    }

    public ImportantDocument getImportantDocument() {
        return ImportantDocument;
    }

    public void setImportantDocument(ImportantDocument value) {
        this.ImportantDocument = value;
    }

    public RealmList<FileDocument2> getFileDocuments() {
        return FileDocuments;
    }

    public void setFileDocuments(RealmList<FileDocument2> value) {
        this.FileDocuments = value;
    }

    public RealmList<TrackingDocument> getTrackingDocuments() {
        return TrackingDocuments;
    }

    public void setTrackingDocuments(RealmList<TrackingDocument> value) {
        this.TrackingDocuments = value;
    }

    public RealmList<ItemAction> getItemActions() {
        return ItemActions;
    }

    public void setItemActions(RealmList<ItemAction> value) {
        this.ItemActions = value;
    }
}
