/*
 * Wires a schedule WeekView event listener to ScheduleMainFragment; it only stores the fragment
 * and declares no methods of its own.
 */
package app.schedule.callback;

import com.brarozo.sureportal.views.fragments.schedule.ScheduleMainFragment;
import com.brarozo.sureportal.views.widgets.schedule_weekview.WeekView;

/**
 * Week view event listener for schedule module.
 */
public class ScheduleWeekViewListener implements WeekView.EventListener {

    public final ScheduleMainFragment scheduleFragment;

    public ScheduleWeekViewListener(ScheduleMainFragment fragment) {
        this.scheduleFragment = fragment;
    }
}
