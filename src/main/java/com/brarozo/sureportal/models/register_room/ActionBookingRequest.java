/*
 * Pairs a comment with either a Booking or a BookingModel; each constructor fills only one of the
 * two, leaving the other null.
 */
package com.brarozo.sureportal.models.register_room;

public class ActionBookingRequest {
    public Booking booking;
    public BookingModel bookingModel;
    public String Comment;

    public ActionBookingRequest(Booking booking, String Comment) {
        this.booking = booking;
        this.Comment = Comment;
    }

    public ActionBookingRequest(BookingModel bookingModel, String Comment) {
        this.bookingModel = bookingModel;
        this.Comment = Comment;
    }
}
