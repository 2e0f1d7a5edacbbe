package app.main.core.ui.widgets.calendar;

import java.util.Calendar;

/**
 * One event drawn by the schedule week view: id, title, location, start and end, and the colour
 * of its box. time is the moment the user picked on the grid, if any.
 */
public class CalendarEvent {
    public long id;
    public String name;
    public String location;
    public Calendar startTime;
    public Calendar endTime;
    public boolean allDay;
    public int color;
    public Calendar time;

    public CalendarEvent(long id, String name, String location, Calendar startTime, Calendar endTime, boolean allDay) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
    }
}
