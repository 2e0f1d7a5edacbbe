package app.statistical.listeners;

import com.brarozo.sureportal.views.fragments.statistical.StatisticalMainFragment;

import app.ui.attachment.DatePickerFragment;

import java.text.SimpleDateFormat;

public class StartDateSetListener implements DatePickerFragment.DatePickerListener {

    public final StatisticalMainFragment fragment;

    public StartDateSetListener(StatisticalMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {

        // display text as dd/MM/yyyy, month is zero-based
        String textDateTemp = "";
        // Day and month are zero-padded to two digits, e.g. day 5, month 2 (March), year 2024
        // gives 05/03/2024.
        if (day <= 9)
            textDateTemp += ("0" + day);
        else
            textDateTemp += day;

        textDateTemp += "/";

        int monthNumber = month + 1;
        if (monthNumber > 9)
            textDateTemp += monthNumber;
        else
            textDateTemp += ("0" + monthNumber);

        textDateTemp += "/";
        textDateTemp += year;

        this.fragment.tvDateStart.setText(textDateTemp);
        // The year, the month (zero-based, as the picker gives it) and the day are copied into
        // startDate; its time of day is left as it was.
        this.fragment.startDate.setDate(1);
        this.fragment.startDate.setYear(year - 1900);
        this.fragment.startDate.setMonth(month);
        this.fragment.startDate.setDate(day);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        // headerText is derived from startDate, so it must be formatted after the month and day
        // are set above.
        this.fragment.headerText = sdf.format(this.fragment.startDate);
    }
}
