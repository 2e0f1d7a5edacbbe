/*
 * Applies a date picked as the end of the room report range. It writes the day-and-month label and
 * the year label, sets activity.endDate, and then checks the range against activity.startDate and
 * the activity's calendar. Only a range that passes every check calls loadRooms for the current
 * orgId, so the report reloads only after valid edits.
 */
package app.registerroom.callbacks;

import app.ui.attachment.DatePickerFragment;

import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_room.RegisterRoomReportActivity;

public class EndDateListener implements DatePickerFragment.DatePickerListener {
    public final RegisterRoomReportActivity activity;

    public EndDateListener(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {

        String date;
        String strDay = String.valueOf(day);
        // Day and month are padded to two digits, and the month is shown as month + 1: day 5 with
        // picker month 2 gives "05 Th03".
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
        activity.tvDateEnd.setText(date);
        // the whole date, from the 1st so that no month rolls over
        activity.endDate.setDate(1);
        // setYear counts years from 1900, so 2024 is passed as 124.
        activity.endDate.setYear(year - 1900);
        activity.endDate.setMonth(month);
        activity.endDate.setDate(day);
        activity.tvYearEnd.setText(activity.yearFormat.format(activity.endDate));

        // whole dates compared: an end before the start, on the start or after today is refused
        String start = AppUtils.formatDate(activity.startDate, "yyyyMMdd");
        // Fixed-width yyyyMMdd strings sort in date order, so string comparison works as date
        // comparison; for example "20240131" sorts before "20240201".
        String end = AppUtils.formatDate(activity.endDate, "yyyyMMdd");
        boolean isSearching = true;
        if (end.compareTo(start) >= 0) {
            if (end.equals(start)) {
                AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_toast_same_time));
                isSearching = false;
            } else if (end.compareTo(AppUtils.formatDate(activity.calendar.getTime(), "yyyyMMdd")) > 0) {
                AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_toast_limit_end_time));
                isSearching = false;
            }
        } else {
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_toast_compare_time));
            isSearching = false;
        }
        if (isSearching) {
            activity.loadRooms(activity.orgId);
        }

    }
}
