/*
 * Loads vehicle types for VehicleReportActivity: the string reply is decrypted, parsed by Gson
 * into a VehicleTypeResponse, and its data is passed to onVehicleTypesLoaded only when the status
 * is STATUS_OK.
 */
package app.register_vehicle.observer;

import app.common.codes.ResponseCodes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.brarozo.sureportal.models.register_vehicle.VehicleTypeResponse;
import com.google.gson.Gson;

import app.util.AppUtils;

public class VehicleTypeObserver implements Observer<String> {

    public final VehicleReportActivity activity;

    public VehicleTypeObserver(VehicleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String responseData) {
        Gson gson = new Gson();
        VehicleTypeResponse response = gson.fromJson(AppUtils.decryptResponse(responseData), VehicleTypeResponse.class);
        // A reply with any other status is dropped silently, so the type list on screen stays as
        // it was.
        if(response.getStatus() == ResponseCodes.STATUS_OK){
            VehicleReportActivity.onVehicleTypesLoaded(activity, response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden on both terminal events, not in onNext, so it stays up until the
        // stream ends either way.
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }

}
