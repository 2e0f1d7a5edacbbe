/*
 * Records one fee entry: its fee type, an amount held as a long, a note and an id string, carried
 * between Android components as a Parcelable. It nests a FeeTypesVehicleModel, so writing a
 * FeeVehicleModel also writes that type's ID, Name and SortOrder. The Parcel constructor and
 * writeToParcel must keep the same order: type, money, note, id.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeVehicleModel implements Parcelable {
    public FeeTypesVehicleModel typesVehicleModel;
    /**
     * Held as a long, so amounts above the int limit of 2,147,483,647 fit; writeLong and readLong
     * keep all 64 bits across a parcel.
     */
    public long money;
    public String note; // ghi chú
    public String id;

    public FeeVehicleModel(Parcel in) {
        // The nested type is read with FeeTypesVehicleModel's class loader so its CREATOR is
        // found; a null type written by writeParcelable comes back as null.
        typesVehicleModel = in.readParcelable(FeeTypesVehicleModel.class.getClassLoader());
        money = in.readLong();
        note = in.readString();
        id = in.readString();
    }

    public static final Creator<FeeVehicleModel> CREATOR = new Creator<FeeVehicleModel>() {
        @Override
        public FeeVehicleModel createFromParcel(Parcel in) {
            return new FeeVehicleModel(in);
        }

        @Override
        public FeeVehicleModel[] newArray(int size) {
            return new FeeVehicleModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public long getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public FeeTypesVehicleModel getTypesVehicleModel() {
        return typesVehicleModel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTypesVehicleModel(FeeTypesVehicleModel typesVehicleModel) {
        this.typesVehicleModel = typesVehicleModel;
    }

    /**
     * Builds an entry from its parts; the type object is stored by reference, so later changes to
     * it show through this entry.
     */
    public FeeVehicleModel(FeeTypesVehicleModel typesVehicleModel, long money, String note, String id) {
        this.typesVehicleModel = typesVehicleModel;
        this.money = money;
        this.note = note;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(typesVehicleModel, flags);
        dest.writeLong(money);
        dest.writeString(note);
        dest.writeString(id);
    }
}
