/*
 * Decrypts the location reply for VehicleReportActivity, parses it with Gson into a
 * LocationResponse and passes its data to onLocationsLoaded when the status is STATUS_OK. Unlike
 * the department and vehicle-type observers, it never calls hideProgress.
 */
package app.register_vehicle.observer;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.brarozo.sureportal.models.register_vehicle.LocationResponse;
import com.google.gson.Gson;

public class VehicleLocationObserver implements Observer<String> {

    public final VehicleReportActivity activity;

    public VehicleLocationObserver(VehicleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String responseData) {
        Gson gson = new Gson();
        LocationResponse response = gson.fromJson(AppUtils.decryptResponse(responseData), LocationResponse.class);
        // Non-OK replies are ignored without a message.
        if(response.getStatus() == ResponseCodes.STATUS_OK){
            VehicleReportActivity.onLocationsLoaded(activity, response.getData());
        }
    }

    /**
     * An error leaves the screen unchanged and shows nothing to the user.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
