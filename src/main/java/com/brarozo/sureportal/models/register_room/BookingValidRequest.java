/*
 * Groups a booking ID, room ID, date range and recurrence pattern, all set by the single
 * constructor; these are the same fields the five-argument Booking constructor fills.
 */
package com.brarozo.sureportal.models.register_room;

public class BookingValidRequest {
    public String ID;
    public String RoomID;
    public String FromDate;
    public String ToDate;
    public RecurrencePattern RecurrencePattern;

    public BookingValidRequest(String ID, String RoomID, String FromDate, String ToDate, RecurrencePattern RecurrencePattern) {
        this.ID = ID;
        this.RoomID = RoomID;
        this.FromDate = FromDate;
        this.ToDate = ToDate;
        this.RecurrencePattern = RecurrencePattern;
    }
}
