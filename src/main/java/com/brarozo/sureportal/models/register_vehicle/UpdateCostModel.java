/*
 * Describes one cost line: its ID, a FeeTypeModel, an int Total, a title, a note and the BookingID
 * it belongs to. It has only the implicit no-argument constructor, so every field starts null or 0
 * and is filled through setters. UpdateCostsRequest carries a list of these and
 * GetCostsByBookingResponse holds one.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class UpdateCostModel {
    public String ID;
    public FeeTypeModel FeeType;
    /**
     * Total is an int, unlike the long money in FeeVehicleModel.
     */
    public int Total;
    public String Title;
    public String Note;
    public String BookingID;

    public String getBookingID() {
        return BookingID;
    }

    public FeeTypeModel getFeeType() {
        return FeeType;
    }

    public String getID() {
        return ID;
    }

    public String getNote() {
        return Note;
    }

    public String getTitle() {
        return Title;
    }

    public int getTotal() {
        return Total;
    }

    public void setBookingID(String bookingID) {
        BookingID = bookingID;
    }

    public void setFeeType(FeeTypeModel feeType) {
        FeeType = feeType;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
