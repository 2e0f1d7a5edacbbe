/*
 * Handles the raw string reply of the assignment-update request as an RxJava Observer bound to
 * EditTaskAssignActivity. Both onNext and onError first hide the activity's progress indicator.
 * onNext extracts the JSON with extractJson and parses it with Gson into a StatusRequestModel. A
 * STATUS_OK result shows the text_task_editassigntask_capnhatnggiaoviecthanhcon message and closes
 * the screen, and all other results go to showRequestError. A stream error shows the generic
 * text_common_warning_xayraloi message.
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
import com.brarozo.sureportal.app.task.EditTaskAssignActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public final class EditAssignStatusCallback implements Observer<String> {
    private final EditTaskAssignActivity activity;

    public void onComplete() {
    }

    public EditAssignStatusCallback(EditTaskAssignActivity editTaskAssignActivity) {
        this.activity = editTaskAssignActivity;
    }

    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // Progress is hidden before the message, so the indicator is cleared even though the
        // request failed.
        this.activity.hideProgress();
        EditTaskAssignActivity editTaskAssignActivity = this.activity;
        AppUtils.showErrorMessage(editTaskAssignActivity.appContext, LocalizedStrings.getLocalizedString(editTaskAssignActivity.appContext, R.string.text_common_warning_xayraloi));
    }

    public void onNext(String str) {
        // A null reply fails Kotlin's parameter check and throws before progress is hidden.
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        this.activity.hideProgress();
        StatusRequestModel statusRequestModel = (StatusRequestModel) new Gson().fromJson(AppUtils.extractJson(str), StatusRequestModel.class);
        if (statusRequestModel != null) {
            int status = statusRequestModel.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            // Success needs a parsed model, STATUS_OK and a live activity. RESULT_OK
            // is then set before finish so the caller can refresh.
            if (num != null && status == num.intValue() && !this.activity.isDestroyed()) {
                AppUtils.showSuccessMessage(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_editassigntask_capnhatnggiaoviecthanhcon));
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            }
        }
        // This line is reached for a null model, a non-OK status, a null STATUS_OK constant, or a
        // destroyed activity. A null model is passed on as is.
        UiHelper.showRequestError(statusRequestModel, "model", this.activity.appContext);
    }

    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
