/*
 * Handles the result of a revoke request from RevokeActivity. The encrypted String body is
 * decrypted and parsed into PostAssignTaskTrackingPlanningResponse, and progress is hidden. What
 * follows is either a success toast with RESULT_OK and finish(), or a warning toast. Errors hide
 * progress and show the same warning, and a null callback argument ends in an exception.
 */
package app.rx;

import android.app.Activity;
import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.RevokeActivity;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RevokeObserver implements Observer {
    public final RevokeActivity activity;

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    /**
     * Unlike onNext, this shows the toast and calls hideProgress without checking isDestroyed.
     */
    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        RevokeActivity act = this.activity;
        AppUtils.showShortToast(act.appContext, act.getString(R.string.text_common_warning_xayraloi));
        this.activity.hideProgress();
    }

    public RevokeObserver(RevokeActivity act) {
        this.activity = act;
    }

    @Override
    public void onNext(Object o) {
        String body = (String) o;
        if (body == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = this.activity.appContext;
        PostAssignTaskTrackingPlanningResponse response = gson.fromJson(AppUtils.decrypt(body),
                PostAssignTaskTrackingPlanningResponse.class);
        // A destroyed activity gets no toast and no progress change, and the parsed response is
        // dropped.
        if (!this.activity.isDestroyed()) {
            this.activity.hideProgress();
            if (response != null) {
                int status = response.getStatus();
                Integer successCode = ResponseCodes.successCode;
                if (successCode != null && status == successCode.intValue()) {
                    // A success status alone is not enough: getData() must also be true, otherwise
                    // the user sees the warning and the screen stays open.
                    if (response.getData()) {
                        RevokeActivity act = this.activity;
                        AppUtils.showShortToast(act.appContext, act.getString(R.string.text_task_revoketask_thuhoithanhcong));
                        // RESULT_OK tells the caller the revoke went
                        // through.
                        this.activity.setResult(Activity.RESULT_OK);
                        this.activity.finish();
                        return;
                    }
                    RevokeActivity act = this.activity;
                    AppUtils.showShortToast(act.appContext, act.getString(R.string.text_common_warning_xayraloi));
                    return;
                }
            }
            // Reached when the response is null or its status differs from
            // ResponseCodes.successCode.
            AppUtils.showShortToast(this.activity.appContext, this.activity.getString(R.string.text_common_warning_xayraloi));
        }
    }
}
