/*
 * Request body for reporting borrowed documents. It carries the creating user, the reporting user,
 * a note, and one DocumentReport entry per checkout being reported. Each entry is identified by
 * its document set, its checkout record and a user name.
 */
package vn.welvorio.suredmslib.model.action;

import java.util.ArrayList;

public class DocumentReportRequest {
    public String CreatedUser;
    public String UserReport;
    public String Note;
    public ArrayList<DocumentReport> LstDocCheckOuts;

    public DocumentReportRequest(String CreatedUser, String UserReport, String Note, ArrayList<DocumentReport> LstDocCheckOuts) {
        this.CreatedUser = CreatedUser;
        this.UserReport = UserReport;
        this.Note = Note;
        this.LstDocCheckOuts = LstDocCheckOuts;
    }

    public static class DocumentReport {
        public String DocumentSetID;
        public String DocumentUserCheckOutID;
        public String UserName;


        /**
         * The only constructor sets all three identifiers, and no field has a setter.
         */
        public DocumentReport(String DocumentSetID, String DocumentUserCheckOutID, String UserName) {
            this.DocumentSetID = DocumentSetID;
            this.DocumentUserCheckOutID = DocumentUserCheckOutID;
            this.UserName = UserName;
        }
    }
}
