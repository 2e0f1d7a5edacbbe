/*
 * Holds one stationery line: the item, its type and procedure, quantity, approved quantity, unit
 * price, VAT and two stored totals, plus a note and a detail ID. It passes this line between
 * Android components as a Parcel. The totals are plain fields set from outside; nothing in this
 * class computes them from amount, price or vat. writeToParcel and the Parcel constructor share
 * one field order that differs from the declaration order, so a change to one must be mirrored in
 * the other.
 */
package com.brarozo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class StationeryInfoModel implements Parcelable {
    public String StationeryDetailsID;
    public String note;
    /**
     * Quantities, prices, totals and vat are int, so they cannot hold fractions and wrap past
     * 2,147,483,647 if a caller multiplies large values into them.
     */
    public int amount;
    public int price;
    public int totalPrice;
    public int totalPriceWithVAT;
    public StationeryTypeModel stationery;
    public StationeryTypeModel typeStationery;
    public StationeryTypeModel procedure;
    public int vat;
    public int amountApprove;
    /**
     * No-argument constructor for building a line in code; every int starts at 0 and every
     * reference at null.
     */
    public StationeryInfoModel() {

    }

    public int getAmount() {
        return amount;
    }

    public int getAmountApprove() {
        return amountApprove;
    }

    public String getNote() {
        return note;
    }

    public int getPrice() {
        return price;
    }

    public StationeryTypeModel getProcedure() {
        return procedure;
    }

    public StationeryTypeModel getStationery() {
        return stationery;
    }

    public String getStationeryDetailsID() {
        return StationeryDetailsID;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getTotalPriceWithVAT() {
        return totalPriceWithVAT;
    }

    public StationeryTypeModel getTypeStationery() {
        return typeStationery;
    }

    public int getVat() {
        return vat;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountApprove(int amountApprove) {
        this.amountApprove = amountApprove;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProcedure(StationeryTypeModel procedure) {
        this.procedure = procedure;
    }

    public void setStationery(StationeryTypeModel stationery) {
        this.stationery = stationery;
    }

    public void setStationeryDetailsID(String stationeryDetailsID) {
        StationeryDetailsID = stationeryDetailsID;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceWithVAT(int totalPriceWithVAT) {
        this.totalPriceWithVAT = totalPriceWithVAT;
    }

    public void setTypeStationery(StationeryTypeModel typeStationery) {
        this.typeStationery = typeStationery;
    }

    public void setVat(int vat) {
        this.vat = vat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stream starts with note, and StationeryDetailsID is written last; the constructor
        // below reads in the same order.
        dest.writeString(note);
        dest.writeInt(amount);
        dest.writeInt(price);
        dest.writeInt(totalPrice);
        dest.writeInt(totalPriceWithVAT);
        // The three StationeryTypeModel values are written as Parcelables, so that type must
        // implement Parcelable. A null value is allowed and is read back as null.
        dest.writeParcelable(stationery, flags);
        dest.writeParcelable(typeStationery, flags);
        dest.writeParcelable(procedure, flags);
        dest.writeInt(vat);
        dest.writeInt(amountApprove);
        dest.writeString(StationeryDetailsID);
    }
    /**
     * Rebuilds a line from a Parcel written by writeToParcel, reading each value in that same
     * sequence.
     */
    public StationeryInfoModel(Parcel in) {
        note = in.readString();
        amount = in.readInt();
        price = in.readInt();
        totalPrice = in.readInt();
        totalPriceWithVAT = in.readInt();
        stationery = in.readParcelable(StationeryTypeModel.class.getClassLoader());
        typeStationery = in.readParcelable(StationeryTypeModel.class.getClassLoader());
        procedure = in.readParcelable(StationeryTypeModel.class.getClassLoader());
        vat = in.readInt();
        amountApprove = in.readInt();
        StationeryDetailsID = in.readString();
    }

    /**
     * Lets Android recreate instances and typed arrays from a Parcel by delegating to the
     * constructor above.
     */
    public static final Creator<StationeryInfoModel> CREATOR = new Creator<StationeryInfoModel>() {
        @Override
        public StationeryInfoModel createFromParcel(Parcel in) {
            return new StationeryInfoModel(in);
        }

        @Override
        public StationeryInfoModel[] newArray(int size) {
            return new StationeryInfoModel[size];
        }
    };
}
