/*
 * Carries the editable fields of a registration for an update call, together with a usage list
 * built from ApprovalDocumentRequest.DocumentUsage. The constructor copies each argument into the
 * public field of the same name and does no validation.
 */
package vn.welvorio.suredmslib.model.document.approval;

import java.util.ArrayList;

public class UpdateDocumentRequest {
    public String UserLogin;
    public String RegistrationID;
    public String ReferralNumber;
    public String CMND;
    public String Sender;
    public String OrgID;
    public String BorrowedDate;
    public String Reason;

    /**
     * Eight string arguments in a row share one type, so swapping two of them still compiles. Keep
     * call sites in exactly this order.
     */
    public UpdateDocumentRequest(String userLogin, String registrationID, String referralNumber, String CMND, String sender, String orgID, String borrowedDate, String reason, ArrayList<ApprovalDocumentRequest.DocumentUsage> lstUsages) {
        UserLogin = userLogin;
        RegistrationID = registrationID;
        ReferralNumber = referralNumber;
        this.CMND = CMND;
        Sender = sender;
        OrgID = orgID;
        BorrowedDate = borrowedDate;
        Reason = reason;
        this.lstUsages = lstUsages;
    }

    /**
     * lstUsages keeps the caller's list rather than a copy.
     */
    public ArrayList<ApprovalDocumentRequest.DocumentUsage> lstUsages;
}
