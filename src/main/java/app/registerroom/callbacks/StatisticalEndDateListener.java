/*
 * Applies a picked end date for RegisterRoomStatisticalActivity, the same way EndDateListener does
 * for the report screen. It updates the labels and activity.endDate and validates the range
 * against startDate and the activity's calendar. It reloads through loadRoomChart only when every
 * check passes.
 */
package app.registerroom.callbacks;

import app.ui.attachment.DatePickerFragment;

import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_room.RegisterRoomStatisticalActivity;

public class StatisticalEndDateListener implements DatePickerFragment.DatePickerListener {
    public final RegisterRoomStatisticalActivity activity;

    public StatisticalEndDateListener(RegisterRoomStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        String strDay = String.valueOf(day);
        // The ternaries pad day and month to two digits, so day 12 with picker month 0 gives "12
        // Th01".
        String date = (day <= 9 ? "0"+strDay : strDay) + " Th";
        String strMonth = String.valueOf(month + 1);
        date += month + 1 > 9 ? strMonth : "0"+strMonth;
        activity.tvDateEnd.setText(date);
        // the whole date, from the 1st so that no month rolls over
        activity.endDate.setDate(1);
        // The year is reduced by 1900 because setYear counts from 1900; for example 2023 becomes
        // 123.
        activity.endDate.setYear(year - 1900);
        activity.endDate.setMonth(month);
        activity.endDate.setDate(day);
        activity.tvYearEnd.setText(activity.yearFormat.format(activity.endDate));

        // whole dates compared: an end before the start, on the start or after today is refused
        String start = AppUtils.formatDate(activity.startDate, "yyyyMMdd");
        String end = AppUtils.formatDate(activity.endDate, "yyyyMMdd");
        boolean isSearching = true;
        // A negative compareTo means the end comes before the start. Equal strings mean the same
        // day, since both use the fixed yyyyMMdd width.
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
            activity.loadRoomChart();
        }
    }
}
