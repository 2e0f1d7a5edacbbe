/*
 * Handles the server reply to a process-task submission, in the same way as
 * ApproveReturnStatusObserver. Progress is hidden on both callbacks and the decrypted
 * StatusRequestModel is checked against STATUS_OK. The result is either
 * UiHelper.showStatusMessage, or a success toast followed by RESULT_OK and finish.
 */
package app.task.callbacks;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public final class ProcessTaskStatusObserver implements Observer<String> {
    public final ProcessTaskActivity activity;

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public ProcessTaskStatusObserver(ProcessTaskActivity processTaskActivity) {
        this.activity = processTaskActivity;
    }

    @Override
    public void onError(Throwable th) {
        // A network error only hides progress and shows a toast, and the activity stays open.
        this.activity.hideProgress();
        Context context = this.activity.appContext;
        AppUtils.showErrorToast(context, LocalizedStrings.getLocalizedString(context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onNext(String str) {
        this.activity.hideProgress();
        Gson gson = new Gson();
        Context context = this.activity.appContext;
        StatusRequestModel statusRequestModel = gson.fromJson(AppUtils.decryptAes(str), StatusRequestModel.class);
        // A missing STATUS_OK or a destroyed activity also takes the failure path, so finish is
        // never called on an activity that is already destroyed.
        if (statusRequestModel == null || ResponseCodes.STATUS_OK == null || statusRequestModel.getStatus() != ResponseCodes.STATUS_OK.intValue() || this.activity.isDestroyed()) {
            UiHelper.showStatusMessage(statusRequestModel, "model", this.activity.appContext);
            return;
        }
        Context context2 = this.activity.appContext;
        AppUtils.showSuccessToast(context2, LocalizedStrings.getLocalizedString(context2, R.string.text_task_processtask_xulythanhcong));
        // RESULT_OK is set before finish so the caller receives it.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
