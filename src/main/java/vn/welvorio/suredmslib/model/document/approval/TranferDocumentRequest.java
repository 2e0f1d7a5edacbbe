/*
 * Carries the user login, registration id, approver and a move comment for a transfer call, all
 * set by the constructor.
 */
package vn.welvorio.suredmslib.model.document.approval;

public class TranferDocumentRequest {

    public TranferDocumentRequest(String userLogin, String registrationID, String approver, String moveApproveComments) {
        UserLogin = userLogin;
        RegistrationID = registrationID;
        Approver = approver;
        MoveapproveComments = moveApproveComments;
    }

    public String UserLogin;
    public String RegistrationID;
    public String Approver;
    /**
     * MoveapproveComments is spelled with a lowercase a, unlike
     * ApprovalDocument.MoveApproveComments, so the two are distinct names.
     */
    public String MoveapproveComments;
}
