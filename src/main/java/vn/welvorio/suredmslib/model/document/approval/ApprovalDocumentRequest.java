/*
 * Carries the values for an approve call: the user login, the registration id, the approver, the
 * comment and a list of per-set usage entries. All fields are public and are set once by the
 * constructor.
 */
package vn.welvorio.suredmslib.model.document.approval;

import java.util.ArrayList;

public class ApprovalDocumentRequest {

    public ApprovalDocumentRequest(String userLogin, String registrationID, String approver, String approveContent, ArrayList<DocumentUsage> lstUsages) {
        UserLogin = userLogin;
        RegistrationID = registrationID;
        Approver = approver;
        ApproveContent = approveContent;
        this.lstUsages = lstUsages;
    }

    public String UserLogin;
    public String RegistrationID;
    public String Approver;
    public String ApproveContent;

    /**
     * DocumentUsage pairs a document set id with its usage text. UpdateDocumentRequest reuses this
     * nested type for its own usage list.
     */
    public static class DocumentUsage {
        public String DocumentSetID;
        public String Usages;

        public DocumentUsage(String documentSetID, String usages) {
            DocumentSetID = documentSetID;
            Usages = usages;
        }
    }

    /**
     * lstUsages keeps the caller's list object, so later edits to that list show up here.
     */
    public ArrayList<DocumentUsage> lstUsages;

}
