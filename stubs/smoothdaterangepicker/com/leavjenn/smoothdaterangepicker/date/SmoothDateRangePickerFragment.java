package com.leavjenn.smoothdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Stands in for SmoothDateRangePickerFragment of com.leavjenn.smoothdaterangepicker (not served by
 * any registry): a dialog that picks a start and an end date and hands both to its listener. Both
 * calendars open on today and scroll, so the end one can be reached on a small screen.
 * Only the members that the app calls: newInstance, setMinDate and the listener.
 */
public class SmoothDateRangePickerFragment extends DialogFragment {

    public interface OnDateRangeSetListener {
        void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart,
                            int yearEnd, int monthEnd, int dayEnd);
    }

    private OnDateRangeSetListener listener;
    private Calendar minDate;
    private DatePicker startPicker;
    private DatePicker endPicker;

    public static SmoothDateRangePickerFragment newInstance(OnDateRangeSetListener listener) {
        SmoothDateRangePickerFragment fragment = new SmoothDateRangePickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    /** Neither end of the range can be picked before this day. */
    public void setMinDate(Calendar calendar) {
        minDate = calendar;
        if (startPicker != null) {
            startPicker.setMinDate(calendar.getTimeInMillis());
            endPicker.setMinDate(calendar.getTimeInMillis());
        }
    }

    public DatePicker getStartPicker() {
        return startPicker;
    }

    public DatePicker getEndPicker() {
        return endPicker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView startLabel = new TextView(getActivity());
        startLabel.setText("Từ ngày");
        startPicker = new DatePicker(getActivity());
        TextView endLabel = new TextView(getActivity());
        endLabel.setText("Đến ngày");
        endPicker = new DatePicker(getActivity());
        layout.addView(startLabel);
        layout.addView(startPicker);
        layout.addView(endLabel);
        layout.addView(endPicker);
        Calendar today = Calendar.getInstance();
        startPicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        endPicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) setMinDate(minDate);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(layout);
        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDateRangeSet(SmoothDateRangePickerFragment.this,
                                    startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth(),
                                    endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
