/*
 * Handles the server reply to creating a task from CreateTaskActivity. Progress is hidden first on
 * every path. The decrypted reply is parsed as a StatusRequestModel. On STATUS_OK with a live
 * activity, it shows the success toast and closes with RESULT_OK; otherwise it hands the parsed
 * reply to UiHelper.showStatusMessage and leaves the form open.
 */
package app.task.callbacks;

import android.app.Activity;
import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.CreateTaskActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and calls into the given activity, so one instance belongs to one activity.
 */
public final class CreateTaskObserver implements Observer<String> {
    public final CreateTaskActivity activity;

    public CreateTaskObserver(CreateTaskActivity createTaskActivity) {
        this.activity = createTaskActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        // A failed request hides progress and shows the generic warning. The form stays open, so
        // the user can submit again.
        if (th != null) {
            this.activity.hideProgress();
            AppUtils.showInfoToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_common_warning_xayraloi));
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onNext(String str) {
        if (str != null) {
            // Progress is hidden before parsing, so it is cleared even when the reply is rejected.
            this.activity.hideProgress();
            StatusRequestModel statusRequestModel = (StatusRequestModel) new Gson().fromJson(AppUtils.decryptResponse(str), StatusRequestModel.class);
            Context context = this.activity.appContext;
            Integer statusOk = ResponseCodes.STATUS_OK;
            // All three conditions must hold: a parsed reply, a status equal to
            // ResponseCodes.STATUS_OK and an activity not yet destroyed.
            if (statusRequestModel != null && statusOk != null && statusRequestModel.getStatus() == statusOk.intValue() && !this.activity.isDestroyed()) {
                AppUtils.showErrorToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_createtask_taoviecthanhcong));
                // RESULT_OK is set before finish so the starting activity receives
                // it.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            }
            // Rejected, null or late replies are passed to UiHelper.showStatusMessage instead of
            // closing the screen.
            UiHelper.showStatusMessage(statusRequestModel, "model", context);
            return;
        }
        // A null reply string always throws.
        Intrinsics.checkNotNullParameter(null, "t");
        throw null;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
