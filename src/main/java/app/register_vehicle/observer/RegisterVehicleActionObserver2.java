/*
 * Handles the encrypted reply to a vehicle action sent from RegisterVehicleActionActivity. The
 * decrypted JSON becomes a VehicleActionResponse, and success needs both STATUS_OK and a true
 * isData(). On success the activity returns RESULT_OK, finishes and shows a success toast; any
 * other reply shows the server's own message. Progress is hidden only from onError and onComplete.
 */
package app.register_vehicle.observer;

import android.app.Activity;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionResponse;
import com.google.gson.Gson;

public class RegisterVehicleActionObserver2 implements Observer<String> {

    public final RegisterVehicleActionActivity activity;

    public RegisterVehicleActionObserver2(RegisterVehicleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String responseData) {
        Gson gson = new Gson();
        VehicleActionResponse response = gson.fromJson(AppUtils.decryptResponse(responseData), VehicleActionResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK && response.isData()) {
            // The result is set before finish() so that RESULT_OK is the result the calling screen
            // receives.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_process_success));
        } else {
            // Reached for a non-OK status or for an OK status whose data flag is false; the toast
            // text comes straight from the reply.
            AppUtils.showShortToast(activity.appContext, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }
}
