/*
 * Holds one checked-out document record for the check-in flow: who holds it, which document set
 * and checkout entry it belongs to, its dates and type, plus a selection flag. The getters return
 * the public fields unchanged, and only the selection flag has a setter.
 */
package vn.welvorio.suredmslib.model.action;

public class DocumentCheckIn {
    public String UserName;
    public String UserFullName;
    public String Name;
    public String Serial;
    public String ExpiryDate;
    public String DocumentSetID;
    public String BorrowedDate;
    public String DocumentType;
    public String DocumentUserCheckOutID;

    /**
     * Fills only the three identifiers; Name, Serial, the dates, type and full name stay null
     * until assigned directly.
     */
    public DocumentCheckIn(String userName, String documentSetID, String documentUserCheckOutID) {
        this.UserName = userName;
        this.DocumentSetID = documentSetID;
        this.DocumentUserCheckOutID = documentUserCheckOutID;
    }

    /**
     * Selection state, false until setChecked changes it.
     */
    public boolean isChecked;

    public String getBorrowedDate() {
        return BorrowedDate;
    }

    public String getDocumentSetID() {
        return DocumentSetID;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public String getDocumentUserCheckOutID() {
        return DocumentUserCheckOutID;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public String getName() {
        return Name;
    }

    public String getSerial() {
        return Serial;
    }

    public String getUserFullName() {
        return UserFullName;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
