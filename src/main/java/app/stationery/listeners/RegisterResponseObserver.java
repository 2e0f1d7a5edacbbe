/*
 * Handles the reply to the insert request from InsertRegistrationClickListener. The encrypted
 * string is decrypted, parsed with Gson into an InsertRegistrationResponse and checked. On success
 * it shows the register-success toast and finishes the activity with RESULT_OK. Any other reply,
 * and any transport error, shows the timeout toast and leaves the screen open.
 */
package app.stationery.listeners;

import android.app.Activity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.InsertRegistrationResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

public class RegisterResponseObserver implements io.reactivex.Observer {
    public final RegisterStationeryActivity activity;

    public RegisterResponseObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {}

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson = new Gson();
        InsertRegistrationResponse res =
                gson.fromJson(AppUtils.decryptResponse(s), InsertRegistrationResponse.class);

        // Success needs the OK status and a true boolean data flag; an OK status with false data
        // falls through to the timeout toast.
        if (res.getStatus() == ResponseCodes.STATUS_OK.intValue() && res.isData()) {
                AppUtils.showShortToast(activity.appContext,
                        activity.getString(R.string.toast_register_stationery_success));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
        } else {
            AppUtils.showShortToast(activity.appContext,
                    activity.getString(R.string.toast_api_timeout));
        }
        // Reached on both branches, so the progress is dismissed even after finish has been
        // called.
        activity.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast(activity.appContext,
                activity.getString(R.string.toast_api_timeout));
        activity.hideProgress();
    }

    @Override
    public void onComplete() {}
}
