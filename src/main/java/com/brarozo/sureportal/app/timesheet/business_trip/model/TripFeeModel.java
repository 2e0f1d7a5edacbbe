/*
 * One fee line of a trip request, as Gson maps it to and from JSON; TripModel holds a list of
 * these in TSTripFee. Amount, Quantity and the text fields are stored as given. Nothing here
 * multiplies or formats them, so AmountText and TotalAmountText match the numbers only if whoever
 * fills them keeps them in step.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Khoản mục chi phí
 */

public class TripFeeModel extends BaseModel implements Cloneable {

    /**
     * A primitive, so when the key is missing from the JSON it stays false.
     */
    @SerializedName("AllowEdit")
    public boolean AllowEdit;

    @SerializedName("Amount")
    public double Amount;

    @SerializedName("AmountText")
    public String AmountText;

    @SerializedName("CurrencyTypeID")
    public String CurrencyTypeID;

    @SerializedName("Description")
    public String Description;

    @SerializedName("FeeCategoryID")
    public String FeeCategoryID;

    /**
     * Also a primitive, defaulting to 0, so several lines read without an Index all report 0.
     */
    @SerializedName("Index")
    public int Index;

    @SerializedName("Note")
    public String Note;

    /**
     * An int, unlike the double Amount, so Gson fails to parse a fractional quantity such as 1.5
     * in the JSON.
     */
    @SerializedName("Quantity")
    public int Quantity;

    @SerializedName("TripID")
    public String TripID;

    @SerializedName("TotalAmountText")
    public String TotalAmountText;

    public FeeCategoryModel TSFeeCategory;
    public TripCurrencyModel TSTripCurrency;

    public double getAmount() {
        return Amount;
    }

    public String getAmountText() {
        return AmountText;
    }

    public String getCurrencyTypeID() {
        return CurrencyTypeID;
    }

    public String getDescription() {
        return Description;
    }

    public String getFeeCategoryID() {
        return FeeCategoryID;
    }

    public int getIndex() {
        return Index;
    }

    public String getNote() {
        return Note;
    }

    public int getQuantity() {
        return Quantity;
    }

    public FeeCategoryModel getTSFeeCategory() {
        return TSFeeCategory;
    }

    public TripCurrencyModel getTSTripCurrency() {
        return TSTripCurrency;
    }

    public String getTripID() {
        return TripID;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setAmountText(String amountText) {
        AmountText = amountText;
    }

    public void setCurrencyTypeID(String currencyTypeID) {
        CurrencyTypeID = currencyTypeID;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFeeCategoryID(String feeCategoryID) {
        FeeCategoryID = feeCategoryID;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setTSFeeCategory(FeeCategoryModel TSFeeCategory) {
        this.TSFeeCategory = TSFeeCategory;
    }

    public void setTSTripCurrency(TripCurrencyModel TSTripCurrency) {
        this.TSTripCurrency = TSTripCurrency;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }

    public String getTotalAmountText() {
        return TotalAmountText;
    }

    public void setTotalAmountText(String totalAmountText) {
        TotalAmountText = totalAmountText;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }
}
