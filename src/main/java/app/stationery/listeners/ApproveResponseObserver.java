/*
 * Handles the reply to the approve request sent by ApproveStationeryClickListener. Each emitted
 * item is an encrypted string that is decrypted, parsed with Gson into an
 * ApproveRegistrationResponse and then checked. A success closes the activity with RESULT_OK; any
 * other reply shows the timeout toast and leaves the screen open.
 */
package app.stationery.listeners;

import android.app.Activity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.ApproveRegistrationResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

public class ApproveResponseObserver implements io.reactivex.Observer {
    public final RegisterStationeryActivity activity;

    public ApproveResponseObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson =
                new Gson();
        ApproveRegistrationResponse res =
                gson.fromJson(AppUtils.decryptResponse(s), ApproveRegistrationResponse.class);

        // Success needs both the OK status and a data field equal to the text "true"; an OK status
        // with any other data counts as a failure.
        if (res.getStatus() == ResponseCodes.STATUS_OK.intValue() &&
                res.getData().equals("true")) {
                AppUtils.showShortToast(activity.appContext,
                        activity.getString(R.string.toast_approve_stationery_success));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
        } else {
            AppUtils.showShortToast(activity.appContext,
                    activity.getString(R.string.toast_api_timeout));
        }

        // Runs after both branches, so the spinner shown before the request is dismissed whatever
        // the reply said.
        activity.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast(activity.appContext,
                activity.getString(R.string.toast_api_timeout));
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
    }
}
