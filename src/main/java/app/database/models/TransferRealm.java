package app.database.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A recipient of a document (transfer) kept offline, keyed by TransferID.
 */
public class TransferRealm extends RealmObject {
    @PrimaryKey
    public String TransferID;
    public String TransferType;
    public String DepartmentID;
    public String DepartmentName;
    public String DepartmentLevel;
    public String SenderLoginName;
    public String SenderName;
    public String ReceiverName;
    public String ReceiverLoginName;
    public String ReceiverLoginPicture;
    public String ReceiverLoginJobTitle;
    public int ReceiverLevel;
    public String Status;
    public String TransferTime;
    public String DistributeDate;
    public String ReadTime;
    public String CancelTime;
    public boolean Header;
    public String documentId;

    public TransferRealm() {
    }

    public String getTransferID() {
        return TransferID;
    }

    public void setTransferID(String value) {
        this.TransferID = value;
    }

    public String getTransferType() {
        return TransferType;
    }

    public void setTransferType(String value) {
        this.TransferType = value;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String value) {
        this.DepartmentID = value;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String value) {
        this.DepartmentName = value;
    }

    public String getDepartmentLevel() {
        return DepartmentLevel;
    }

    public void setDepartmentLevel(String value) {
        this.DepartmentLevel = value;
    }

    public String getSenderLoginName() {
        return SenderLoginName;
    }

    public void setSenderLoginName(String value) {
        this.SenderLoginName = value;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String value) {
        this.SenderName = value;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String value) {
        this.ReceiverName = value;
    }

    public String getReceiverLoginName() {
        return ReceiverLoginName;
    }

    public void setReceiverLoginName(String value) {
        this.ReceiverLoginName = value;
    }

    public String getReceiverLoginPicture() {
        return ReceiverLoginPicture;
    }

    public void setReceiverLoginPicture(String value) {
        this.ReceiverLoginPicture = value;
    }

    public String getReceiverLoginJobTitle() {
        return ReceiverLoginJobTitle;
    }

    public void setReceiverLoginJobTitle(String value) {
        this.ReceiverLoginJobTitle = value;
    }

    public int getReceiverLevel() {
        return ReceiverLevel;
    }

    public void setReceiverLevel(int value) {
        this.ReceiverLevel = value;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String value) {
        this.Status = value;
    }

    public String getTransferTime() {
        return TransferTime;
    }

    public void setTransferTime(String value) {
        this.TransferTime = value;
    }

    public String getDistributeDate() {
        return DistributeDate;
    }

    public void setDistributeDate(String value) {
        this.DistributeDate = value;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String value) {
        this.ReadTime = value;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(String value) {
        this.CancelTime = value;
    }

    public boolean isHeader() {
        return Header;
    }

    public void setHeader(boolean value) {
        this.Header = value;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String value) {
        this.documentId = value;
    }
}
