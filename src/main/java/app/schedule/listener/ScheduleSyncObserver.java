/*
 * Handles the reply to syncing a schedule from InfoScheduleActivity. After hiding progress, a
 * non-null STATUS_OK reply with a true isData() on a live activity triggers
 * InfoScheduleActivity.addToCalendar and a success toast, and the screen stays open. Other replies
 * show the server message or the generic warning, and transport errors show the warning.
 */
package app.schedule.listener;

import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public class ScheduleSyncObserver implements Observer<String> {
    public final InfoScheduleActivity activity;

    public ScheduleSyncObserver(InfoScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String responseData) {
        // Hiding progress before parsing means the indicator is gone on every outcome of onNext.
        activity.hideProgress();

        Gson gson = new Gson();
        StatusRequestModel response = gson.fromJson(AppUtils.decryptResponse(responseData), StatusRequestModel.class);
        if (response != null && response.getStatus() == ResponseCodes.STATUS_OK && response.isData()
                && !activity.isDestroyed()) {
            // The calendar entry is added only after the server confirms the sync; no result is
            // set and the activity is not finished.
            InfoScheduleActivity.addToCalendar(activity);
            AppUtils.showErrorToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_dongbothanhcong));
        } else {
            // A null reply shows the generic warning; otherwise the reply's own message is shown,
            // even when only isData() or the destroyed check failed.
            AppUtils.showInfoToast(activity.appContext, response != null ? response.getMessage()
                    : LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
        // The request failed before any reply arrived, so only the generic warning is available.
        AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
