/*
 * Applies one encrypted server reply to RegisterVehicleActionActivity. AppUtils.decryptResponse
 * decrypts the String and Gson parses the result into a VehicleActionResponse. When the status is
 * SUCCESS and data is true, the activity gets RESULT_OK, finishes and toasts a success string.
 * Otherwise it toasts the reply's message and remains open. Progress is hidden by onComplete or
 * onError at the end of the stream.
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

public class RegisterVehicleCheckOutObserver implements Observer<Object> {

    public final RegisterVehicleActionActivity activity;

    public RegisterVehicleCheckOutObserver(RegisterVehicleActionActivity activity) {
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
        // Both checks are required: a SUCCESS status whose data is false still ends in the message
        // toast.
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
        // Hide loading view
        activity.hideProgress();
    }
}
