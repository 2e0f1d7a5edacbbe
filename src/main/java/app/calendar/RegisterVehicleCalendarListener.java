/*
 * Bridges the collapsible calendar's callbacks to the vehicle register main fragment: choosing a
 * day makes the fragment fetch its bookings, while data updates, week and month changes and item
 * clicks do nothing.
 */
package app.calendar;

import android.view.View;

import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;
import com.welvorio.spcollapsecalendar.widget.CollapsibleCalendar;

/**
 * Calendar listener for the vehicle register screen; asks the fragment to reload its bookings.
 */
public class RegisterVehicleCalendarListener implements CollapsibleCalendar.CalendarListener {

    /**
     * Held for the listener's whole life; onDaySelect calls straight into it, so it must not be
     * null.
     */
    public final RegisterVehicleMainFragment mainFragment;

    public RegisterVehicleCalendarListener(RegisterVehicleMainFragment fragment) {
        this.mainFragment = fragment;
    }

    @Override
    public void onDaySelect() {
        mainFragment.fetchBookings();
    }

    @Override
    public void onDataUpdate() {
    }

    @Override
    public void onWeekChange(int i) {
    }

    @Override
    public void onItemClick(View view) {
    }

    @Override
    public void onMonthChange() {
    }
}
