/*
 * Handles the reply to saving a task. Progress is hidden, and the decrypted body is parsed as a
 * status. An OK status on a live activity shows the success text, sets RESULT_OK and closes the
 * screen. Anything else, including an unparsable body, is passed to UiHelper.showStatusMessage.
 */
package app.task.callbacks;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.CreateTaskActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public final class CreateTaskSaveObserver implements Observer {

    public final CreateTaskActivity activity;

    public CreateTaskSaveObserver(CreateTaskActivity createTaskActivity) {
        this.activity = createTaskActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String t = (String) o;
        // Hiding progress first means it disappears on both the success and the failure path.
        activity.hideProgress();
        StatusRequestModel statusModel = new Gson().fromJson(AppUtils.decryptResponse(t), StatusRequestModel.class);
        if (statusModel != null && ResponseCodes.STATUS_OK != null && statusModel.getStatus() == ResponseCodes.STATUS_OK.intValue() && !activity.isDestroyed()) {
            AppUtils.showErrorToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_task_createtask_suaviecthanhcong));

            // The result is set before finish so the calling screen receives RESULT_OK when this
            // one closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }


        UiHelper.showStatusMessage(statusModel, "model", activity.appContext);
    }

    @Override
    public void onError(Throwable e) {
        // A failed request also clears the progress indicator before the generic warning, so the
        // screen does not stay blocked.
        activity.hideProgress();
        AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
