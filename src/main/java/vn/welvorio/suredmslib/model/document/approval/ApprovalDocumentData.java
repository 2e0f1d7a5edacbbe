/*
 * Groups an approval record's detail, its history entries and a list of Organization values into
 * one object, exposed through three getters that return the fields as stored. getOrgs reads
 * OrgUserByUserName, and getHistories reads HistoryItemsByRegistrationID.
 */
package vn.welvorio.suredmslib.model.document.approval;

import java.util.ArrayList;

public class ApprovalDocumentData {
    public ApprovalDocument RegistrationDocumentDetail;
    public ArrayList<ApprovalDocumentHistory> HistoryItemsByRegistrationID;
    public ArrayList<Organization> OrgUserByUserName;

    public ArrayList<Organization> getOrgs() {
        return OrgUserByUserName;
    }

    public ApprovalDocument getDetail() {
        return RegistrationDocumentDetail;
    }

    public ArrayList<ApprovalDocumentHistory> getHistories() {
        return HistoryItemsByRegistrationID;
    }
}
