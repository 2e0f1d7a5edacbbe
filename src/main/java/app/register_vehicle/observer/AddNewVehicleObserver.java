/*
 * Handles the one reply to a request made from AddNewRegisterVehicleActivity. onNext casts the
 * item to String, passes it through AppUtils.decryptResponse and parses the result with Gson into
 * a VehicleActionResponse. A SUCCESS status with data true hands control to
 * activity.submitBooking. Any other reply hides progress and toasts the server's message.
 * onComplete does nothing, so on success the progress view stays up while submitBooking runs.
 */
package app.register_vehicle.observer;

import app.register_vehicle.constants.ResponseCode;
import app.util.AppUtils;

import com.brarozo.sureportal.app.register_vehicle.AddNewRegisterVehicleActivity;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AddNewVehicleObserver implements Observer<Object> {

    public final AddNewRegisterVehicleActivity activity;

    public AddNewVehicleObserver(AddNewRegisterVehicleActivity activity) {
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

        // Both conditions must hold: a SUCCESS status with data false still takes the toast
        // branch.
        if (resultVehicleResponse.getStatus() == ResponseCode.SUCCESS.intValue()
                && resultVehicleResponse.isData()) {
            activity.submitBooking();
        } else {
            activity.hideProgress();
            AppUtils.showShortToast(activity.appContext, resultVehicleResponse.getMessage());
        }
    }

    /**
     * A failed stream only hides progress and shows no message.
     */
    @Override
    public void onError(Throwable e) {
        // Hide loading view
        activity.hideProgress();
    }

    @Override
    public void onComplete() {

    }
}
