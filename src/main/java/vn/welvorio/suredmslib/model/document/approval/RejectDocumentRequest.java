/*
 * Carries the values for a reject call: user login, registration id, approver and comment. All
 * four are public strings set by the constructor in that order, with no check for null or empty
 * values.
 */
package vn.welvorio.suredmslib.model.document.approval;

public class RejectDocumentRequest {

    public RejectDocumentRequest(String userLogin, String registrationID, String approver, String approveContent) {
        UserLogin = userLogin;
        RegistrationID = registrationID;
        Approver = approver;
        ApproveContent = approveContent;
    }

    public String UserLogin;
    public String RegistrationID;
    public String Approver;
    public String ApproveContent;
}
