package app.main.core.ui.widgets.calendar;

import java.util.Calendar;
import java.util.List;

/**
 * Supplies the week view's events. getEventValue maps a day to a period index; the week view asks
 * getEvents(index / 12, index % 12 + 1) once per period index.
 */
public interface CalendarEventProvider {
    List<? extends CalendarEvent> getEvents(int year, int month);

    double getEventValue(Calendar day);
}
