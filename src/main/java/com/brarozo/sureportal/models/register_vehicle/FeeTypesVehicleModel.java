/*
 * Describes a fee type with an int ID, a name and a sort order, and carries it between Android
 * components as a Parcelable, including when nested inside a FeeVehicleModel parcel. The Parcel
 * constructor reads ID, Name, SortOrder in the order writeToParcel writes them.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeTypesVehicleModel implements Parcelable {
    public int ID;
    public String Name;
    public int SortOrder;

    /**
     * SortOrder is not an argument here and stays 0 until setSortOrder is called.
     */
    public FeeTypesVehicleModel(int ID, String name) {
        this.ID = ID;
        Name = name;
    }


    /**
     * Rebuilds from a parcel; the int, string, int order must match writeToParcel or the values
     * land in the wrong fields.
     */
    public FeeTypesVehicleModel(Parcel in) {
        ID = in.readInt();
        Name = in.readString();
        SortOrder = in.readInt();
    }

    public static final Creator<FeeTypesVehicleModel> CREATOR = new Creator<FeeTypesVehicleModel>() {
        @Override
        public FeeTypesVehicleModel createFromParcel(Parcel in) {
            return new FeeTypesVehicleModel(in);
        }

        @Override
        public FeeTypesVehicleModel[] newArray(int size) {
            return new FeeTypesVehicleModel[size];
        }
    };

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeString(Name);
        dest.writeInt(SortOrder);
    }
}
