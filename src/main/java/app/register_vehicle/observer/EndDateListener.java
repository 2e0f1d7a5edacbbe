/*
 * Handles the end date picked in DatePickerFragment for VehicleReportActivity. It writes the
 * day-month label and the year label and changes the activity's shared endDate object in place.
 * When activity.isDateRangeValid() accepts the new range, it clears dateList, stores the formatted
 * end date in activity.reportType and calls fillDateList.
 */
package app.register_vehicle.observer;

import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.app.register_vehicle.VehicleReportActivity;

import java.text.SimpleDateFormat;

public class EndDateListener implements DatePickerFragment.DatePickerListener {

    public final VehicleReportActivity activity;

    public EndDateListener(VehicleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int date) {

        // Label is the two-digit day, " Th", then the two-digit month
        String sDate = String.valueOf(date);
        sDate = date <= 9 ? "0" + sDate : sDate;

        sDate = sDate + " Th";
        // The picker's month is zero-based, which is why endDate.setMonth below takes it
        // unchanged; adding 1 gives the shown month, so 2 becomes "03".
        int iMonth = month + 1;

        String sMonth = "";
        if (iMonth <= 9) {
            sMonth = "0" + iMonth;
        } else {
            sMonth = String.valueOf(iMonth);
        }

        sDate = sDate + sMonth;
        activity.tvDateEnd.setText(sDate);

        // As with the start date, the whole date.
        activity.endDate.setDate(1);
        // Date.setYear counts years from 1900, so a picked year of 2030 is stored as 130.
        activity.endDate.setYear(year - 1900);
        activity.endDate.setMonth(month);
        activity.endDate.setDate(date);
        activity.tvYearEnd.setText(activity.yearFormat.format(activity.endDate));
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");


        // When the range check fails, both labels still change but dateList and reportType keep
        // their old values.
        if (activity.isDateRangeValid()) {
            activity.dateList.clear();
            activity.reportType = formatDate.format(activity.endDate);
            activity.fillDateList();
        }
    }
}
