/*
 * Handles the current-user lookup for the registration screen. The encrypted reply is decrypted
 * and parsed with Gson, and on an OK status the departments it carries are passed to
 * RegisterStationeryActivity.showDepartments to fill the department choice.
 */
package app.stationery.listeners;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.CurrentUserStationeryResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

public class CurrentUserObserver implements io.reactivex.Observer {
    public final RegisterStationeryActivity activity;

    public CurrentUserObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson = new Gson();

        CurrentUserStationeryResponse res =
                gson.fromJson(AppUtils.decryptResponse(s), CurrentUserStationeryResponse.class);

        if (res.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            // The reply can arrive after the user has left the screen; this check stops a
            // destroyed activity's views from being filled.
            if (!activity.isDestroyed()) {
                RegisterStationeryActivity.showDepartments(activity,
                        res.getData().getDepartments());
            }
        }
    }

    /**
     * Non-OK replies are dropped; errors are reported to the user. This observer never shows or hides progress.
     */
    @Override
    public void onError(Throwable e) {
        // The same guard applies here, so no toast or string lookup happens on a destroyed
        // activity.
        if (!activity.isDestroyed()) {
            AppUtils.showLongToast(activity.appContext, activity.getString(R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onComplete() {
    }
}
