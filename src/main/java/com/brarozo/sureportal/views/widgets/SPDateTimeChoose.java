/*
 * Compound view for choosing a from and a to date, optionally with times, through date and time
 * picker dialogs. Its views, dates, chooseTime flag and FragmentManager are static, so all
 * instances share one set. Only the two-argument constructor supplies the FragmentManager, and
 * only the AttributeSet constructor inflates the layout and views. Tapping the from or to row
 * opens a date picker, followed by a time picker when chooseTime is set, and the apply methods
 * parse the picked values into the shared dates and labels. Results go to a listener cast to
 * HelpDeskReportMainFragment.ReportDateTimeListener and, when the to value changes, are also
 * posted on the default EventBus; detaching clears all shared state.
 */
package com.brarozo.sureportal.views.widgets;

import app.text.UiHelper;
import app.ui.attachment.DatePickerFragment;
import app.ui.attachment.TimePickerFragment;
import app.util.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;
import com.brarozo.sureportal.models.eventbus.DateTimeMessageEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentManager;

public class SPDateTimeChoose extends RelativeLayout implements View.OnClickListener {
    public LinearLayout layoutTimeFrom;
    public LinearLayout layoutTimeTo;
    /**
     * Static: shared by all instances and nulled by clearState, so the label-updating methods need
     * an inflated instance that has not been detached.
     */
    public static TextView dateFromView;
    public static TextView timeFromView;
    public static TextView dateToView;
    public static TextView timeToView;
    public static Date dateFrom;
    public static Date dateTo;

    /**
     * Held as the empty DateTimeListener type but cast to
     * HelpDeskReportMainFragment.ReportDateTimeListener before each call, so any other
     * implementation throws ClassCastException when a date is picked.
     */
    public DateTimeListener dateTimeListener;
    public interface DateTimeListener {
    };

    /**
     * When false, picking a date also fixes the time: 00:00 for the from value and 23:59 for the
     * to value.
     */
    public static boolean chooseTime;
    public static FragmentManager fragmentManager;
    /**
     * Does not inflate the layout; it only stores the FragmentManager that every instance uses to
     * show its pickers.
     */
    public SPDateTimeChoose(Context context, FragmentManager fm) {
        super(context);
        fragmentManager = fm;
    }

    public SPDateTimeChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater lif = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(lif.inflate(R.layout.widget_sp_datetime_choose, null));

        dateFrom = new Date();
        // 86400000 ms is 24 hours, so the default range runs from now to the same time tomorrow.
        dateTo = new Date(dateFrom.getTime() + 86400000L);

        layoutTimeFrom = (LinearLayout) findViewById(R.id.layout_time_from);
        layoutTimeTo = (LinearLayout) findViewById(R.id.layout_time_to);
        dateFromView = (TextView) findViewById(R.id.txt_date_from_time);
        timeFromView = (TextView) findViewById(R.id.txt_time_from_time);
        dateToView = (TextView) findViewById(R.id.txt_date_to_time);
        timeToView = (TextView) findViewById(R.id.txt_time_to_time);



        layoutTimeFrom.setOnClickListener(this);
        layoutTimeTo.setOnClickListener(this);
        updateFromLabels();
        updateToLabels();
    }

    /**
     * Because the fields are static, this also clears state that other instances are using; later
     * label updates or picker callbacks then find null views and dates.
     */
    public void clearState() {
        dateFromView = null;
        timeFromView = null;
        dateToView = null;
        timeToView = null;

        dateFrom = null;
        dateTo = null;



        fragmentManager = null;

    }

    public Date getDateFrom() {
        return this.dateFrom;
    }

    public Date getDateTo() {
        return this.dateTo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_time_from:
                // Both pickers for this row open on the current from date.
                DatePickerFragment.newInstance(dateFrom, new DatePickerFragment.DatePickerListener() {
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        if (chooseTime) {

                            // Choose time
                            TimePickerFragment.newInstance(dateFrom, new TimePickerFragment.TimeSetListener() {
                                @Override
                                public void onTimeSelected(int hour, int minute) {
                                    // The argument order is day, month, year, minute, hour.
                                    SPDateTimeChoose.this.applyFromDateTimeValues(day, month, year, minute, hour);

                                    if (dateTimeListener != null)
                                        ((HelpDeskReportMainFragment.ReportDateTimeListener) dateTimeListener).onDateTimeSelection(dateFrom, dateTo);
                                }
                            }).show(fragmentManager, "TAG");

                        } else {
                            // Without time selection, the from value is the start of the picked
                            // day.
                            applyFromDateTimeValues(day,month, year,0,0);

                            if (dateTimeListener != null)
                                ((HelpDeskReportMainFragment.ReportDateTimeListener) dateTimeListener).onDateTimeSelection(dateFrom, dateTo);
                        }
                    }
                }).show(fragmentManager, "TAG");
                break;
            case R.id.layout_time_to:
                DatePickerFragment.newInstance(dateTo, new DatePickerFragment.DatePickerListener() {
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        if (chooseTime) {

                            // Choose time
                            TimePickerFragment.newInstance(dateTo, new TimePickerFragment.TimeSetListener() {
                                @Override
                                public void onTimeSelected(int hour, int minute) {

                                    SPDateTimeChoose.this.applyToDateTimeValues(day, month, year, minute, hour);

                                    if (dateTimeListener != null)
                                        ((HelpDeskReportMainFragment.ReportDateTimeListener) dateTimeListener).onDateTimeSelection(dateFrom, dateTo);
                                }
                            }).show(fragmentManager, "TAG");

                        } else {

                            // Minute 59 and hour 23 make the to value the last minute of the
                            // picked day.
                            SPDateTimeChoose.this.applyToDateTimeValues(day, month, year,59,23);

                            if (dateTimeListener != null)
                                ((HelpDeskReportMainFragment.ReportDateTimeListener) dateTimeListener).onDateTimeSelection(dateFrom, dateTo);
                        }
                        // Send a message: Message Updated Date
                        EventBus.getDefault().post(new DateTimeMessageEvent(AppUtils.formatDate(dateFrom, "yyyy-MM-dd HH:mm"),
                                AppUtils.formatDate(dateTo, "yyyy-MM-dd HH:mm")));
                    }
                }).show(fragmentManager, "TAG");
                break;
            default:
                break;
        }
    }

    /**
     * Stores a copy, so later changes to the caller's Date do not move the range.
     */
    public void setDateFrom(Date dateFrom) {
        this.dateFrom = new Date(dateFrom.getTime());
        updateFromLabels();
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = new Date(dateTo.getTime());
        updateToLabels();
    }

    /**
     * 'Th' is a quoted literal, so 5 March renders as "05 Th03"; times render as two-digit 24-hour
     * values such as "09:05".
     */
    public final void updateFromLabels() {
        // format dates
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");

        // update views
        if (dateFrom != null) {
            dateFromView.setText(dateFormat.format(dateFrom));
        }
        if (dateTo != null) {
            timeFromView.setText(timeformat.format(dateFrom));
        }
    }

    public final void updateToLabels() {
        // format dates

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");

        // update views

        dateToView.setText(dateFormat.format(dateTo));
        timeToView.setText(timeformat.format(dateTo));
    }

    /**
     * Rebuilds the date as text and parses it with "dd/MM/yyyy HH:mm:ss", using month + 1 as the
     * month. If parsing fails, the stack trace is printed and dateFrom keeps its old value, but
     * the labels are still rewritten.
     */
    public final void applyFromDateTimeValues(int day, int month, int year, int minute, int hour) {
        // DATE + TIME
        String dateString = UiHelper.concatThree(month + 1, String.valueOf(day).concat("/"), "/")
                .concat(String.valueOf(year));
        String timeString = UiHelper.concatThree(minute, String.valueOf(hour).concat(":"), ":00");

        String dateTimeString = dateString + " " + timeString;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateFrom = dateFormat.parse(dateTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateFromView.setText(String.valueOf(day).concat(" Th").concat(String.valueOf(month + 1)));
        // These labels are built from raw ints without padding, so hour 9 and minute 5 show "9:5",
        // unlike the formatted "09:05" from updateFromLabels.
        timeFromView.setText(String.valueOf(hour).concat(":").concat(String.valueOf(minute)));
    }

    /**
     * Parses into dateTo the same way applyFromDateTimeValues parses into dateFrom, then posts
     * both dates on the EventBus as "yyyy-MM-dd HH:mm" text.
     */
    public final void applyToDateTimeValues(int day, int month, int year, int minute, int hour) {
        // DATE + TIME
        String dateString = UiHelper.concatThree(month + 1, String.valueOf(day).concat("/"), "/")
                .concat(String.valueOf(year));
        String timeString = UiHelper.concatThree(minute, String.valueOf(hour).concat(":"), ":00");

        String dateTimeString = dateString + " " + timeString;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateTo = dateFormat.parse(dateTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateToView.setText(String.valueOf(day).concat(" Th").concat(String.valueOf(month + 1)));
        timeToView.setText(String.valueOf(hour).concat(":").concat(String.valueOf(minute)));
        // Send a message: Message Updated Date
        EventBus.getDefault().post(new DateTimeMessageEvent(AppUtils.formatDate(dateFrom, "yyyy-MM-dd HH:mm"),
                AppUtils.formatDate(dateTo, "yyyy-MM-dd HH:mm")));
    }

    /**
     * The flag is static, so it applies to every instance; passing true does not make hidden time
     * labels visible again.
     */
    public void setChooseTime(boolean chooseTime) {
        this.chooseTime = chooseTime;
        if (!this.chooseTime) {
            this.timeFromView.setVisibility(GONE);
            this.timeToView.setVisibility(GONE);
        }
    }

    /**
     * Clears the shared static state whenever any instance leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.clearState();
    }

    public void setDateTimeListener(DateTimeListener dateTimeListener) {
        this.dateTimeListener = dateTimeListener;
    }

}
