/*
 * Shows a dialog with a start tab and an end tab, each holding a date picker and an optional
 * 24-hour time picker preset from startDate and endDate. The caller sets timeEnabled, startDate,
 * endDate, selectedTab and listener before the view is created. onCreateView forces a vi-VN
 * locale, wires the pickers and tabs, and onStart widens the window. On confirm, onClick rejects
 * an end earlier than the start; otherwise it dismisses and reports the picked fields to the
 * listener.
 */
package app.dialogs.daterange;

import app.base.BaseInjectedFragment;
import app.util.AppUtils;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TimePicker;

import com.brarozo.sureportal.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateRangeDialog extends BaseInjectedFragment implements View.OnClickListener {
    public DatePicker startDatePicker, endDatePicker;
    public TimePicker startTimePicker, endTimePicker;
    /**
     * Read in onCreateView to show or hide the time pickers, and again on confirm to choose
     * between the picked times and the 0:00 to 23:59 whole-day bounds.
     */
    public boolean timeEnabled;
    public Button confirmButton;
    public TabHost tabHost;
    public DateRangeListener listener;
    /**
     * Both must be non-null before the view is created, since onCreateView loads them into
     * calendars to preset the pickers.
     */
    public Date startDate, endDate;
    /**
     * Index of the tab shown first: 0 is the start tab and 1 the end tab, following the order in
     * which they are added.
     */
    public int selectedTab;

    /**
     * Months arrive zero-based, as DatePicker reports them; hours are 0 to 23 because both time
     * pickers use 24-hour mode.
     */
    public interface DateRangeListener {
        void onRangeSelected(int startDayOfMonth,
                             int startMonth,
                             int startYear,
                             int endDayOfMonth,
                             int endMonth,
                             int endYear,
                             int startHour,
                             int startMinute,
                             int endHour,
                             int endMinute);
    }

    @Override
    public void onClick(View view) {
        // The time pickers are read only when time is enabled; otherwise the comparison below uses
        // the whole-day bounds.
        String startDate = String.valueOf(startDatePicker.getYear()).concat("-").concat(String.valueOf(startDatePicker.getMonth() + 1)).concat("-").concat(String.valueOf(startDatePicker.getDayOfMonth())) + "T" + String.valueOf(timeEnabled ? startTimePicker.getCurrentHour().intValue() : 0) + ":" + String.valueOf(timeEnabled ? startTimePicker.getCurrentMinute().intValue() : 0) + ":00";
        String endDate = String.valueOf(endDatePicker.getYear()).concat("-").concat(String.valueOf(endDatePicker.getMonth() + 1)).concat("-").concat(String.valueOf(endDatePicker.getDayOfMonth())) + "T" + String.valueOf(timeEnabled ? endTimePicker.getCurrentHour().intValue() : 23) + ":" + String.valueOf(timeEnabled ? endTimePicker.getCurrentMinute().intValue() : 59) + ":00";
        // The month gets +1 only in these strings. With time off they run from 0:00 on the start
        // day to 23:59 on the end day, so picking the same day for both passes the check.
        Date start = AppUtils.parseDateTime(startDate);
        Date end = AppUtils.parseDateTime(endDate);

        // Only a strictly earlier end is rejected: with time on, start 10:30 and end 09:15 on the
        // same day shows the toast and keeps the dialog open, while an equal start and end pass.
        if (end.compareTo(start) < 0) {
            AppUtils.showShortToast(context, getString(R.string.text_toast_compare_time));
            return;
        }
        this.dismiss();
        // Without time selection the range covers whole days
        int startHour = timeEnabled ? startTimePicker.getCurrentHour().intValue() : 0, startMinute = timeEnabled ? startTimePicker.getCurrentMinute().intValue() : 0, endHour = timeEnabled ? endTimePicker.getCurrentHour().intValue() : 23, endMinute = timeEnabled ? endTimePicker.getCurrentMinute().intValue() : 59;
        // Months go out zero-based here, unlike in the strings parsed above.
        listener.onRangeSelected(startDatePicker.getDayOfMonth(), startDatePicker.getMonth(), startDatePicker.getYear(), endDatePicker.getDayOfMonth(), endDatePicker.getMonth(), endDatePicker.getYear(), startHour, startMinute, endHour, endMinute);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets vi-VN as the default locale and writes it into the resource configuration, so the
        // pickers, the resources and the calendars below all use it.
        Locale locale;
        locale = new Locale("vi", "VN");
        Locale.setDefault(locale);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config = context.getResources().getConfiguration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        View view = inflater.inflate(R.layout.layout_date_range_picker, container, false);
        // requestFeature has to run before the window's content is added, so the title is removed
        // here rather than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        this.tabHost = view.findViewById(R.id.tabHost);
        confirmButton = view.findViewById(R.id.but_set_time_range);
        startDatePicker = view.findViewById(R.id.start_date_picker);
        endDatePicker = view.findViewById(R.id.end_date_picker);
        startTimePicker = view.findViewById(R.id.start_time_picker);
        endTimePicker = view.findViewById(R.id.end_time_picker);
        confirmButton.setOnClickListener(this);
        tabHost.findViewById(R.id.tabHost);

        // setup() must run before tabs are added. The header-hiding casts below need each
        // DatePicker's first child, and that child's first child, to be LinearLayouts.
        tabHost.setup();
        // Hide the header of both date pickers
        ((LinearLayout) ((LinearLayout) startDatePicker.getChildAt(0)).getChildAt(0)).setVisibility(View.GONE);
        ((LinearLayout) ((LinearLayout) endDatePicker.getChildAt(0)).getChildAt(0)).setVisibility(View.GONE);

        startTimePicker.setVisibility(this.timeEnabled ? View.VISIBLE : View.GONE);
        endTimePicker.setVisibility(this.timeEnabled ? View.VISIBLE : View.GONE);

        // 24-hour mode keeps hours in 0 to 23, matching the Calendar.HOUR_OF_DAY values used to
        // preset them.
        startTimePicker.setIs24HourView(true);
        endTimePicker.setIs24HourView(true);

        Calendar start = Calendar.getInstance(locale);
        start.setTime(this.startDate);
        startDatePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        startTimePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
        startTimePicker.setCurrentMinute(start.get(Calendar.MINUTE));
        Calendar end = Calendar.getInstance(locale);
        end.setTime(this.endDate);
        endDatePicker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        endTimePicker.setCurrentHour(end.get(Calendar.HOUR_OF_DAY));
        endTimePicker.setCurrentMinute(end.get(Calendar.MINUTE));

        TabHost.TabSpec tabSpec = tabHost.newTabSpec("start");
        tabSpec.setContent(R.id.start_date_group);
        tabSpec.setIndicator("Bắt đầu");

        TabHost.TabSpec tabSpec2 = tabHost.newTabSpec("end");
        tabSpec2.setContent(R.id.end_date_group);
        tabSpec2.setIndicator("Kết thúc");

        tabHost.addTab(tabSpec);
        tabHost.addTab(tabSpec2);
        // Must follow both addTab calls; TabHost ignores an index outside 0 to 1.
        tabHost.setCurrentTab(selectedTab);
        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment has no dialog window, so there is nothing to size.
        if (getDialog() == null) {
            return;
        }
        // Runs after super.onStart, once the window exists, giving it full width and a height that
        // fits the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
