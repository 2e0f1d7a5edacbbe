/*
 * Holds one history entry for an approval: approver id and full name, content, the date as a
 * string, and the ids that link it to its record. Each field is public and has a getter that
 * returns it unchanged, and no setter exists.
 */
package vn.welvorio.suredmslib.model.document.approval;

public class ApprovalDocumentHistory {
    public String ApproveContent;

    public String ApprovedDate;

    public String ApprovedHistoryID;

    public String Approver;

    public String FullNameApprover;

    public String RegistrationDocumentID;

    public String getApproveContent() {
        return ApproveContent;
    }

    public String getApprovedDate() {
        return ApprovedDate;
    }

    public String getApprovedHistoryID() {
        return ApprovedHistoryID;
    }

    public String getApprover() {
        return Approver;
    }

    public String getFullNameApprover() {
        return FullNameApprover;
    }

    public String getRegistrationDocumentID() {
        return RegistrationDocumentID;
    }
}
