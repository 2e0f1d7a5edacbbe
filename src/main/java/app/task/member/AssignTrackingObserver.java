/*
 * An RxJava observer that handles the string response to assigning task tracking from a comment
 * fragment. Each value is decoded with AppUtils.decodeResponse and parsed by Gson. If the fragment
 * is still visible, the observer hides its progress dialog. A successful response then clears the
 * comment input and reloads the comments; any other response shows a short warning toast. Errors
 * show the same toast and hide the dialog only while the fragment is attached.
 */
package app.task.member;

import android.content.Context;
import android.widget.EditText;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AssignTrackingObserver implements Observer {

    public final CommentTaskFragment owner;

    public AssignTrackingObserver(CommentTaskFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d != null) {
            return;
        }
        // A null disposable throws a NullPointerException. A non-null one is not stored, so this
        // observer cannot cancel the subscription.
        throw null;
    }

    @Override
    public void onNext(Object value) {
        String t = (String) value;
        if (t != null) {
            Gson gson = new Gson();
            Context context = owner.contextDagger;
            PostAssignTaskTrackingPlanningResponse response = gson.fromJson(AppUtils.decodeResponse(t), PostAssignTaskTrackingPlanningResponse.class);
            // When the fragment is not visible, all UI work is skipped, including hiding the
            // progress dialog.
            if (owner.isVisible()) {
                owner.hideProgressDialog();
                if (response != null) {
                    int status = response.getStatus();
                    Integer num = ResponseCodes.STATUS_OK;
                    // Success needs both a status equal to STATUS_OK and a data flag of true. A
                    // null STATUS_OK makes every response count as a failure.
                    if (num != null && status == num.intValue()) {
                        if (response.getData()) {
                            ((EditText) owner._$_findCachedViewById(ViewIds.edt_content)).setText("");
                            // The input is cleared before the reload, so the posted text does not
                            // stay in the box while the new comment list arrives.
                            owner.loadComments();
                            return;
                        }
                        AppUtils.showShortToast(owner.contextDagger, owner.getString(R.string.text_common_warning_xayraloi));
                        return;
                    }
                }
                // Reached when Gson yields null or the status is not STATUS_OK.
                AppUtils.showShortToast(owner.contextDagger, owner.getString(R.string.text_common_warning_xayraloi));
                return;
            }
            return;
        }
        throw null;
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            // This guard uses isAdded rather than isVisible, so an attached but hidden fragment
            // still gets the toast and has its dialog hidden.
            if (owner.isAdded()) {
                AppUtils.showShortToast(owner.contextDagger, owner.getString(R.string.text_common_warning_xayraloi));
                owner.hideProgressDialog();
            }
            return;
        }
        throw null;
    }

    @Override
    public void onComplete() {

    }
}
