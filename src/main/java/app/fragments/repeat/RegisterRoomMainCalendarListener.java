/*
 * Links a CollapsibleCalendar to RegisterRoomMainFragment. Selecting a day reloads bookings
 * through loadBookings. The week-change, month-change, item-click and data-update callbacks are
 * empty and change nothing.
 */
package app.fragments.repeat;

import android.view.View;

import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.welvorio.spcollapsecalendar.widget.CollapsibleCalendar;

public class RegisterRoomMainCalendarListener implements CollapsibleCalendar.CalendarListener {

    public final RegisterRoomMainFragment fragment;

    public RegisterRoomMainCalendarListener(RegisterRoomMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWeekChange(int pos) {

    }

    @Override
    public void onDaySelect() {
        fragment.loadBookings();
    }

    @Override
    public void onItemClick(View day) {

    }

    @Override
    public void onDataUpdate() {

    }

    @Override
    public void onMonthChange() {

    }
}
