/*
 * Handles one encrypted reply for RegisterVehicleActionActivity. It decrypts the String with
 * AppUtils.decryptResponse and parses it with Gson into a VehicleActionResponse. A SUCCESS status
 * with data true sets RESULT_OK, finishes the activity and toasts a success string. Other replies
 * toast the server's message and keep the screen. Progress is hidden only in onError; onComplete
 * does nothing here.
 */
package app.register_vehicle.observer;

import app.register_vehicle.constants.ResponseCode;
import app.util.AppUtils;

import android.app.Activity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterVehicleExtendObserver implements Observer<Object> {

    public final RegisterVehicleActionActivity activity;

    public RegisterVehicleExtendObserver(RegisterVehicleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        final VehicleActionResponse resultVehicleResponse = new Gson().fromJson(AppUtils.decryptResponse((String) o),
                VehicleActionResponse.class
        );
        // A SUCCESS status with data false still goes to the message branch.
        if (resultVehicleResponse.getStatus() == ResponseCode.SUCCESS.intValue()
                && resultVehicleResponse.isData()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_process_success));
        } else {
            AppUtils.showShortToast(activity.appContext, resultVehicleResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hide loading view
        activity.hideProgress();
    }

    @Override
    public void onComplete() {

    }
}
