/*
 * A title and a value, made Parcelable so lists of them can travel in a Bundle, as the dialog's
 * arguments do.
 */
package app.ui.spinner;

import android.os.Parcel;
import android.os.Parcelable;

public class SpinnerItem implements Parcelable {

    public String title;
    public String value;

    public SpinnerItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel constructor reads title then value, so this write order must match it; either
        // string may be null.
        parcel.writeString(title);
        parcel.writeString(value);
    }

    public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
        @Override
        public SpinnerItem createFromParcel(Parcel parcel) {
            return new SpinnerItem(parcel);
        }

        @Override
        public SpinnerItem[] newArray(int i) {
            return new SpinnerItem[i];
        }
    };

    /**
     * Used by CREATOR to rebuild an item from a parcel.
     */
    public SpinnerItem(Parcel in) {
        title = in.readString();
        value = in.readString();
    }
}
