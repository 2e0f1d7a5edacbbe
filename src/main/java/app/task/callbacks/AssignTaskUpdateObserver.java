/*
 * Handles the server reply to a task assignment update sent from AssignTaskActivity. The progress
 * indicator is hidden first on both success and failure. The encrypted reply is then decrypted and
 * parsed as a StatusRequestModel. On STATUS_OK with the activity still alive, a success toast is
 * shown and the activity closes with RESULT_OK; every other parsed reply goes to
 * UiHelper.showStatusMessage.
 */
package app.task.callbacks;

import android.app.Activity;
import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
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
 * Works on the activity's public fields and methods, so it belongs to one activity instance.
 */
public final class AssignTaskUpdateObserver implements Observer<String> {
    public final AssignTaskActivity activity;

    public AssignTaskUpdateObserver(AssignTaskActivity assignTaskActivity) {
        this.activity = assignTaskActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        // A network or parsing failure hides the progress indicator and shows the generic warning,
        // leaving the activity open for another try.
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
            // Progress is hidden before parsing, so it goes away even when the reply is rejected.
            this.activity.hideProgress();
            StatusRequestModel statusRequestModel = (StatusRequestModel) new Gson().fromJson(AppUtils.decryptResponse(str), StatusRequestModel.class);
            Context context = this.activity.appContext;
            Integer statusOk = ResponseCodes.STATUS_OK;
            // Success needs a non-null reply, status equal to ResponseCodes.STATUS_OK and a live
            // activity. Anything else is treated as a failed update.
            if (statusRequestModel != null && statusOk != null && statusRequestModel.getStatus() == statusOk.intValue() && !this.activity.isDestroyed()) {
                AppUtils.showErrorToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_assigntask_capnhatcongviecthanhcong));
                // RESULT_OK is reported to the starting activity before this one
                // finishes.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            }
            // Rejected, null or late replies are passed to UiHelper.showStatusMessage with the
            // activity context, and the screen stays open.
            UiHelper.showStatusMessage(statusRequestModel, "model", context);
            return;
        }
        // A null reply string always throws through Kotlin's null check.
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
