/*
 * Bundles the header of a registration with its list of RegisterDocument items and makes the whole
 * set Parcelable. The header covers serial, user name, referral number, sender, org id, CMND,
 * borrowed date, reason, content and approver. writeToParcel writes these ten strings and then the
 * typed list. The Parcel constructor reads them back in the same order, rebuilding each item
 * through RegisterDocument.CREATOR.
 */
package vn.welvorio.suredmslib.model.document.registration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterDocumentInfo implements Parcelable {
    /**
     * The items list is stored by reference, so edits made to it after construction are visible
     * here and are what gets written to a Parcel.
     */
    public RegisterDocumentInfo(String documentBorrowSerial, String userName, String referralNumber, String sender, String orgID, String CMND, String borrowedDate, String reason, String documentBorrowContent, String approver, ArrayList<RegisterDocument> items) {
        DocumentBorrowSerial = documentBorrowSerial;
        UserName = userName;
        ReferralNumber = referralNumber;
        Sender = sender;
        OrgID = orgID;
        this.CMND = CMND;
        BorrowedDate = borrowedDate;
        Reason = reason;
        DocumentBorrowContent = documentBorrowContent;
        Approver = approver;
        Items = items;
    }

    public String DocumentBorrowSerial;
    public String UserName;
    public String ReferralNumber;
    public String Sender;
    public String OrgID;
    public String CMND;
    public String BorrowedDate;
    public String Reason;
    public String DocumentBorrowContent;
    public String Approver;
    public ArrayList<RegisterDocument> Items;

    public ArrayList<RegisterDocument> getItems() {
        return Items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DocumentBorrowSerial);
        dest.writeString(UserName);
        dest.writeString(ReferralNumber);
        dest.writeString(Sender);
        dest.writeString(OrgID);
        dest.writeString(CMND);
        dest.writeString(BorrowedDate);
        dest.writeString(Reason);
        dest.writeString(DocumentBorrowContent);
        dest.writeString(Approver);
        // writeTypedList writes each item through its own writeToParcel, so RegisterDocument
        // defines the item format. A null list is written as a marker and read back as null.
        dest.writeTypedList(Items);
    }

    public static final Creator<RegisterDocumentInfo> CREATOR = new Creator<RegisterDocumentInfo>() {
        @Override
        public RegisterDocumentInfo createFromParcel(Parcel in) {
            return new RegisterDocumentInfo(in);
        }

        @Override
        public RegisterDocumentInfo[] newArray(int size) {
            return new RegisterDocumentInfo[size];
        }
    };

    public RegisterDocumentInfo(Parcel in) {
        DocumentBorrowSerial = in.readString();
        UserName = in.readString();
        ReferralNumber = in.readString();
        Sender = in.readString();
        OrgID = in.readString();
        CMND = in.readString();
        BorrowedDate = in.readString();
        Reason = in.readString();
        DocumentBorrowContent = in.readString();
        Approver = in.readString();
        // This read must stay last to match the last write. createTypedArrayList builds a new
        // ArrayList, so the restored object does not share its item objects with the original.
        Items = in.createTypedArrayList(RegisterDocument.CREATOR);
    }
}
