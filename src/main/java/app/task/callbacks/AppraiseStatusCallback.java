/*
 * Handles the raw string reply of the appraisal request as an RxJava Observer bound to
 * AppraiseTaskActivity. Both onNext and onError first hide the activity's progress indicator.
 * onNext cuts the reply down to its JSON with extractJson and parses it with Gson into a
 * StatusRequestModel. A STATUS_OK result shows a success message and closes the screen; every
 * other result goes to showRequestError. A stream error shows the generic
 * text_common_warning_xayraloi message instead.
 */
package app.task.callbacks;

import android.app.Activity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;
import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public final class AppraiseStatusCallback implements Observer<String> {
    private final AppraiseTaskActivity activity;

    public void onComplete() {
    }

    public AppraiseStatusCallback(AppraiseTaskActivity appraiseTaskActivity) {
        this.activity = appraiseTaskActivity;
    }

    public void onError(Throwable th) {
        // A null argument fails Kotlin's parameter check and throws before any UI work is done.
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        this.activity.hideProgress();
        AppraiseTaskActivity appraiseTaskActivity = this.activity;
        AppUtils.showErrorMessage(appraiseTaskActivity.appContext, LocalizedStrings.getLocalizedString(appraiseTaskActivity.appContext, R.string.text_common_warning_xayraloi));
    }

    public void onNext(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        this.activity.hideProgress();
        StatusRequestModel statusRequestModel = (StatusRequestModel) new Gson().fromJson(AppUtils.extractJson(str), StatusRequestModel.class);
        if (statusRequestModel != null) {
            int status = statusRequestModel.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            // Success needs a parsed model, STATUS_OK and a live activity. RESULT_OK is set
            // before finish so the caller can reload.
            if (num != null && status == num.intValue() && !this.activity.isDestroyed()) {
                AppUtils.showSuccessMessage(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_giaoviecthanhcong));
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            }
        }
        // This line is reached for a null model, a status other than STATUS_OK, a null STATUS_OK
        // constant, or a destroyed activity. A null model is passed on to showRequestError
        // unchanged.
        UiHelper.showRequestError(statusRequestModel, "model", this.activity.appContext);
    }

    /**
     * The Disposable is only null-checked and not stored, so this observer keeps no handle to
     * cancel the request.
     */
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
