/*
 * Handles the reply to an assign-task submission. The progress indicator is hidden on both success
 * and error. An OK status on a living activity shows a toast, sets RESULT_OK and closes the
 * activity. Any other reply, including one Gson parses to null, is passed to
 * UiHelper.showStatusMessage. Request errors only show a generic warning toast.
 */
package app.task.callbacks;

import android.app.Activity;
import android.content.Context;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AssignTaskSubmitObserver implements Observer<String> {
    public final AssignTaskActivity activity;

    public AssignTaskSubmitObserver(AssignTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden first, so it does not stay up after a failed request.
        this.activity.hideProgress();
        Context appContext = this.activity.appContext;
        AppUtils.showInfoToast(appContext, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onNext(String t) {
        this.activity.hideProgress();
        Gson gson = new Gson();
        Context appContext = this.activity.appContext;
        StatusRequestModel model = gson.fromJson(AppUtils.decodeResponse(t), StatusRequestModel.class);

        if (model != null) {
            Integer okStatus = ResponseCodes.STATUS_OK;
            if (okStatus != null) {
                if (model.getStatus() == okStatus.intValue() && !this.activity.isDestroyed()) {
                    AppUtils.showErrorToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_assigntask_giaoviecthanhcong));

                    // RESULT_OK goes back to the calling screen, and finish closes this one. The
                    // return keeps the status message below from running.
                    this.activity.setResult(Activity.RESULT_OK);

                    this.activity.finish();
                    return;
                }
            }
        }
        // Reached for a null model, a non-OK status, or a destroyed activity.
        UiHelper.showStatusMessage(model, "model", this.activity.appContext);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
