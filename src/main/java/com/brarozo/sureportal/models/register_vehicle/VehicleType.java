/*
 * Describes one vehicle type with its capacity, category, total, sort order, active flag and list
 * of arranger users, and can be passed between Android components as a Parcelable. The Parcel
 * constructor reads fields in the exact order writeToParcel writes them, so any added field has to
 * go into both at the same position.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class VehicleType implements Parcelable {

    public String ID;
    public String Name;
    public String UniqueId;
    public int Capacity;
    public int Category;
    public int Total;
    public String Description;
    public boolean IsActive;
    public int SortOrder;
    public ArrayList<User> Arrangers;

    public VehicleType() {
    }

    /**
     * Builds a type with only ID and name, leaving the counts at zero and Arrangers null.
     */
    public VehicleType(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public int getCapacity() {
        return Capacity;
    }

    public int getCategory() {
        return Category;
    }

    public int getTotal() {
        return Total;
    }

    public String getDescription() {
        return Description;
    }


    public int getSortOrder() {
        return SortOrder;
    }

    public ArrayList<User> getArrangers() {
        return Arrangers;
    }

    public VehicleType(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        UniqueId = in.readString();
        Capacity = in.readInt();
        Category = in.readInt();
        Total = in.readInt();
        Description = in.readString();
        // IsActive travels as a byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        IsActive = in.readByte() != 0;
        SortOrder = in.readInt();
        // Arrangers is rebuilt with User.CREATOR, so User must read itself back in the order it
        // writes; a null list written by writeTypedList reads back as null.
        Arrangers = in.createTypedArrayList(User.CREATOR);
    }

    public static final Creator<VehicleType> CREATOR = new Creator<VehicleType>() {
        @Override
        public VehicleType createFromParcel(Parcel in) {
            return new VehicleType(in);
        }

        @Override
        public VehicleType[] newArray(int size) {
            return new VehicleType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(UniqueId);
        dest.writeInt(Capacity);
        dest.writeInt(Category);
        dest.writeInt(Total);
        dest.writeString(Description);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeInt(SortOrder);
        dest.writeTypedList(Arrangers);
    }
}
