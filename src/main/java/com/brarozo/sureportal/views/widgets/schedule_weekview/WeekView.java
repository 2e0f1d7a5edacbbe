package com.brarozo.sureportal.views.widgets.schedule_weekview;

import app.main.core.ui.widgets.calendar.CalendarEvent;
import app.main.core.ui.widgets.calendar.CalendarEventProvider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Day columns of 24 hours, one to seven days wide, with the provider's events drawn as boxes in
 * their colour. A horizontal fling moves by the number of visible days, a vertical drag scrolls
 * the hours, a tap on a box reports the event.
 */
public class WeekView extends View {

    public interface OnEventClickListener {
        void onEventClick(CalendarEvent event, RectF eventRect);
    }

    public interface EventLongPressListener {
    }

    public interface EmptyViewLongPressListener {
    }

    public interface EmptyViewClickListener {
    }

    public interface EventListener {
    }

    public int numberOfVisibleDays = 3;
    public int columnGap;
    public int textSize;
    public int eventTextSize;
    public float hourHeight;
    public float scrollY;
    public Calendar firstVisibleDay;

    public OnEventClickListener eventClickListener;
    public EventLongPressListener eventLongPressListener;
    public EmptyViewLongPressListener emptyViewLongPressListener;
    public EmptyViewClickListener emptyViewClickListener;
    public EventListener scrollListener;
    public CalendarEventProvider weekViewLoader;

    public List<CalendarEvent> events = new ArrayList<>();
    public Integer loadedPeriod;
    private int loadedLastPeriod;
    public final List<RectF> eventRects = new ArrayList<>();
    public final List<CalendarEvent> rectEvents = new ArrayList<>();

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint();
    public final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint eventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final GestureDetector gestureDetector;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        columnGap = (int) dp(8);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        eventTextSize = textSize;
        hourHeight = dp(50);
        textPaint.setColor(Color.DKGRAY);
        linePaint.setColor(Color.LTGRAY);
        eventTextPaint.setColor(Color.WHITE);
        firstVisibleDay = startOfDay(Calendar.getInstance());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollY = Math.max(0, Math.min(scrollY + distanceY, 24 * hourHeight + headerHeight() - getHeight()));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    firstVisibleDay.add(Calendar.DATE, velocityX < 0 ? numberOfVisibleDays : -numberOfVisibleDays);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = eventRects.size() - 1; i >= 0; i--) {
                    if (eventRects.get(i).contains(e.getX(), e.getY())) {
                        if (eventClickListener != null) {
                            eventClickListener.onEventClick(rectEvents.get(i), eventRects.get(i));
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public static Calendar startOfDay(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public int getNumberOfVisibleDays() {
        return numberOfVisibleDays;
    }

    public void setNumberOfVisibleDays(int numberOfVisibleDays) {
        this.numberOfVisibleDays = numberOfVisibleDays;
        invalidate();
    }

    public void setColumnGap(int columnGap) {
        this.columnGap = columnGap;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setEventTextSize(int eventTextSize) {
        this.eventTextSize = eventTextSize;
        invalidate();
    }

    public void setOnEventClickListener(OnEventClickListener listener) {
        this.eventClickListener = listener;
    }

    public void setEventLongPressListener(EventLongPressListener listener) {
        this.eventLongPressListener = listener;
    }

    public void setEmptyViewLongPressListener(EmptyViewLongPressListener listener) {
        this.emptyViewLongPressListener = listener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener listener) {
        this.emptyViewClickListener = listener;
    }

    public void setScrollListener(EventListener listener) {
        this.scrollListener = listener;
    }

    public void setWeekViewLoader(CalendarEventProvider loader) {
        this.weekViewLoader = loader;
        refresh();
    }

    /**
     * Shows the day of the given time first, scrolled to its hour.
     */
    public void goToDate(Calendar date) {
        firstVisibleDay = startOfDay(date);
        scrollY = Math.max(0, date.get(Calendar.HOUR_OF_DAY) * hourHeight - hourHeight);
        invalidate();
    }

    /**
     * Drops the loaded events, so that the next draw asks the provider again.
     */
    public void refresh() {
        loadedPeriod = null;
        invalidate();
    }

    public float headerHeight() {
        return textSize * 2.5f;
    }

    public void loadEvents() {
        if (weekViewLoader == null) {
            return;
        }
        int period = (int) weekViewLoader.getEventValue(firstVisibleDay);
        Calendar lastVisibleDay = (Calendar) firstVisibleDay.clone();
        lastVisibleDay.add(Calendar.DATE, Math.max(0, numberOfVisibleDays - 1));
        int lastPeriod = (int) weekViewLoader.getEventValue(lastVisibleDay);
        if (loadedPeriod == null || loadedPeriod != period || loadedLastPeriod != lastPeriod) {
            events = new ArrayList<>(weekViewLoader.getEvents(period / 12, period % 12 + 1));
            for (int p = period + 1; p <= lastPeriod; p++) {
                events.addAll(weekViewLoader.getEvents(p / 12, p % 12 + 1));
            }
            loadedPeriod = period;
            loadedLastPeriod = lastPeriod;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        loadEvents();
        eventRects.clear();
        rectEvents.clear();
        textPaint.setTextSize(textSize);
        eventTextPaint.setTextSize(eventTextSize);
        float header = headerHeight();
        float timeWidth = textPaint.measureText("00:00") + columnGap;
        float dayWidth = (getWidth() - timeWidth) / Math.max(1, numberOfVisibleDays);

        canvas.save();
        canvas.clipRect(0, header, getWidth(), getHeight());
        for (int h = 0; h < 24; h++) {
            float y = header + h * hourHeight - scrollY;
            canvas.drawLine(timeWidth, y, getWidth(), y, linePaint);
            canvas.drawText(String.format(Locale.US, "%02d:00", h), 0, y + textSize, textPaint);
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE dd/MM", Locale.getDefault());
        for (int d = 0; d < numberOfVisibleDays; d++) {
            Calendar dayStart = (Calendar) firstVisibleDay.clone();
            dayStart.add(Calendar.DATE, d);
            Calendar dayEnd = (Calendar) dayStart.clone();
            dayEnd.add(Calendar.DATE, 1);
            float left = timeWidth + d * dayWidth;
            canvas.drawLine(left, header, left, getHeight(), linePaint);
            for (CalendarEvent event : events) {
                if (event.startTime == null || event.endTime == null
                        || !event.startTime.before(dayEnd) || event.endTime.before(dayStart)
                        || (!event.endTime.after(dayStart) && event.startTime.before(dayStart))) {
                    continue;
                }
                long from = Math.max(event.startTime.getTimeInMillis(), dayStart.getTimeInMillis());
                long to = Math.min(event.endTime.getTimeInMillis(), dayEnd.getTimeInMillis());
                float top = header + (from - dayStart.getTimeInMillis()) / 3600000f * hourHeight - scrollY;
                float bottom = header + (to - dayStart.getTimeInMillis()) / 3600000f * hourHeight - scrollY;
                RectF rect = new RectF(left + 1, top, left + dayWidth - columnGap / 2f, Math.max(bottom, top + eventTextSize * 1.5f));
                eventPaint.setColor(event.color != 0 ? event.color : Color.GRAY);
                canvas.drawRect(rect, eventPaint);
                if (event.name != null) {
                    int count = eventTextPaint.breakText(event.name, true, rect.width() - 4, null);
                    canvas.drawText(event.name, 0, count, rect.left + 2, rect.top + eventTextSize, eventTextPaint);
                }
                eventRects.add(rect);
                rectEvents.add(event);
            }
        }
        canvas.restore();

        for (int d = 0; d < numberOfVisibleDays; d++) {
            Calendar day = (Calendar) firstVisibleDay.clone();
            day.add(Calendar.DATE, d);
            String label = dayFormat.format(day.getTime());
            int count = textPaint.breakText(label, true, dayWidth, null);
            canvas.drawText(label, 0, count, timeWidth + d * dayWidth + 2, textSize * 1.5f, textPaint);
        }
        canvas.drawLine(0, header, getWidth(), header, linePaint);
    }
}
