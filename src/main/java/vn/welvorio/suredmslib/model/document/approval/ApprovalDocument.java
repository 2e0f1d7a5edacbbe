/*
 * Holds one approval record as plain public fields, read back through getters that return the
 * stored values or list references unchanged. Only the selection flag has a setter, so every other
 * field is assigned directly. Its Items list carries RegisteredDocument entries, and
 * ApprovalDocumentData and ApprovalDocumentListResponse embed this type.
 */
package vn.welvorio.suredmslib.model.document.approval;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.document.registration.RegisteredDocument;

public class ApprovalDocument {
    /**
     * Dates are kept as strings with no parsing or format check in this class. RegistedDate and
     * StrRegistedDate are separate fields that nothing here keeps in step.
     */
    public String BorrowedDate;
    public String MoveApproveComments;
    public String DocumentBorrowSerial;
    public String StrRegistedDate;
    public String RegistedDate;
    public String Sender;
    public String Reason;
    public String ReferralNumber;
    public String FullName;
    public String CMND;
    public String OrgID;
    public String DocumentBorrowContent;

    public String getRegistrationDocumentID() {
        return RegistrationDocumentID;
    }

    public String RegistrationDocumentID;

    /**
     * getAction returns this same list object rather than a copy, so changes a caller makes are
     * seen by this record. It stays null until assigned.
     */
    public ArrayList<String> Action;

    public ArrayList<String> getAction() {
        return Action;
    }

    public String getApprover() {
        return Approver;
    }

    public String Approver;
    public String ApproverFullName;

    public String getApproverFullName() {
        return ApproverFullName;
    }

    public String getApproverName() {
        return ApproverName;
    }

    public String UserFullName;
    public String UserName;
    public String ApproverName;

    public String getUserFullName() {
        return UserFullName;
    }

    public String getUserName() {
        return UserName;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getSender() {
        return Sender;
    }

    public String getBorrowedDate() {
        return BorrowedDate;
    }

    public String getReason() {
        return Reason;
    }

    public String getReferralNumber() {
        return ReferralNumber;
    }

    public String getStrTimeCreate() {
        return StrTimeCreate;
    }

    public String getFullName() {
        return FullName;
    }

    public String getCMND() {
        return CMND;
    }

    public String StrTimeCreate;

    public ArrayList<RegisteredDocument> getItems() {
        return Items;
    }

    /**
     * Items is null until assigned, and getItems hands back this list itself.
     */
    public ArrayList<RegisteredDocument> Items;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The selection flag starts false and is the one field with a setter, so callers can toggle it
     * in place without touching the other fields.
     */
    public boolean isSelected;

    public String getStrRegistrationDocumentID() {
        return StrRegistrationDocumentID;
    }

    public String StrRegistrationDocumentID;

    /**
     * getContent returns MoveApproveComments, not a field named Content. Renaming or repurposing
     * either name changes what callers of getContent receive.
     */
    public String getContent() {
        return MoveApproveComments;
    }

    public String StrReturnDate;

    public String getStrReturnDate() {
        return StrReturnDate;
    }

    public String getStrRegistedDate() {
        return StrRegistedDate;
    }

    public String getRegistedDate() {
        return RegistedDate;
    }

    public String getDocumentBorrowSerial() {
        return DocumentBorrowSerial;
    }

    public String getDocumentBorrowContent() {
        return DocumentBorrowContent;
    }
}
