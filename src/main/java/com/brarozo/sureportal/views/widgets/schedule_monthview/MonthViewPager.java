/*
 * A ViewPager of month pages fed by a MonthAdapter, where page index 1 is the selected month.
 * initMonthView builds a fresh adapter, sets the month, and on a later message-queue pass jumps to
 * page 1 and attaches the page listener. After a swipe, the listener blocks touch, waits 400 ms,
 * then recenters the adapter on the chosen page's month. The touchEnabled flag is shared by both
 * paths and gates swiping. Its height comes from the measured size of one child page, not only
 * from the pager's own measuring.
 */
package com.brarozo.sureportal.views.widgets.schedule_monthview;

import app.core.ui.views.widgets.month.MonthAdapter;
import app.core.ui.views.widgets.month.MonthChangeListener;
import app.core.ui.views.widgets.month.MonthTransitionListener;
import app.core.ui.views.widgets.month.MonthView;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

public class MonthViewPager extends ViewPager {

    public MonthAdapter monthAdapter;
    public MonthView.DayClickListener dayClickListener;
    public MonthChangeListener monthChangeListener;
    public boolean touchEnabled = true;

    /**
     * After a page is selected, the listener removes itself and turns off touch until the delayed
     * recentering finishes, so page changes made while recentering don't reach this handler and no
     * swipe can start midway.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int i) {
            setOnPageChangeListener(null);
            touchEnabled = false;

            // The page view is read now, before recentering, so the delayed task uses the month of
            // the page the user landed on.
            final MonthView item = monthAdapter.monthViews[i];

            // The plain Handler posts to the calling thread's looper, normally the main thread;
            // the 400 ms delay runs before recentering, the listener is put back and touch is
            // restored.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    monthAdapter.centerOnMonth(getMonthCalendar(item));
                    setOnPageChangeListener(pageChangeListener);
                    touchEnabled = true;

                }
            }, 400);

        }

        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * The first day of the page's month (both count months from 0). The time of day stays at the
     * current time.
     */
    public final Calendar getMonthCalendar(MonthView item) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(item.year, item.month, 1);
        return calendar;
    }

    public MonthViewPager(Context context) {
        super(context);
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(100);
        transition.addTransitionListener(new MonthTransitionListener(this));
        setLayoutTransition(transition);
    }

    /**
     * While touchEnabled is false, swipes are neither handled nor intercepted, so the pager stays
     * still during setup and recentering.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    /**
     * Touch stays off and the old adapter and listener are removed before the new adapter is
     * built, so no swipe or page callback hits a half-built adapter.
     */
    public void initMonthView(Calendar calendar, int firstDayOfWeek) {
        touchEnabled = false;
        setAdapter(null);
        setOnPageChangeListener(null);
        monthAdapter = new MonthAdapter(getContext(), this);
        setAdapter(this.monthAdapter);
        monthAdapter.setCurrentMonth(calendar);

        // post delays the move to page 1 until the new adapter has been attached and laid out;
        // touch and the page listener return only after that move, so it doesn't count as a user
        // swipe.
        post(new Runnable() {
            @Override
            public void run() {
                setCurrentItem(1, false);
                touchEnabled = true;
                setOnPageChangeListener(pageChangeListener);
            }
        });
        // The stored listeners go to the new adapter and its pages, so they carry over each time
        // initMonthView runs again.
        this.monthAdapter.monthChangeListener = monthChangeListener;
        setOnDayClickListener(this.dayClickListener);

    }

    /**
     * monthAdapter is dereferenced here, so initMonthView must run first; slots that have no page
     * yet are skipped, and the listener is kept so initMonthView can apply it to later pages.
     */
    public void setOnDayClickListener(MonthView.DayClickListener danhDauNhatKyActivity) {
        this.dayClickListener = danhDauNhatKyActivity;
        for (MonthView monthView : monthAdapter.monthViews) {
            if (monthView != null) {
                monthView.setDaySelectedListener(danhDauNhatKyActivity);
            }
        }
    }

    /**
     * Like setOnDayClickListener, this needs monthAdapter to exist already.
     */
    public void setOnMonthChangeListener(MonthChangeListener listener) {
        this.monthChangeListener = listener;
        monthAdapter.monthChangeListener = this.monthChangeListener;

    }

    public MonthView getMonthViewSelected() {
        return monthAdapter.monthViews[1];
    }

    /**
     * Height is set from one child page: the second child when there are several, or else the
     * first. Width stays as the super pass measured it.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View child = null;
        if (this.getChildCount() > 1) {
            // Measure the second page when there is more than one
            child = getChildAt(1);
        } else {
            // If not get first
            child = getChildAt(0);
        }

        if (child != null) {
            // Do the measure
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }

        int w = getMeasuredWidth();
        int h;
        // Mode and size come from heightMeasureSpec. With EXACTLY the spec size wins; otherwise
        // the child's height is used, capped under AT_MOST. For example, with an AT_MOST 800 spec
        // a 600 px child gives 600 and a 900 px child gives 800. With no child the height is 0.
        int widthMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            h = widthSize;
        } else {
            if (child != null) h = child.getMeasuredHeight();
             else
                h = 0;

            if (widthMode == MeasureSpec.AT_MOST) {
                h = Math.min(h, widthSize);
            }
        }
        setMeasuredDimension(w, h);
    }

    /**
     * Sets up the same 100 ms layout transition as the single-argument constructor.
     */
    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(100);
        transition.addTransitionListener(new MonthTransitionListener(this));
        setLayoutTransition(transition);
    }
}
