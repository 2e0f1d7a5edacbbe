package app.core.ui.views.widgets.month;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * A month grid of six weeks starting on Monday. Each of the 42 cells holds its year, month
 * (counted from 0) and day as text and a column that event views are added to.
 */
public class MonthView extends LinearLayout {

    public interface DayClickListener {
    }

    public static class DayCell {
        public String year;
        public String month;
        public String day;
        public LinearLayout layout;
        public TextView dayText;
    }

    public int year;
    public int month;
    public int currentMonth;
    public final DayCell[] dayCells = new DayCell[42];
    public DayClickListener dayClickListener;

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[(Calendar.MONDAY - 1 + i) % 7 + 1]);
            header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                DayCell cell = new DayCell();
                cell.layout = new LinearLayout(context);
                cell.layout.setOrientation(VERTICAL);
                cell.layout.setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
                cell.dayText = new TextView(context);
                cell.dayText.setGravity(Gravity.CENTER);
                cell.layout.addView(cell.dayText);
                week.addView(cell.layout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                dayCells[row * 7 + col] = cell;
            }
            addView(week);
        }
    }

    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        this.currentMonth = month;
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month, 1);
        int offset = (day.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        day.add(Calendar.DATE, -offset);
        clearEvents();
        for (DayCell cell : dayCells) {
            cell.year = String.valueOf(day.get(Calendar.YEAR));
            cell.month = String.valueOf(day.get(Calendar.MONTH));
            cell.day = String.valueOf(day.get(Calendar.DATE));
            cell.dayText.setText(cell.day);
            cell.dayText.setTextColor(day.get(Calendar.MONTH) == month ? Color.BLACK : Color.GRAY);
            day.add(Calendar.DATE, 1);
        }
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDaySelectedListener(DayClickListener listener) {
        this.dayClickListener = listener;
    }

    /**
     * Drops the event views, so that the next load fills the month again.
     */
    public void refresh() {
        clearEvents();
    }

    public void clearEvents() {
        for (DayCell cell : dayCells) {
            if (cell != null && cell.layout.getChildCount() > 1) {
                cell.layout.removeViews(1, cell.layout.getChildCount() - 1);
            }
        }
    }

    /**
     * Adds the view to the cell of the given day: of this month, of the month after (the last
     * row's spill-over) or of the month before (the first row's).
     */
    public void addEventView(int day, View view) {
        addToCell(month, day, view);
    }

    public void addEventViewNextMonth(int day, View view) {
        addToCell((month + 1) % 12, day, view);
    }

    public void addEventViewPreviousMonth(int day, View view) {
        addToCell((month + 11) % 12, day, view);
    }

    public void addToCell(int cellMonth, int day, View view) {
        for (DayCell cell : dayCells) {
            if (Integer.parseInt(cell.month) == cellMonth && Integer.parseInt(cell.day) == day) {
                cell.layout.addView(view);
                return;
            }
        }
    }
}
