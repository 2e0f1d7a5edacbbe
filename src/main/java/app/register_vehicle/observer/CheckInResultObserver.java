/*
 * Receives the check-in reply for CheckInVehicleActivity; UpdateCostsObserver in this package
 * subscribes it once the cost update has been accepted. A SUCCESS status with data true sets
 * RESULT_OK, finishes the activity and toasts a success string. Any other reply toasts the
 * server's message and keeps the screen open. Progress is hidden in onComplete or onError,
 * whichever ends the stream.
 */
package app.register_vehicle.observer;

import app.register_vehicle.constants.ResponseCode;
import app.util.AppUtils;

import android.app.Activity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_vehicle.CheckInVehicleActivity;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CheckInResultObserver implements Observer<Object> {

    public final CheckInVehicleActivity activity;

    public CheckInResultObserver(CheckInVehicleActivity activity) {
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
        if (resultVehicleResponse.getStatus() == ResponseCode.SUCCESS.intValue()
                && resultVehicleResponse.isData()) {
            // RESULT_OK is set before finish() so the result is attached when the activity closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            // finish() only schedules the close, so getString on the activity still works after
            // it.
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_process_success));
        } else {
            // This branch leaves progress alone; onComplete hides it afterwards.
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
