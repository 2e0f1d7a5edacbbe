package com.brarozo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ui.attachment.DatePickerFragment;
import app.ui.attachment.TimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One date and time, shown as day/month and hours:minutes. A tap (while clicks are allowed) opens
 * the date picker and then, if choosing the time is on, the time picker (else the day starts at
 * 00:00); the picked moment becomes the date and the listener is told. The single-date sibling of SPDateTimeChoose.
 */
public class SPDateTimeSingleChoose extends LinearLayout {

    public interface OnDateTimeChooseListener {
        default void onDateTimeChoose(Date date) {
        }
    }

    private final TextView dateView;
    private final TextView timeView;
    private Date dateFrom = new Date();
    private FragmentManager fragmentManager;
    private OnDateTimeChooseListener onDateListener;
    private boolean isClick = true;
    private boolean chooseTime;

    public SPDateTimeSingleChoose(Context context) {
        this(context, null);
    }

    public SPDateTimeSingleChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dateView = new TextView(context);
        timeView = new TextView(context);
        timeView.setPadding(Math.round(16 * context.getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(dateView);
        addView(timeView);
        timeView.setVisibility(GONE);
        updateLabels();
        setOnClickListener(v -> choose());
    }

    private void choose() {
        if (!isClick || fragmentManager == null) {
            return;
        }
        DatePickerFragment.newInstance(dateFrom, (year, month, day) -> {
            if (chooseTime) {
                TimePickerFragment.newInstance(dateFrom, (hour, minute) -> picked(year, month, day, hour, minute))
                        .show(fragmentManager, "TAG");
            } else {
                picked(year, month, day, 0, 0);
            }
        }).show(fragmentManager, "TAG");
    }

    private void picked(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        setDateFrom(calendar.getTime());
        if (onDateListener != null) {
            onDateListener.onDateTimeChoose(getDateFrom());
        }
    }

    private void updateLabels() {
        dateView.setText(new SimpleDateFormat("dd 'Th'MM").format(dateFrom));
        timeView.setText(new SimpleDateFormat("HH:mm").format(dateFrom));
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = new Date(dateFrom.getTime());
        updateLabels();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setOnDateListener(OnDateTimeChooseListener listener) {
        this.onDateListener = listener;
    }

    /** Shows or hides the whole chooser. */
    public void setShowHide(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    /** Whether the time of day is picked after the date. */
    public void setChooseTime(boolean chooseTime) {
        this.chooseTime = chooseTime;
        timeView.setVisibility(chooseTime ? VISIBLE : GONE);
    }

    /** Whether a tap opens the pickers. */
    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }
}
