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
        activity.endDate.setMonth(month);
        activity.endDate.setDate(day);

        boolean isSearching = true;
        if ((activity.endDate.getMonth() >= activity.startDate.getMonth())
                && (activity.endDate.getMonth() == activity.startDate.getMonth()
                ? activity.endDate.getDate() >= activity
                .startDate.getDate()
                : true)) {
            if (activity.endDate.getMonth() == activity.startDate.getMonth() && activity.endDate.getDate() == activity.startDate.getDate()) {
                AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_toast_same_time));
                isSearching = false;
            } else if (activity.calendar.getTime().getDate() < activity.endDate.getDate()
                    && activity.calendar.getTime().getMonth() == activity.endDate.getMonth()) {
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
