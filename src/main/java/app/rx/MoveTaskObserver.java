/*
 * Receives the encrypted reply to a move-task request sent from MoveTaskActivity. onNext decrypts
 * it with AppUtils.decryptResponse and reads it with Gson as a
 * PostAssignTaskTrackingPlanningResponse. If the activity is still alive, it hides the progress
 * and then either shows text_homenew_move_task_success and finishes with RESULT_OK, or shows
 * text_common_warning_xayraloi. onError shows the same warning and hides the progress.
 */
package app.rx;

import android.app.Activity;
import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.MoveTaskActivity;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class MoveTaskObserver implements Observer {
    public final MoveTaskActivity moveTaskActivity;

    public MoveTaskObserver(MoveTaskActivity moveTaskActivity) {
        this.moveTaskActivity = moveTaskActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object o) {
        // A non-String emission fails at this cast; a null one throws through Intrinsics.
        String t = (String) o;
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = this.moveTaskActivity.appContext;
        PostAssignTaskTrackingPlanningResponse assignTaskResponse = (PostAssignTaskTrackingPlanningResponse)gson.fromJson(AppUtils.decryptResponse(t), PostAssignTaskTrackingPlanningResponse.class);
        // This check comes after parsing: a destroyed activity skips hideProgress and every toast.
        if (!this.moveTaskActivity.isDestroyed()) {
            this.moveTaskActivity.hideProgress();
            if (assignTaskResponse != null) {
                int status = assignTaskResponse.getStatus();
                Integer okStatus = ResponseCodes.STATUS_OK;
                // The null check stops the unboxing of STATUS_OK from throwing. Success needs both
                // OK status and data true; the screen then finishes with RESULT_OK.
                if (okStatus != null && status == okStatus) {
                    if (assignTaskResponse.getData()) {
                        AppUtils.showShortToast(this.moveTaskActivity.appContext, (CharSequence)this.moveTaskActivity.getString(R.string.text_homenew_move_task_success));
                        this.moveTaskActivity.setResult(Activity.RESULT_OK);
                        this.moveTaskActivity.finish();
                    } else {
                        // An OK status with data false still returns early, so only one warning
                        // toast is shown.
                        AppUtils.showShortToast(this.moveTaskActivity.appContext, (CharSequence)this.moveTaskActivity.getString(R.string.text_common_warning_xayraloi));
                    }

                    return;
                }
            }

            // Shared fallback for a null response or a status other than STATUS_OK.
            AppUtils.showShortToast(this.moveTaskActivity.appContext, (CharSequence)this.moveTaskActivity.getString(R.string.text_common_warning_xayraloi));
        }

    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // The toast is shown before hideProgress, and isDestroyed is not checked.
        AppUtils.showShortToast(this.moveTaskActivity.appContext, (CharSequence)this.moveTaskActivity.getString(R.string.text_common_warning_xayraloi));
        this.moveTaskActivity.hideProgress();
    }

    @Override
    public void onComplete() {
    }
}
