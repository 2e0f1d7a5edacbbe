/*
 * Builds the calendar widget's events from the schedules already loaded into ScheduleMainFragment,
 * reading its list on each call rather than keeping a copy. Each schedule becomes a CalendarEvent
 * with parsed start and end times and a color chosen by its change flag. No day carries a value.
 */
package app.schedule.callback;

import app.main.core.ui.widgets.calendar.CalendarEvent;
import app.main.core.ui.widgets.calendar.CalendarEventProvider;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.schedule.GetSchedulesModel;
import com.brarozo.sureportal.views.fragments.schedule.ScheduleMainFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Provides calendar events for the current schedule view.
 */
public class ScheduleEventProvider implements CalendarEventProvider {

    public final ScheduleMainFragment scheduleFragment;

    public ScheduleEventProvider(ScheduleMainFragment fragment) {
        this.scheduleFragment = fragment;
    }

    @Override
    public List<? extends CalendarEvent> getEvents(int year, int month) {
        List<CalendarEvent> events = new ArrayList<>();
        // Three early exits return an empty list: no schedules loaded, a month other than 1, or an
        // empty list. For example, a call with month 3 returns nothing even when schedules are
        // loaded.
        if (scheduleFragment.schedules == null) {
            return events;
        }
        if (month != 1) {
            return events;
        }
        if (scheduleFragment.schedules.size() <= 0) {
            return events;
        }
        for (GetSchedulesModel item : scheduleFragment.schedules) {
            Calendar startTime = AppUtils.parseCalendar(item.getStartTime());
            Calendar endTime = AppUtils.parseCalendar(item.getEndTime());
            CalendarEvent event = new CalendarEvent(item.getID(), item.getTitle(), null, startTime, endTime, false);
            // Changed schedules take colorModuleMenu1; all others take colorModuleMenu2.
            if (item.isIsChange()) {
                event.color = scheduleFragment.getResources().getColor(R.color.colorModuleMenu1);
            } else {
                event.color = scheduleFragment.getResources().getColor(R.color.colorModuleMenu2);
            }
            events.add(event);
        }
        return events;
    }

    @Override
    public double getEventValue(Calendar day) {
        // Every day reports 0.0.
        return 0.0;
    }
}
