/*
 * Handles the server's reply to submitting an appraisal. The reply is decrypted and parsed into a
 * status model. On success with a live activity it shows the localized success message, returns
 * RESULT_OK and closes the activity; otherwise it reports the status through UiHelper.
 */
package app.task.callbacks;

import android.app.Activity;
import android.content.Context;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AppraiseTaskSubmitObserver implements Observer<String> {
    public final AppraiseExtendTaskActivity activity;

    public AppraiseTaskSubmitObserver(AppraiseExtendTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String t) {
        // The progress indicator is hidden first in both onNext and onError, so it clears whatever
        // the outcome.
        activity.hideProgress();
        StatusRequestModel model = new Gson().fromJson(AppUtils.decryptAes(t), StatusRequestModel.class);
        if (model != null) {
            int status = model.getStatus();
            Integer statusOk = ResponseCodes.STATUS_OK;
            if (statusOk != null && status == statusOk.intValue() && !activity.isDestroyed()) {
                Context appContext = activity.appContext;
                AppUtils.showErrorToast(appContext,
                        LocalizedStrings.getLocalizedString(appContext,
                                R.string.text_task_appraisetask_giaoviecthanhcong));

                // The result is set before finish so the activity that started this one receives
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
        }
        // Reached for a null model, a status other than OK, or a destroyed activity, so model may
        // be null here.
        UiHelper.showStatusMessage(model, "model", activity.appContext);
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
        Context appContext = activity.appContext;
        AppUtils.showInfoToast(appContext,
                LocalizedStrings.getLocalizedString(appContext,
                        R.string.text_common_warning_xayraloi));
    }
}
