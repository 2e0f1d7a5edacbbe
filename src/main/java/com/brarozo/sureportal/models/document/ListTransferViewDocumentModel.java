/*
 * Holds one row of a document transfer view: department, sender, receiver, timing and status
 * details of a transfer, with every time kept as a string exactly as given. The isHeader flag lets
 * the same type also stand for a section heading that carries only a department name; the
 * two-argument constructor builds such a heading. No constructor fills documentId, so callers set
 * it themselves. Getters and setters only read and write fields, with no validation or derived
 * state.
 */
package com.brarozo.sureportal.models.document;

public class ListTransferViewDocumentModel {
    public String CancelTime;
    public String DepartmentID;
    public String DepartmentLevel;
    public String DepartmentName;
    public String DistributeDate;
    public String ReadTime;
    /**
     * Reason is typed Object, so any value can be stored and callers must check its type before
     * using it.
     */
    public Object Reason;
    /**
     * ReceiverLevel is an int and reads 0 when it was never set.
     */
    public int ReceiverLevel;
    public String ReceiverLoginJobTitle;
    public String ReceiverLoginName;
    public String ReceiverLoginPicture;
    public String ReceiverName;
    public String SenderLoginName;
    public String SenderName;
    public String Status;
    public String TransferID;
    public String TransferTime;
    public String TransferType;
    /**
     * True for heading rows. Such rows have only DepartmentName filled, so code that reads the
     * other fields should check this flag first.
     */
    public boolean isHeader;

    /**
     * The lower-case documentId is a separate field from the capitalized ones, and both
     * constructors leave it null.
     */
    public String documentId;

    /**
     * Leaves all fields null, 0 or false, so the object is a non-header row until setHeader
     * changes it.
     */
    public ListTransferViewDocumentModel() {
    }

    /**
     * Builds a heading row. The Boolean argument is unboxed into the primitive field, so passing
     * null throws NullPointerException.
     */
    public ListTransferViewDocumentModel(String departmentName, Boolean header) {
        DepartmentName = departmentName;
        isHeader = header;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getDepartmentLevel() {
        return DepartmentLevel;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getDistributeDate() {
        return DistributeDate;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public Object getReason() {
        return Reason;
    }

    public int getReceiverLevel() {
        return ReceiverLevel;
    }

    public String getReceiverLoginJobTitle() {
        return ReceiverLoginJobTitle;
    }

    public String getReceiverLoginName() {
        return ReceiverLoginName;
    }

    public String getReceiverLoginPicture() {
        return ReceiverLoginPicture;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getSenderLoginName() {
        return SenderLoginName;
    }

    public String getSenderName() {
        return SenderName;
    }

    public String getStatus() {
        return Status;
    }

    public String getTransferID() {
        return TransferID;
    }

    public String getTransferTime() {
        return TransferTime;
    }

    public String getTransferType() {
        return TransferType;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setCancelTime(String cancelTime) {
        CancelTime = cancelTime;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setDepartmentLevel(String departmentLevel) {
        DepartmentLevel = departmentLevel;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public void setDistributeDate(String distributeDate) {
        DistributeDate = distributeDate;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * Writes the same flag that the two-argument constructor sets.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setReadTime(String readTime) {
        ReadTime = readTime;
    }

    /**
     * Accepts any object, with no type check.
     */
    public void setReason(Object reason) {
        Reason = reason;
    }

    public void setReceiverLevel(int receiverLevel) {
        ReceiverLevel = receiverLevel;
    }

    public void setReceiverLoginJobTitle(String receiverLoginJobTitle) {
        ReceiverLoginJobTitle = receiverLoginJobTitle;
    }

    public void setReceiverLoginName(String receiverLoginName) {
        ReceiverLoginName = receiverLoginName;
    }

    public void setReceiverLoginPicture(String receiverLoginPicture) {
        ReceiverLoginPicture = receiverLoginPicture;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public void setSenderLoginName(String senderLoginName) {
        SenderLoginName = senderLoginName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTransferID(String transferID) {
        TransferID = transferID;
    }

    public void setTransferTime(String transferTime) {
        TransferTime = transferTime;
    }

    public void setTransferType(String transferType) {
        TransferType = transferType;
    }
}
