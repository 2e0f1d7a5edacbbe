/*
 * Handles a return reply with the same steps as the approve and reject observers: decrypt, parse
 * into an ApproveRegistrationResponse with Gson, and on success show the return-success toast and
 * finish with RESULT_OK. Whoever subscribes it must deliver on the main thread, because it shows
 * toasts and finishes the activity.
 */
package app.stationery.listeners;

import android.app.Activity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.ApproveRegistrationResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

public class ReturnResponseObserver implements io.reactivex.Observer {
    public final RegisterStationeryActivity activity;

    public ReturnResponseObserver(RegisterStationeryActivity activity) {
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

        // Success needs both the OK status and data equal to "true"; any other reply is silent,
        // and only the progress is hidden.
        if (res.getStatus() == ResponseCodes.STATUS_OK.intValue() &&
                res.getData().equals("true")) {
                AppUtils.showShortToast(activity.appContext,
                        activity.getString(R.string.toast_return_stationery_success));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
        }

        activity.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        // Transport errors show the timeout toast, unlike a failed status.
        AppUtils.showShortToast(activity.appContext,
                activity.getString(R.string.toast_api_timeout));
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
    }
}
