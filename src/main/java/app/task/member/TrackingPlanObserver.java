/*
 * Applies a tracking-plan reply to a TaskFormFragment: the reply is unwrapped with
 * AppUtils.unwrapResponse, parsed with Gson into a ModifyTrackingDocumentPlanningResponse, and its
 * data is passed to fillForm.
 */
package app.task.member;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.models.taskv2.ModifyTrackingDocumentPlanningResponse;
import com.google.gson.Gson;

public final class TrackingPlanObserver implements Observer<String> {
    public final TaskFormFragment fragment;

    public TrackingPlanObserver(TaskFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(String t) {
        Gson gson = new Gson();
        Context contextDagger = fragment.contextDagger;
        ModifyTrackingDocumentPlanningResponse modifyTrackingDocumentPlanningResponse = gson.fromJson(AppUtils.unwrapResponse(t),
                ModifyTrackingDocumentPlanningResponse.class);
        // fillForm runs only when the fragment is visible, the parse result is not null and the
        // status equals STATUS_OK; every other case, and any error, leaves the form as it was and
        // shows no message.
        if (fragment.isVisible() && modifyTrackingDocumentPlanningResponse != null) {
            int status = modifyTrackingDocumentPlanningResponse.getStatus();
            Integer statusOk = ResponseCodes.STATUS_OK;
            if (statusOk != null && status == statusOk.intValue()) {
                fragment.fillForm(modifyTrackingDocumentPlanningResponse.getData());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onComplete() {}
}
