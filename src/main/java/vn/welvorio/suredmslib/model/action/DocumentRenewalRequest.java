/*
 * Request body for renewing borrowed documents: the creating user, the user extending the loan, a
 * note, and one DocumentRenewal entry per checkout to renew. Each entry points to its checkout
 * record and document set, and may also carry a name and an expiry date.
 */
package vn.welvorio.suredmslib.model.action;

import java.util.ArrayList;

public class DocumentRenewalRequest {
    public String CreatedUser;
    public String UserExtensive;
    public String Note;
    public ArrayList<DocumentRenewal> LstDocCheckOuts;

    public DocumentRenewalRequest(String createdUser, String userExtensive, String note, ArrayList<DocumentRenewal> lstDocCheckOuts) {
        CreatedUser = createdUser;
        UserExtensive = userExtensive;
        Note = note;
        LstDocCheckOuts = lstDocCheckOuts;
    }

    public static class DocumentRenewal {
        public String DocumentUserCheckOutID;
        public String DocumentSetID;
        public String UserName;
        public String Name;
        public String ExpiryDate;

        /**
         * Full form; the argument order puts Name and ExpiryDate before UserName, unlike the field
         * order.
         */
        public DocumentRenewal(String DocumentUserCheckOutID, String DocumentSetID, String Name, String ExpiryDate, String UserName) {
            this.DocumentUserCheckOutID = DocumentUserCheckOutID;
            this.DocumentSetID = DocumentSetID;
            this.Name = Name;
            this.ExpiryDate = ExpiryDate;
            this.UserName = UserName;
        }

        /**
         * Short form with identifiers only; Name and ExpiryDate stay null.
         */
        public DocumentRenewal(String DocumentUserCheckOutID, String DocumentSetID, String UserName) {
            this.DocumentUserCheckOutID = DocumentUserCheckOutID;
            this.DocumentSetID = DocumentSetID;
            this.UserName = UserName;
        }
    }
}
