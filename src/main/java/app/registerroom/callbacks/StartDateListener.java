/*
 * Applies a date picked as the start of the room report range. It writes the day-and-month and
 * year labels and sets activity.startDate. Nothing is checked or reloaded here; EndDateListener
 * reads startDate when an end date is picked.
 */
package app.registerroom.callbacks;

import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.app.register_room.RegisterRoomReportActivity;

public class StartDateListener implements DatePickerFragment.DatePickerListener {
    public final RegisterRoomReportActivity activity;

    public StartDateListener(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        String date;
        String strDay = String.valueOf(day);
        // Same padding as the end date: day 9 with picker month 11 shows as "09 Th12".
        if (day <= 9) {
            date = "0"+strDay+" Th";
        } else {
            date = strDay + " Th";
        }
        String strMonth = String.valueOf(month + 1);
        if (month + 1 > 9) {
            date += strMonth;
        } else {
            date += "0"+strMonth;
        }
        activity.tvDateStart.setText(date);
        // the whole date, from the 1st so that no month rolls over
        activity.startDate.setDate(1);
        activity.startDate.setYear(year - 1900);
        activity.startDate.setMonth(month);
        activity.startDate.setDate(day);
        activity.tvYearStart.setText(activity.yearFormat.format(activity.startDate));
    }
}
