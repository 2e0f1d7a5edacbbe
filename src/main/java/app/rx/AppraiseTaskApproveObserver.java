/*
 * Receives the server reply to an appraise action and closes the screen when it succeeds. onNext
 * decodes the raw string, parses it with Gson and, unless the activity is already destroyed, hides
 * the progress indicator. A reply counts as success only when its status equals
 * ResponseCodes.STATUS_OK and its data flag is true; the activity's actionType then chooses the
 * success toast. Any other reply, and onError, shows the generic warning toast and leaves the
 * screen open.
 */
package app.rx;

import android.app.Activity;
import android.content.Context;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class AppraiseTaskApproveObserver implements Observer<Object> {

    public final AppraiseActivity activity;

    public AppraiseTaskApproveObserver(AppraiseActivity activity) {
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
        activity.hideProgress();
    }

    @Override
    public void onComplete() {}

    @Override
    public void onNext(Object t) {
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = activity.appContext;
        // The item must be a String; decodeResponse turns it into the JSON that Gson maps onto the
        // response model.
        PostAssignTaskTrackingPlanningResponse temp = gson.fromJson(
                AppUtils.decodeResponse((String) t), PostAssignTaskTrackingPlanningResponse.class);
        // Parsing happens first, but nothing touches the UI of an activity that is already
        // destroyed.
        if (activity.isDestroyed()) {
            return;
        }
        // Progress is hidden before the outcome is judged, so every branch below leaves the
        // indicator hidden.
        activity.hideProgress();
        Integer statusOk = ResponseCodes.STATUS_OK;
        // A null parse result, a missing STATUS_OK constant or any other status all lead to the
        // warning toast.
        if (temp == null || statusOk == null || temp.getStatus() != statusOk.intValue()) {
            AppUtils.showShortToast(
                    activity.appContext, 
                    activity.getString(R.string.text_common_warning_xayraloi));
        } else if (temp.getData()) {
            String actionType = activity.actionType;
            // The switch picks a branch by the action type's hash code, and the equals check
            // confirms the exact text. Only AppraiseExtend, Appraise and ApproveReturn get their
            // own success message. actionType must not be null, or hashCode throws.
            switch (actionType.hashCode()) {
                case -1012623995:
                    if (actionType.equals("AppraiseExtend")) {
                        AppUtils.showShortToast(
                                activity.appContext, 
                                activity.getString(R.string.text_homenew_appraise_extend_success));
                    }
                    break;
                case 1249459851:
                    if (actionType.equals("Appraise")) {
                        AppUtils.showShortToast(
                                activity.appContext, 
                                activity.getString(R.string.text_homenew_appraise_success));
                    }
                    break;
                case 1975447229:
                    if (actionType.equals("ApproveReturn")) {
                        AppUtils.showShortToast(
                                activity.appContext, 
                                activity.getString(R.string.text_homenew_appraise_return_success));
                    }
                    break;
            }
            // The screen closes with RESULT_OK for any action type, even one with no matching
            // case and so no toast.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // Status OK with a false data flag shows the warning and leaves the screen open, with
            // no result set.
            AppUtils.showShortToast(
                    activity.appContext, 
                    activity.getString(R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
