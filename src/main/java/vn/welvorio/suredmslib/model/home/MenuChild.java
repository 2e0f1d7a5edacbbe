/*
 * Pairs an ID with a name and passes the pair through Android Parcels. It can be built directly
 * from two strings or rebuilt from a Parcel.
 */
package vn.welvorio.suredmslib.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuChild implements Parcelable{
    public String ID;
    public String Name;

    /**
     * Reads ID first and then Name, matching the order used by writeToParcel.
     */
    public MenuChild(Parcel in) {
        ID = in.readString();
        Name = in.readString();
    }

    public static final Creator<MenuChild> CREATOR = new Creator<MenuChild>() {
        @Override
        public MenuChild createFromParcel(Parcel in) {
            return new MenuChild(in);
        }

        @Override
        public MenuChild[] newArray(int size) {
            return new MenuChild[size];
        }
    };

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }




    /**
     * Direct constructor for building an entry in code, without any Parcel.
     */
    public MenuChild(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
    }
}
