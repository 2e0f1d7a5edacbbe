/*
 * Describes one document chosen for registration and can be passed between Android components as a
 * Parcelable. Values come from one of the two field constructors, or from the Parcel constructor,
 * which CREATOR calls to rebuild an instance. writeToParcel and the Parcel constructor must handle
 * the same seven strings in the same order. A Parcel carries no field names, so a mismatch shifts
 * every later value into the wrong field.
 */
package vn.welvorio.suredmslib.model.document.registration;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterDocument implements Parcelable {
    public RegisterDocument(String userName, String documentSetID, String documentSetName, String documentSetCode, String usages) {
        UserName = userName;
        DocumentSetID = documentSetID;
        DocumentSetName = documentSetName;
        DocumentSetCode = documentSetCode;
        Usages = usages;
    }

    /**
     * This constructor takes the same five string types as the first one, so the boolean flag,
     * which is never read, only selects this overload. It stores the second argument as
     * DocumentItemID and leaves DocumentSetID null.
     */
    public RegisterDocument(String userName, String documentItemID, String documentSetName, String documentSetCode, String usages, boolean flag) {
        UserName = userName;
        DocumentItemID = documentItemID;
        DocumentSetName = documentSetName;
        DocumentSetCode = documentSetCode;
        Usages = usages;
    }

    public String getUserName() {
        return UserName;
    }

    public String UserName;
    public String DocumentSetID;
    public String DocumentItemID;
    public String DocumentSetName;
    public String DocumentSetCode;
    public String Usages;

    public String getDocumentSetID() {
        return DocumentSetID;
    }

    public String getDocumentItemID() {
        return DocumentItemID;
    }

    public String getDocumentSetName() {
        return DocumentSetName;
    }

    public String getDocumentSetCode() {
        return DocumentSetCode;
    }

    public String getUsages() {
        return Usages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserName);
        dest.writeString(DocumentSetID);
        dest.writeString(DocumentItemID);
        dest.writeString(DocumentSetName);
        dest.writeString(DocumentSetCode);
        dest.writeString(Usages);
        // RegistrationDocumentID is written last even though neither field constructor sets it, so
        // it travels as null unless assigned directly. writeString accepts null, and readString
        // gives it back as null.
        dest.writeString(RegistrationDocumentID);
    }

    public static final Creator<RegisterDocument> CREATOR = new Creator<RegisterDocument>() {
        @Override
        public RegisterDocument createFromParcel(Parcel in) {
            return new RegisterDocument(in);
        }

        @Override
        public RegisterDocument[] newArray(int size) {
            // The Android framework uses this factory when it rebuilds arrays of this type.
            return new RegisterDocument[size];
        }
    };

    public RegisterDocument(Parcel in) {
        UserName = in.readString();
        DocumentSetID = in.readString();
        DocumentItemID = in.readString();
        DocumentSetName = in.readString();
        DocumentSetCode = in.readString();
        Usages = in.readString();
        RegistrationDocumentID = in.readString();
    }

    public String getRegistrationDocumentID() {
        return RegistrationDocumentID;
    }

    public String RegistrationDocumentID;
}
