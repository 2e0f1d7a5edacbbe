/*
 * Handles the server reply to a task-creation request for the new-work activity. Each emitted
 * reply is decrypted, logged and parsed into an assignment response. Only a status equal to the
 * shared OK code shows a success toast and closes the activity with RESULT_OK. Errors hide the
 * progress indicator and show a generic warning toast, and completion also hides progress.
 */
package app.assign.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.text.UiHelper;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.NewWorkActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.AssignRespone;
import com.google.gson.Gson;

public final class CreateTaskObserver implements Observer {
    public final NewWorkActivity activity;

    public CreateTaskObserver(NewWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object encryptedResponeModel) {
        // The stream is expected to emit encrypted response models; any other type fails this cast
        // with a ClassCastException.
        EncryptedResponeModel encryptedResponeModel1 = (EncryptedResponeModel) encryptedResponeModel;
        Log.i("SendDocument", AppUtils.decryptAes(encryptedResponeModel1.getD()));
        AssignRespone assignRespone = (AssignRespone) UiHelper.decryptModel(encryptedResponeModel1, new Gson(), AssignRespone.class);

        assert assignRespone != null;
        Integer statusOk = ResponseCodes.STATUS_OK;
        // A missing OK constant or any other status returns early and leaves the activity open,
        // with hiding the progress indicator left to onError or onComplete.
        if (statusOk == null || assignRespone.getStatus() != statusOk) {
            return;
        }
        activity.hideProgress();
        AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_task_creatework_giaoviecthanhcong));
        Intent intent = new Intent();
        // The empty intent only signals success to the screen that started this activity; it
        // carries no data.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
        Log.i("SendDocumentError", String.valueOf(e.getMessage()));
        AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));

    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }
}
