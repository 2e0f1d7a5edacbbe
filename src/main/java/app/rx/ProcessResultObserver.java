/*
 * Takes the encrypted reply to a process submission from ProcessActivity and closes the screen on
 * success. onNext decrypts it with AppUtils.decryptResponse and parses it with Gson into a
 * PostAssignTaskTrackingPlanningResponse. While the activity is not destroyed, it hides the
 * progress and then either shows text_document_processdocument_xulythanhcong and finishes with
 * RESULT_OK, or shows text_common_warning_xayraloi. onError shows the warning toast and then hides
 * the progress.
 */
package app.rx;

import android.app.Activity;
import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.ProcessActivity;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessResultObserver implements Observer {
    public final ProcessActivity processActivity;

    public ProcessResultObserver(ProcessActivity processActivity) {
        this.processActivity = processActivity;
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
        // Emissions must be String: other types fail this cast, and null fails the Intrinsics
        // check.
        String t = (String) o;
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = this.processActivity.appContext;
        PostAssignTaskTrackingPlanningResponse assignTaskResponse = (PostAssignTaskTrackingPlanningResponse)gson.fromJson(AppUtils.decryptResponse(t), PostAssignTaskTrackingPlanningResponse.class);
        // Nothing runs for a destroyed activity, not even hideProgress.
        if (!this.processActivity.isDestroyed()) {
            this.processActivity.hideProgress();
            if (assignTaskResponse != null) {
                int status = assignTaskResponse.getStatus();
                Integer okStatus = ResponseCodes.STATUS_OK;
                // The null check stops the unboxing of STATUS_OK from throwing. Only OK status
                // with data true shows the success toast and finishes with RESULT_OK.
                if (okStatus != null && status == okStatus) {
                    if (assignTaskResponse.getData()) {
                        AppUtils.showShortToast(this.processActivity.appContext, (CharSequence)this.processActivity.getString(R.string.text_document_processdocument_xulythanhcong));
                        this.processActivity.setResult(Activity.RESULT_OK);
                        this.processActivity.finish();
                    } else {
                        // Data false under an OK status gives the warning, and the return keeps
                        // the fallback below from adding a second one.
                        AppUtils.showShortToast(this.processActivity.appContext, (CharSequence)this.processActivity.getString(R.string.text_common_warning_xayraloi));
                    }

                    return;
                }
            }

            // Covers a null parse result and every status other than STATUS_OK.
            AppUtils.showShortToast(this.processActivity.appContext, (CharSequence)this.processActivity.getString(R.string.text_common_warning_xayraloi));
        }

    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // Runs whether or not the activity is destroyed.
        AppUtils.showShortToast(this.processActivity.appContext, (CharSequence)this.processActivity.getString(R.string.text_common_warning_xayraloi));
        this.processActivity.hideProgress();
    }

    @Override
    public void onComplete() {
    }
}
