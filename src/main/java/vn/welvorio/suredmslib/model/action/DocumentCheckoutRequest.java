/*
 * Request body for checking out documents. It names the creator, the borrower, the acting user, a
 * note, a registration document and a digital flag. It also holds one DocumentCheckOut entry per
 * requested item, each with its end date. Each entry points to either a document set or a document
 * item, depending on which constructor builds it.
 */
package vn.welvorio.suredmslib.model.action;

import java.util.ArrayList;

public class DocumentCheckoutRequest {
    public String CreatedUser;
    public String UserName;
    public String UserAction;
    public String Note;
    public String RegistrationDocumentID;
    public boolean IsDigital;
    public ArrayList<DocumentCheckOut> ListDetails;

    /**
     * The regisDchHoSoID argument is stored as RegistrationDocumentID.
     */
    public DocumentCheckoutRequest(String createdUser, String userName, String userAction, String note, String regisDchHoSoID, ArrayList<DocumentCheckOut> listDetails,
                                   boolean isDigital) {
        CreatedUser = createdUser;
        UserName = userName;
        UserAction = userAction;
        Note = note;
        RegistrationDocumentID = regisDchHoSoID;
        ListDetails = listDetails;
        IsDigital = isDigital;
    }

    public static class DocumentCheckOut {
        public String DocumentSetID;
        public String DocumentItemID;
        public String ToDate;

        public DocumentCheckOut(String documentSetId, String ToDate) {
            this.DocumentSetID = documentSetId;
            this.ToDate = ToDate;
        }

        /**
         * The boolean only picks this overload over the set-based one and is not stored;
         * DocumentSetID stays null here.
         */
        public DocumentCheckOut(String documentItemId, String ToDate, boolean isDigital) {
            this.DocumentItemID = documentItemId;
            this.ToDate = ToDate;
        }

        public String getDocumentItemID() {
            return DocumentItemID;
        }

        public String getDocumentSetID() {
            return DocumentSetID;
        }

        /**
         * ToDate is the only entry field that can be replaced after construction.
         */
        public void setToDate(String toDate) {
            ToDate = toDate;
        }
    }
}
