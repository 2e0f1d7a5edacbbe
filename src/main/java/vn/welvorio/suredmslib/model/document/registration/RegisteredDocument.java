/*
 * Holds one registered document as public fields: set and item names, codes and ids, creator data,
 * serials, a title and organization info. Four boolean flags, isCopy, isRead, isPhoto and
 * isBorrow, have setters, so callers can change them on an existing object. The other fields have
 * only getters or none at all. ApprovalDocument keeps a list of these as its Items.
 */
package vn.welvorio.suredmslib.model.document.registration;

public class RegisteredDocument {

    public String DocumentSetName;

    /**
     * IsDocumentSet is read through isDocumentSet(), while isCopy has the same name as its getter,
     * which Java allows because fields and methods live in separate namespaces.
     */
    public boolean IsDocumentSet;

    public String CreatedDate;

    public String Register;

    public String CMND;

    public String DocumentSetID;

    public String UserName;

    public boolean isCopy;

    public String StrPreservation;

    public boolean isRead;

    public String getSerial() {
        return Serial;
    }

    public String Serial;

    public String getRegistrationDocumentID() {
        return RegistrationDocumentID;
    }

    public String getUserName() {
        return UserName;
    }


    public String getDocumentBorrowSerial() {
        return DocumentBorrowSerial;
    }


    public String RegistrationDocumentID;

    /**
     * RegistrationTempID and RegistrationDocumentID are separate strings, and no code here links
     * one to the other.
     */
    public String RegistrationTempID;

    public String DocumentSetCode;

    public String Usage;

    /**
     * StrDocumentID and DocumentID are independent strings, and nothing here converts one into the
     * other.
     */
    public String StrDocumentID;

    public String DocumentID;

    public String DocumentBorrowSerial;

    public String getTitle() {
        return Title;
    }

    public String Title;

    public String getRegistrationTempID() {
        return RegistrationTempID;
    }

    public String getDocumentSetName() {
        return DocumentSetName;
    }

    public boolean isDocumentSet() {
        return IsDocumentSet;
    }

    public String getRegister() {
        return Register;
    }

    public String getCMND() {
        return CMND;
    }

    public String getDocumentSetID() {
        return DocumentSetID;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public String getStrPreservation() {
        return StrPreservation;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean photo) {
        isPhoto = photo;
    }

    public boolean isBorrow() {
        return isBorrow;
    }

    public void setBorrow(boolean borrow) {
        isBorrow = borrow;
    }

    public String getDocumentSetCode() {
        return DocumentSetCode;
    }

    public String getUsage() {
        return Usage;
    }

    public String getStrDocumentID() {
        return StrDocumentID;
    }

    public String getDocumentID() {
        return DocumentID;
    }


    public String getCreatedDate() {
        return CreatedDate;
    }

    /**
     * Like the other three settable flags, isPhoto defaults to false until set.
     */
    public boolean isPhoto;

    public String getOrgID() {
        return OrgID;
    }

    public boolean isBorrow;

    public String getOrgName() {
        return OrgName;
    }

    public String OrgID;

    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public String OrgName;

}
