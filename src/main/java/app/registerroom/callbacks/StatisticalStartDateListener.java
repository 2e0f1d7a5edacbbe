/*
 * Applies a picked start date for RegisterRoomStatisticalActivity. It writes the day-and-month and
 * year labels and sets activity.startDate, with no check or reload; StatisticalEndDateListener
 * compares against this date when the end date is picked.
 */
package app.registerroom.callbacks;

import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.app.register_room.RegisterRoomStatisticalActivity;

public class StatisticalStartDateListener implements DatePickerFragment.DatePickerListener {
    public final RegisterRoomStatisticalActivity activity;

    public StatisticalStartDateListener(RegisterRoomStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        String strDay = String.valueOf(day);
        // The day is padded and the month is shown as month + 1, so day 3 with picker month 9
        // shows as "03 Th10".
        String date = (day <= 9 ? "0"+strDay : strDay) + " Th";
        String strMonth = String.valueOf(month + 1);
        date += month + 1 > 9 ? strMonth : "0"+strMonth;
        activity.tvDateStart.setText(date);
        // the whole date, from the 1st so that no month rolls over
        activity.startDate.setDate(1);
        activity.startDate.setYear(year - 1900);
        activity.startDate.setMonth(month);
        activity.startDate.setDate(day);
        activity.tvYearStart.setText(activity.yearFormat.format(activity.startDate));
    }
}
