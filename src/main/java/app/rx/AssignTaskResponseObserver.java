/*
 * Handles the reply to a task assignment from the assign screen. onNext decodes the string reply
 * and parses it with Gson, skips everything if the activity is destroyed, and otherwise hides
 * progress. When the status is STATUS_OK and the data flag is true, it shows the assignment
 * success toast and closes with RESULT_OK. Every other outcome, including onError, shows the
 * generic warning, and the screen stays open.
 */
package app.rx;

import android.app.Activity;
import android.content.Context;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AssignActivity;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class AssignTaskResponseObserver implements Observer<Object> {

    public final AssignActivity activity;

    public AssignTaskResponseObserver(AssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        AppUtils.showShortToast(
                activity.appContext,
                activity.getString(R.string.text_common_warning_xayraloi));
        // The warning comes first and progress is hidden after it, so the indicator does not stay
        // visible after a failed call.
        activity.hideProgress();
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object t) {
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = activity.appContext;
        PostAssignTaskTrackingPlanningResponse temp =
                gson.fromJson(
                        AppUtils.decodeResponse((String) t),
                        PostAssignTaskTrackingPlanningResponse.class);
        // A destroyed activity gets no toast and no progress change.
        if (activity.isDestroyed()) {
            return;
        }
        activity.hideProgress();
        Integer statusOk = ResponseCodes.STATUS_OK;
        // Parsing can yield null, and both that and any non-OK status fall through to the warning.
        if (temp == null || statusOk == null || temp.getStatus() != statusOk.intValue()) {
            AppUtils.showShortToast(
                    activity.appContext,
                    activity.getString(R.string.text_common_warning_xayraloi));
        } else if (temp.getData()) {
            AppUtils.showShortToast(
                    activity.appContext,
                    activity.getString(R.string.text_asign_successful));
            // With RESULT_OK the caller sees the assignment as done.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // An OK status with a false data flag keeps the screen open without setting a result.
            AppUtils.showShortToast(
                    activity.appContext,
                    activity.getString(R.string.text_common_warning_xayraloi));
        }
    }
}
