/*
 * Takes the raw reply to a procedure edit and hides the progress indicator, then parses the reply
 * with Gson into a MessageApiResponse. On an OK status it returns RESULT_OK to the caller and
 * closes EditProcedureMisaTorActivity.
 */
package app.workflow.callbacks;

import android.app.Activity;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.app.business_workflow.EditProcedureMisaTorActivity;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class EditProcedureObserver implements Observer {

    private final EditProcedureMisaTorActivity activity;

    public EditProcedureObserver(EditProcedureMisaTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        final String s = (String) o;
        // The indicator is hidden before parsing, so it is cleared even if the reply cannot be
        // parsed.
        activity.hideProgress();
        final MessageApiResponse model = new Gson().fromJson(AppUtils.extractJson(s), MessageApiResponse.class);
        // Any other status leaves the screen open with no message, and onError likewise only hides
        // the indicator.
        if (model.getStatus() == ResponseCodes.STATUS_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
    }

    @Override
    public void onComplete() {

    }
}
