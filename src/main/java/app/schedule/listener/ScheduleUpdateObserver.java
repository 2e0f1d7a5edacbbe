/*
 * Handles the reply to updating a schedule in InfoScheduleActivity. Progress is hidden first, and
 * decrypted JSON that Gson rejects is treated as a missing reply. A non-null STATUS_OK reply with
 * a true isData() on a live activity leads to an update toast, the on-screen range start returned
 * as a TimeScheduleModel under "TIME_SCHEDULE" with RESULT_OK, and finish(). Any other outcome
 * shows the server message or the generic warning.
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
import com.google.gson.JsonSyntaxException;

import java.util.Calendar;

public class ScheduleUpdateObserver implements Observer<String> {
    public final InfoScheduleActivity activity;

    public ScheduleUpdateObserver(InfoScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String responseData) {
        activity.hideProgress();

        Gson gson = new Gson();
        StatusRequestModel response;
        // Only JsonSyntaxException is caught: malformed JSON becomes null and falls into the
        // generic-warning branch instead of escaping onNext, while other exceptions still
        // propagate.
        try {
            response = gson.fromJson(AppUtils.decryptResponse(responseData), StatusRequestModel.class);
        } catch (JsonSyntaxException e) {
            response = null;
        }
        if (response != null && response.getStatus() == ResponseCodes.STATUS_OK && response.isData()
                && !activity.isDestroyed()) {
            AppUtils.showErrorToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_capnhatthanhcong));

            Intent returnIntent = new Intent();
            Calendar calendar = Calendar.getInstance();
            // The returned time is read from the date widget, so it reflects the range the user
            // just saved rather than anything in the reply.
            calendar.setTime(activity.spDateTimeRangeChoose.getDateFrom());

            int minute = calendar.get(Calendar.MINUTE);
            // Calendar.HOUR_OF_DAY runs 0 to 23, so 14:30 stays hour 14. MONTH is zero-based, so March
            // becomes 2.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            // A 23:59 start on the 31st of January yields minute 59, hour 23, day 31, month 0 and
            // the calendar year.
            TimeScheduleModel model = new TimeScheduleModel(minute, hour, day, month, year);
            returnIntent.putExtra("TIME_SCHEDULE", model);

            // The result is set before finish() so that the caller receives RESULT_OK together
            // with the time extra.
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();
        } else {
            // A null reply, including one from unparseable JSON, shows the generic warning; a
            // parsed but rejected reply shows its own message.
            AppUtils.showInfoToast(activity.appContext, response != null ? response.getMessage()
                    : LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
        // Transport errors hide progress and show the generic warning, the same text used for a
        // null reply.
        AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
