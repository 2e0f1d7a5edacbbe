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
        String date = (day <= 9 ? "0"+strDay : strDay) + " Th";
        String strMonth = String.valueOf(month + 1);
        date += month + 1 > 9 ? strMonth : "0"+strMonth;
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
            activity.loadRoomChart();
        }
    }
}
