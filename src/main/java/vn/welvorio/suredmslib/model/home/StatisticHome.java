/*
 * Holds one statistic entry (an ID, a name, a colour string and an integer total) and carries it
 * through Android Parcels. The Parcel constructor reads three strings and then an int, mirroring
 * writeToParcel. Any new field must be added at the same position in both methods.
 */
package vn.welvorio.suredmslib.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticHome implements Parcelable {

    public String Id;
    public String Name;
    public String Color;
    /**
     * Kept as an int, unlike the string fields, and written last. Moving it would misalign every
     * read.
     */
    public int Total;

    public StatisticHome(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        Color = in.readString();
        Total = in.readInt();
    }

    /**
     * Factory that Parcel calls to rebuild single instances or to size arrays of them.
     */
    public static final Creator<StatisticHome> CREATOR = new Creator<StatisticHome>() {
        @Override
        public StatisticHome createFromParcel(Parcel in) {
            return new StatisticHome(in);
        }

        @Override
        public StatisticHome[] newArray(int size) {
            return new StatisticHome[size];
        }
    };

    public String getColor() {
        return Color;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getTotal() {
        return Total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(Color);
        dest.writeInt(Total);
    }
}
