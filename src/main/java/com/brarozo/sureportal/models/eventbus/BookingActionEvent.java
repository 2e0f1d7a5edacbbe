/*
 * Carries a list of booking actions; the constructor keeps the caller's list itself rather than a
 * copy, so later changes to that list show through here.
 */
package com.brarozo.sureportal.models.eventbus;

import com.brarozo.sureportal.models.register_room.BookingAction;

import java.util.ArrayList;

public class BookingActionEvent {
    public ArrayList<BookingAction> bookingActions;


    public BookingActionEvent(ArrayList<BookingAction> bookingActions) {
        this.bookingActions = bookingActions;
    }

    public ArrayList<BookingAction> getBookingActions() {
        return bookingActions;
    }
}
