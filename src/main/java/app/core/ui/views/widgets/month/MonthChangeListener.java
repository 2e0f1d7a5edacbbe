package app.core.ui.views.widgets.month;

import java.util.Calendar;

/**
 * Listener of the schedule month pager's month changes, held by MonthAdapter.
 */
public interface MonthChangeListener {
    /** The pager is centred on another month; the calendar holds it as Calendar does (MONTH from 0). */
    void onMonthChange(Calendar month);
}
