package com.welvorio.spcollapsecalendar.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.calendar.data.CalendarDay;

import java.util.Calendar;

/**
 * A month calendar that folds down to the week of the selected day: a header with the month, the
 * previous/next buttons and a fold button, the week-day names, then the weeks. Tapping a day
 * selects it. When folded the arrows move by a week, otherwise by a month. The listener hears each
 * selection, month and week change, and each redraw.
 */
public class CollapsibleCalendar extends LinearLayout {

    public interface CalendarListener {
        void onDaySelect();

        void onItemClick(android.view.View view);

        void onDataUpdate();

        void onMonthChange();

        void onWeekChange(int position);
    }

    private static final String[] WEEK_DAYS = {"CN", "T2", "T3", "T4", "T5", "T6", "T7"};

    private final TextView title;
    private final LinearLayout weeks;
    private final Calendar shown = Calendar.getInstance();
    private CalendarDay selectedDay;
    private CalendarListener calendarListener;
    private Activity activity;
    private boolean expanded = true;

    public CollapsibleCalendar(Context context) {
        this(context, null);
    }

    public CollapsibleCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("‹");
        previous.setOnClickListener(v -> move(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        Button next = new Button(context);
        next.setText("›");
        next.setOnClickListener(v -> move(1));
        Button fold = new Button(context);
        fold.setText("▲▼");
        fold.setOnClickListener(v -> {
            expanded = !expanded;
            redraw();
        });
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        header.addView(fold);
        addView(header);
        LinearLayout names = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            names.addView(cell(name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(names);
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        Calendar today = Calendar.getInstance();
        selectedDay = new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows the month of the selected day (today at first). */
    public void init() {
        shown.set(selectedDay.year, selectedDay.month, selectedDay.day);
        redraw();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCalendarListener(CalendarListener listener) {
        this.calendarListener = listener;
    }

    public CalendarDay getSelectedDay() {
        return selectedDay;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int padding = Math.round(6 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    private void move(int step) {
        if (expanded) {
            shown.add(Calendar.MONTH, step);
            redraw();
            if (calendarListener != null) {
                calendarListener.onMonthChange();
            }
        } else {
            int month = shown.get(Calendar.MONTH);
            shown.add(Calendar.WEEK_OF_YEAR, step);
            redraw();
            if (calendarListener != null) {
                if (month != shown.get(Calendar.MONTH)) {
                    calendarListener.onMonthChange();
                }
                Calendar first = (Calendar) shown.clone();
                first.set(Calendar.DAY_OF_MONTH, 1);
                int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
                calendarListener.onWeekChange((shown.get(Calendar.DAY_OF_MONTH) - 1 + offset) / 7);
            }
        }
    }

    private void redraw() {
        title.setText("Tháng " + (shown.get(Calendar.MONTH) + 1) + " / " + shown.get(Calendar.YEAR));
        weeks.removeAllViews();
        Calendar day = (Calendar) shown.clone();
        if (expanded) {
            day.set(Calendar.DAY_OF_MONTH, 1);
        }
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        int month = shown.get(Calendar.MONTH);
        do {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                final CalendarDay cellDay = new CalendarDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                TextView cell = cell(String.valueOf(cellDay.day));
                boolean selected = cellDay.year == selectedDay.year && cellDay.month == selectedDay.month && cellDay.day == selectedDay.day;
                cell.setTextColor(selected ? Color.WHITE : (cellDay.month == month ? Color.BLACK : Color.GRAY));
                if (selected) {
                    cell.setBackgroundColor(Color.rgb(33, 150, 243));
                }
                cell.setOnClickListener(v -> {
                    selectedDay = cellDay;
                    shown.set(cellDay.year, cellDay.month, cellDay.day);
                    redraw();
                    if (calendarListener != null) {
                        calendarListener.onItemClick(v);
                        calendarListener.onDaySelect();
                    }
                });
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            weeks.addView(week);
        } while (expanded && day.get(Calendar.MONTH) == month);
        if (calendarListener != null) {
            calendarListener.onDataUpdate();
        }
    }
}
