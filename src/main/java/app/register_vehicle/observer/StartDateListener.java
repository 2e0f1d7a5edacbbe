/*
 * Handles the start date picked in DatePickerFragment for VehicleReportActivity. It builds the
 * day-month and year labels, changes the activity's shared startDate in place, stores its
 * formatted form in activity.reportTitle and rebuilds dateList through fillDateList. Unlike the
 * end-date handler, it rebuilds the list without checking the range.
 */
package app.register_vehicle.observer;

import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.app.register_vehicle.VehicleReportActivity;

import java.text.SimpleDateFormat;

public class StartDateListener implements DatePickerFragment.DatePickerListener {

    public final VehicleReportActivity activity;

    public StartDateListener(VehicleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int date) {
        // Label is the two-digit day, " Th", then the two-digit month
        String sDate = String.valueOf(date);
        sDate = date <= 9 ? "0" + sDate : sDate;

        sDate = sDate + " Th";
        // The picker's month is zero-based, so month 0 is shown as "01" while setMonth below
        // receives it unchanged.
        int iMonth = month + 1;

        String sMonth = "";
        if (iMonth <= 9) {
            sMonth = "0" + iMonth;
        } else {
            sMonth = String.valueOf(iMonth);
        }

        sDate = sDate + sMonth;
        activity.tvDateStart.setText(sDate);

        // The whole date, from the 1st so that no month rolls over.
        activity.startDate.setDate(1);
        // Date.setYear takes years since 1900, so a picked year of 2030 is passed as 130.
        activity.startDate.setYear(year - 1900);
        activity.startDate.setMonth(month);
        activity.startDate.setDate(date);
        activity.tvYearStart.setText(activity.yearFormat.format(activity.startDate));
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // Only the year, month and day are set here, so the time in this string is whatever hours
        // and minutes startDate already held.
        activity.reportTitle = formatDate.format(activity.startDate);
        // The list is cleared first so fillDateList starts from an empty list.
        activity.dateList.clear();
        activity.fillDateList();
    }
}
