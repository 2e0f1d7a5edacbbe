package app.fragments.repeat;

import android.view.View;

import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.welvorio.spcollapsecalendar.widget.CollapsibleCalendar;

/**
 * Only c() does anything: it reloads bookings for the fragment. All other calendar callbacks are
 * empty.
 */
public class RegisterRoomMainCalendarListener implements CollapsibleCalendar.o {

    public final RegisterRoomMainFragment fragment;

    public RegisterRoomMainCalendarListener(RegisterRoomMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int pos) {

    }

    @Override
    public void c() {
        fragment.loadBookings();
    }

    @Override
    public void a(View day) {

    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
