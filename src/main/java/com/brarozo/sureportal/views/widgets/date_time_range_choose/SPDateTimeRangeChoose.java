/*
 * Keeps one shared from/to date pair and mirrors it into four labels. The (Context, AttributeSet)
 * constructor runs init, which seeds the range and wires both halves to onClick. onClick opens
 * DateRangeDialog with the current range, and the dialog calls back into onRangeSelected, which
 * reparses both dates, rewrites the labels, posts a DateTimeMessageEvent and then notifies
 * dateListener. The setters copy incoming dates and refresh labels through updateDateFrom and
 * updateDateTo. An attach counter wipes the shared state when the last instance leaves its window.
 */
package com.brarozo.sureportal.views.widgets.date_time_range_choose;

import app.dialogs.daterange.DateRangeDialog;
import app.util.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.eventbus.DateTimeMessageEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Widget showing a from/to date-time pair. Tapping either half opens a range dialog, and the
 * chosen range is written back to the tapped widget's own labels and to the dates. Every state
 * field is static, so all instances share the same dates, labels, listener and flags.
 */
public class SPDateTimeRangeChoose extends RelativeLayout implements View.OnClickListener,DateRangeDialog.DateRangeListener {

    /**
     * The label references are static, so the views bound by the most recent init call are the
     * ones that updateDateFrom, updateDateTo and setChooseTime change.
     */
    public static  TextView dateFromText;
    public static   TextView timeFromText;
    public static   TextView dateToText;
    public static  TextView timeToText;
    public static  Date dateFrom;
    public static  Date dateTo;
    /**
     * Only the FragmentManager constructor sets this, and onClick passes it to show(), so some
     * instance must have set it before a tap opens the dialog.
     */
    public static androidx.fragment.app.FragmentManager fragmentManager;
    public LinearLayout layoutTimeFrom;
    public LinearLayout layoutTimeTo ;
    /**
     * Passed to the dialog as timeEnabled on every tap; clearState leaves it and clickable
     * untouched, so both keep their values after the last detach.
     */
    public static boolean chooseTime;
    public static boolean clickable=true;
    public static   DateChangeListener dateListener;
    public interface DateChangeListener{

        public void onDateChanged();
    }
    public SPDateTimeRangeChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates the layout and wires the clicks; the other two leave the
        // layout without children.
        init(context);


    }

    public SPDateTimeRangeChoose(Context context, androidx.fragment.app.FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;

    }

    public SPDateTimeRangeChoose(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.widget_sp_datetime_choose, null);
        addView(view);
        dateFrom = new Date();
        // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day, which still fits in an int before it is
        // added to the long timestamp.
        Date tomorrow = new Date(  dateFrom.getTime() + (1000 * 60 * 60 * 24));
        dateTo = tomorrow;
        layoutTimeFrom = findViewById(R.id.layout_time_from);
        layoutTimeTo = findViewById(R.id.layout_time_to);
        dateFromText = findViewById(R.id.txt_date_from_time);
        timeFromText = findViewById(R.id.txt_time_from_time);
        dateToText = findViewById(R.id.txt_date_to_time);
        timeToText = findViewById(R.id.txt_time_to_time);

        layoutTimeFrom.setOnClickListener(this);
        layoutTimeTo.setOnClickListener(this);
        updateDateFrom();
        updateDateTo();

    }
    /**
     * Drops the shared labels, dates, fragment manager and listener; after this, updateDateFrom
     * and updateDateTo do nothing until init runs again.
     */
    public void clearState(){
        dateFromText = null;
        timeFromText = null;
        dateToText= null;
        timeToText= null;
        dateFrom =null;
        dateTo = null;
        fragmentManager = null;
        dateListener = null;
    }
    @Override
    public void onClick(View view) {
        // A fresh dialog is built on every tap and seeded with the current range, so reopening
        // starts from the last chosen dates; nothing is shown while clickable is false.
        DateRangeDialog rangeDate = new DateRangeDialog();
        rangeDate.listener = this;
        rangeDate.timeEnabled = chooseTime;
        rangeDate.startDate = dateFrom;
        rangeDate.endDate = dateTo;

        switch (view.getId()){
            case R.id.layout_time_from:

                if(clickable){

                    rangeDate.selectedTab = 0;
                    rangeDate.show(fragmentManager, "datePicker");
                }

                break;
            case R.id.layout_time_to:

                if(clickable){
                    rangeDate.selectedTab = 1;
                    rangeDate.show(fragmentManager, "datePicker");
                }

                break;
        }
    }

    @Override
    public void onRangeSelected(int dayOfMonth, int monthOfYear, int year, int dayOfMonth2, int monthOfYear2, int year2, int Hour, int Minute, int Hour2, int Minute2) {
        // Month values arrive zero-based
        String dateTextFrom = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year ;
        // Fields are joined without padding, e.g. dayOfMonth 5, monthOfYear 2, Hour 9, Minute 7
        // give "5/3/<year> 9:7:00"; SimpleDateFormat splits numeric fields at the delimiters, so
        // single digits still match dd/MM and HH:mm.
        String timeTextFrom  = Hour + ":" + Minute + ":00";
        String dateTimeStr = dateTextFrom + " " + timeTextFrom;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateFrom = formatter.parse(dateTimeStr);

        } catch (ParseException e) {
            // If parsing fails, dateFrom keeps its previous value, while the labels below are
            // still rewritten from the raw ints.
            e.printStackTrace();
        }
        // Zero-pads single digits so the labels match the "dd 'Th'MM" and "HH:mm" output of
        // updateDateFrom: the same example shows "05 Th03" and "09:07".
        String dayOfMonthStr = dayOfMonth > 9 ? (dayOfMonth + "") : ("0" + dayOfMonth);
        String monthOfYearStr = (monthOfYear+1) > 9 ? ((monthOfYear+1) + "") : ("0" + (monthOfYear+1));

        String HourStr = Hour > 9 ? (Hour + "") : ("0" + Hour);
        String MinStr = Minute > 9 ? (Minute + "") : ("0" + Minute);
        ((TextView) findViewById(R.id.txt_date_from_time)).setText(dayOfMonthStr + " Th" + monthOfYearStr);
        ((TextView) findViewById(R.id.txt_time_from_time)).setText(HourStr + ":" + MinStr);

        // The end half repeats the parse-then-label steps with the second set of arguments and
        // writes dateTo.
        String dateTextTo = dayOfMonth2 + "/" + (monthOfYear2 + 1) + "/" + year2 ;
        String timeTextTo  = Hour2 + ":" + Minute2 + ":00";
        String dateTimeStrTo = dateTextTo + " " + timeTextTo;
        SimpleDateFormat formatterTo = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateTo = formatterTo.parse(dateTimeStrTo);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        String dayOfMonthStrTo = dayOfMonth2 > 9 ? (dayOfMonth2 + "") : ("0" + dayOfMonth2);
        String monthOfYearStrTo = (monthOfYear2+1) > 9 ? ((monthOfYear2+1) + "") : ("0" + (monthOfYear2+1));

        String HourStrTo = Hour2 > 9 ? (Hour2 + "") : ("0" + Hour2);
        String MinStrTo = Minute2> 9 ? (Minute2 + "") : ("0" + Minute2);
        ((TextView) findViewById(R.id.txt_date_to_time)).setText(dayOfMonthStrTo + " Th" + monthOfYearStrTo);
        ((TextView) findViewById(R.id.txt_time_to_time)).setText(HourStrTo + ":" + MinStrTo);

        // Posted only after both dates are parsed, so subscribers get the pair as "yyyy-MM-dd
        // HH:mm" strings; the listener below is called after the post.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DateTimeMessageEvent(AppUtils.formatDate(dateFrom, "yyyy-MM-dd HH:mm"), AppUtils.formatDate(dateTo, "yyyy-MM-dd HH:mm")));

        if(dateListener != null ){
            dateListener.onDateChanged();
        }
    }
    public void setChooseTime(boolean time){
        chooseTime = time;
        // Only hides the time labels: passing true later does not show them again, and before the
        // labels are bound the flag only affects the next dialog.
        if(!chooseTime && timeFromText != null && timeToText != null){
            timeFromText.setVisibility(GONE);
            timeToText.setVisibility(GONE);
        }
    }
    public Date getDateFrom(){
        return dateFrom;
    }
    public DateChangeListener getDateListener(){
        return dateListener;
    }
    public Date getDateTo(){
        return dateTo;
    }
    public void setDateFrom(Date date){
        // Stores a copy, so later changes to the caller's Date leave the range alone; date must be
        // non-null.
        dateFrom = new Date(date.getTime());
        updateDateFrom();

    }
    public void setDateTo(Date date){
        dateTo = new Date( date.getTime());
        updateDateTo();
    }
    public void setIsClick(boolean click){
        clickable = click;
    }
    public void setOnDateListener(DateChangeListener d){
        dateListener = d;
    }
    public final void updateDateFrom(){
        // Formats as day, the literal "Th", then month, e.g. "05 Th03"; returns without writing
        // while the date or any label is null, as after clearState.
        SimpleDateFormat fSDate = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat fSTime = new SimpleDateFormat("HH:mm");
        if(dateFrom!=null && dateFromText!=null && timeFromText!=null){
            dateFromText.setText(fSDate.format(dateFrom));
            timeFromText.setText(fSTime.format(dateFrom));
        }
    }
    public final void updateDateTo(){
        SimpleDateFormat fSDate = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat fSTime = new SimpleDateFormat("HH:mm");
        if(dateTo!=null && dateToText!=null && timeToText!=null ){
            dateToText.setText(fSDate.format(dateTo));
            timeToText.setText(fSTime.format(dateTo));
        }
    }
    private static int attachedCount;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedCount++;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // attachedCount counts attached instances across the class because their state is static;
        // state is cleared only when the last one detaches, and the reset to 0 keeps an unmatched
        // detach from driving the count negative.
        if (--attachedCount <= 0) {
            attachedCount = 0;
            clearState();
        }
    }
}
