/*
 * Handles the vehicle-type reply for the register summary screen. The emitted JSON string is
 * decoded with AppUtils and parsed by Gson into a VehicleTypeResponse. If the status is STATUS_OK
 * and the fragment is visible, the type list and the stored type id go to bindVehicleTypes.
 */
package app.calendar;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.brarozo.sureportal.models.register_vehicle.VehicleTypeResponse;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;
import com.google.gson.Gson;

/**
 * Observer for vehicle types; hands the parsed list and the given type id to the summary fragment.
 */
public class VehicleTypeObserver implements Observer {

    public final RegisterVehicleSummaryFragment summaryFragment;
    /**
     * Type id handed unchanged to bindVehicleTypes with the fetched list.
     */
    public final String typeId;

    public VehicleTypeObserver(RegisterVehicleSummaryFragment fragment, String typeId) {
        this.summaryFragment = fragment;
        this.typeId = typeId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object data) {
        String json = (String) data;
        Gson gson = new Gson();
        Context contextDagger = summaryFragment.contextDagger;
        VehicleTypeResponse response = gson.fromJson(
                AppUtils.decodeResponse(json),
                VehicleTypeResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK) {
            if (summaryFragment.isVisible()) {
                summaryFragment.bindVehicleTypes(
                        response.getData(),
                        typeId);
            }
        }
    }

    /**
     * Errors and completion both close the progress dialog; a non-OK status binds nothing and
     * leaves the dialog open until onComplete.
     */
    @Override
    public void onError(Throwable throwable) {
        summaryFragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        summaryFragment.hideProgressDialog();
    }
}
