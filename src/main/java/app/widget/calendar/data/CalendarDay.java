package app.widget.calendar.data;

/**
 * A day of a CollapsibleCalendar; month counts from 0, as in java.util.Calendar.
 */
public class CalendarDay {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
