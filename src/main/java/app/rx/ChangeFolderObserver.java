/*
 * Handles the server reply to a change-folder request from MoveToFolderActivity. onNext decrypts
 * the string with AppUtils.decryptResponse and parses it with Gson into a
 * PostAssignTaskTrackingPlanningResponse. Unless the activity is destroyed, it then hides the
 * progress and either finishes the screen with RESULT_OK or shows the text_common_warning_xayraloi
 * toast. onError shows that toast and hides the progress, and onSubscribe and onComplete do
 * nothing beyond a null check.
 */
package app.rx;

import android.app.Activity;
import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.MoveToFolderActivity;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeFolderObserver implements Observer {
    public final MoveToFolderActivity moveToFolderActivity;

    public ChangeFolderObserver(MoveToFolderActivity moveToFolderActivity) {
        this.moveToFolderActivity = moveToFolderActivity;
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
        // The cast assumes the stream emits String; any other type throws ClassCastException
        // before the null check runs.
        String t = (String) o;
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = this.moveToFolderActivity.appContext;
        // Decryption and parsing happen before the destroyed check, so they run even when the
        // result is then dropped.
        PostAssignTaskTrackingPlanningResponse assignTaskResponse = (PostAssignTaskTrackingPlanningResponse)gson.fromJson(AppUtils.decryptResponse(t), PostAssignTaskTrackingPlanningResponse.class);
        // A destroyed activity gets no call at all, not even hideProgress.
        if (!this.moveToFolderActivity.isDestroyed()) {
            this.moveToFolderActivity.hideProgress();
            if (assignTaskResponse != null) {
                int status = assignTaskResponse.getStatus();
                Integer okStatus = ResponseCodes.STATUS_OK;
                // The null check stops the unboxing of STATUS_OK from throwing. Only OK status
                // with data true finishes with RESULT_OK; data false gives the error toast.
                if (okStatus != null && status == okStatus) {
                    if (assignTaskResponse.getData()) {
                        AppUtils.showShortToast(this.moveToFolderActivity.appContext, (CharSequence)this.moveToFolderActivity.getString(R.string.text_homenew_change_folder_success));
                        this.moveToFolderActivity.setResult(Activity.RESULT_OK);
                        this.moveToFolderActivity.finish();
                    } else {
                        AppUtils.showShortToast(this.moveToFolderActivity.appContext, (CharSequence)this.moveToFolderActivity.getString(R.string.text_common_warning_xayraloi));
                    }

                    return;
                }
            }

            // Reached for a null parse result or for any status other than STATUS_OK.
            AppUtils.showShortToast(this.moveToFolderActivity.appContext, (CharSequence)this.moveToFolderActivity.getString(R.string.text_common_warning_xayraloi));
        }

    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // There is no destroyed check here, unlike in onNext.
        AppUtils.showShortToast(this.moveToFolderActivity.appContext, (CharSequence)this.moveToFolderActivity.getString(R.string.text_common_warning_xayraloi));
        this.moveToFolderActivity.hideProgress();
    }

    @Override
    public void onComplete() {
    }
}
