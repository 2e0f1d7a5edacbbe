/*
 * Wraps a user name, a type string and a RegisterDocumentInfo into one Parcelable request.
 * writeToParcel stores the two strings and then the nested info through writeParcelable, and the
 * Parcel constructor reads them back in that order.
 */
package vn.welvorio.suredmslib.model.document.registration;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterDocumentRequest implements Parcelable {

    public RegisterDocumentRequest(String userName, String type, RegisterDocumentInfo documentItems) {
        UserName = userName;
        Type = type;
        DocumentItems = documentItems;
    }

    public String UserName;
    public String Type;
    public RegisterDocumentInfo DocumentItems;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserName);
        dest.writeString(Type);
        // writeParcelable records the class name ahead of the info's own data. A null
        // DocumentItems is also written, and reading it returns null.
        dest.writeParcelable(DocumentItems, flags);
    }

    public static final Creator<RegisterDocumentRequest> CREATOR = new Creator<RegisterDocumentRequest>() {
        @Override
        public RegisterDocumentRequest createFromParcel(Parcel in) {
            return new RegisterDocumentRequest(in);
        }

        @Override
        public RegisterDocumentRequest[] newArray(int size) {
            return new RegisterDocumentRequest[size];
        }
    };

    public RegisterDocumentRequest(Parcel in) {
        UserName = in.readString();
        Type = in.readString();
        // The class loader of RegisterDocumentInfo lets the Parcel find that class by its recorded
        // name when recreating the nested object.
        DocumentItems = in.readParcelable(RegisterDocumentInfo.class.getClassLoader());
    }
}
