/*
 * Handles a server reply on MoveToFolderActivity whose success refreshes the folder list instead
 * of closing the screen. onNext decrypts the string, parses it with Gson as a
 * PostAssignTaskTrackingPlanningResponse and, when the activity is not destroyed, hides the
 * progress before acting on the result. onError shows the text_common_warning_xayraloi toast and
 * hides the progress.
 */
package app.rx;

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

public final class MoveToFolderObserver implements Observer {
    public final MoveToFolderActivity moveToFolderActivity;

    public MoveToFolderObserver(MoveToFolderActivity moveToFolderActivity) {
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
        String t = (String) o;
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = this.moveToFolderActivity.appContext;
        // A null parse result does not throw; it falls through to the warning toast at the end.
        PostAssignTaskTrackingPlanningResponse response = (PostAssignTaskTrackingPlanningResponse)gson.fromJson(AppUtils.decryptResponse(t), PostAssignTaskTrackingPlanningResponse.class);
        if (!this.moveToFolderActivity.isDestroyed()) {
            this.moveToFolderActivity.hideProgress();
            if (response != null) {
                int status = response.getStatus();
                Integer okStatus = ResponseCodes.STATUS_OK;
                // The null check guards the unboxing of STATUS_OK. An OK status with data true
                // calls reloadFolders with no toast and no finish, so the activity stays open,
                // unlike in ChangeFolderObserver.
                if (okStatus != null && status == okStatus) {
                    if (response.getData()) {
                        MoveToFolderActivity.reloadFolders(this.moveToFolderActivity);
                    } else {
                        // OK status but data false gives the warning, and the return below skips
                        // the fallback toast.
                        AppUtils.showShortToast(this.moveToFolderActivity.appContext, (CharSequence)this.moveToFolderActivity.getString(R.string.text_common_warning_xayraloi));
                    }

                    return;
                }
            }

            AppUtils.showShortToast(this.moveToFolderActivity.appContext, (CharSequence)this.moveToFolderActivity.getString(R.string.text_common_warning_xayraloi));
        }

    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        AppUtils.showShortToast(this.moveToFolderActivity.appContext, (CharSequence)this.moveToFolderActivity.getString(R.string.text_common_warning_xayraloi));
        this.moveToFolderActivity.hideProgress();
    }

    @Override
    public void onComplete() {
    }
}
