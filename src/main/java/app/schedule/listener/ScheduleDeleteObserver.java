/*
 * Handles the encrypted reply to deleting a schedule in InfoScheduleActivity. It hides progress,
 * then accepts only a non-null STATUS_OK reply with a true isData() while the activity is alive.
 * On that path it shows a deletion toast, sends the on-screen range start back as a
 * TimeScheduleModel under "TIME_SCHEDULE" with RESULT_OK and finishes. Otherwise it shows the
 * server message or the generic warning.
 */
package app.schedule.listener;

import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.brarozo.sureportal.models.schedule.TimeScheduleModel;
import com.google.gson.Gson;

import java.util.Calendar;

public class ScheduleDeleteObserver implements Observer<String> {

    public final InfoScheduleActivity activity;

    public ScheduleDeleteObserver(InfoScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String responseData) {
        // Hidden before parsing, so no path through onNext leaves the indicator running.
        activity.hideProgress();
        Gson gson = new Gson();
        StatusRequestModel response = gson.fromJson(AppUtils.decryptResponse(responseData), StatusRequestModel.class);
        if (response != null && response.getStatus() == ResponseCodes.STATUS_OK && response.isData()
                && !activity.isDestroyed()) {
            AppUtils.showErrorToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_xoathanhcong));

            Intent returnIntent = new Intent();
            Calendar calendar = Calendar.getInstance();
            // The caller gets the start of the range the deleted schedule was shown with, read
            // from the date widget rather than from the reply.
            calendar.setTime(activity.spDateTimeRangeChoose.getDateFrom());

            int minute = calendar.get(Calendar.MINUTE);
            // HOUR_OF_DAY is 24-hour, so a 14:30 start yields hour 14. MONTH counts from 0, so March
            // yields 2.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            // A 09:05 start on the 1st of December yields minute 5, hour 9, day 1, month 11 and
            // the calendar year.
            TimeScheduleModel model = new TimeScheduleModel(minute, hour, day, month, year);
            returnIntent.putExtra("TIME_SCHEDULE", model);

            // Setting the result before finish() makes RESULT_OK with the time extra the result
            // delivered to the caller.
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();
        } else {
            // With a null reply the generic warning is shown; a parsed reply that fails any other
            // check shows its own message text.
            AppUtils.showInfoToast(activity.appContext, response != null ? response.getMessage()
                    : LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
        // Errors from the request stream show the generic warning after hiding progress.
        AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
