/*
 * A title and subtitle pair for one spinner row, made Parcelable so lists of them can travel in a
 * fragment's arguments Bundle.
 */
package app.task.widgets.spinner;

import android.os.Parcel;
import android.os.Parcelable;

public class SpinnerItem implements Parcelable {
    public static final Parcelable.Creator<SpinnerItem> CREATOR = new Parcelable.Creator<SpinnerItem>() {
        @Override
        public SpinnerItem createFromParcel(Parcel parcel) {
            return new SpinnerItem(parcel);
        }

        @Override
        public SpinnerItem[] newArray(int i) {
            return new SpinnerItem[i];
        }
    };

    public String subtitle;
    public String title;

    public SpinnerItem(String str, String str2) {
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the title and then the subtitle; the Parcel constructor must read them in the same
     * order or the two fields swap.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    public SpinnerItem(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }
}
