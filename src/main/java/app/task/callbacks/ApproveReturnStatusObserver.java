/*
 * Handles the server reply to an approve-return submission. The progress indicator is hidden first
 * on both callbacks. The decrypted, Gson-parsed StatusRequestModel then leads either to
 * UiHelper.showStatusMessage on failure, or to a success toast, a RESULT_OK result and closing the
 * activity.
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
import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public final class ApproveReturnStatusObserver implements Observer<String> {
    public final ApproveReturnActivity activity;

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public ApproveReturnStatusObserver(ApproveReturnActivity approveReturnActivity) {
        this.activity = approveReturnActivity;
    }

    @Override
    public void onError(Throwable th) {
        // Progress is hidden before the toast, so the indicator does not stay up after a network
        // error.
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
        // A destroyed activity is treated as failure, so setResult and finish are not called on
        // it.
        if (statusRequestModel == null || ResponseCodes.STATUS_OK == null || statusRequestModel.getStatus() != ResponseCodes.STATUS_OK.intValue() || this.activity.isDestroyed()) {
            // statusRequestModel may be null here and is passed on unchanged.
            UiHelper.showStatusMessage(statusRequestModel, "model", this.activity.appContext);
            return;
        }
        Context context2 = this.activity.appContext;
        AppUtils.showSuccessToast(context2, LocalizedStrings.getLocalizedString(context2, R.string.text_task_appraisetask_duyettralaithanhcong));
        // With RESULT_OK the caller can tell success from a back press.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
