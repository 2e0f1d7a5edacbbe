/*
 * Receives a JSON string from an RxJava stream, decodes it with AppUtils and parses it into a
 * VehicleByTypeResponse with Gson. When the status equals STATUS_OK and the summary fragment is
 * visible, the vehicle list goes to bindVehicles together with the vehicle given at construction.
 * The error and completion callbacks both hide the fragment's progress dialog, so the dialog
 * closes however the stream ends.
 */
package app.calendar;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.brarozo.sureportal.models.register_vehicle.Vehicle;
import com.brarozo.sureportal.models.register_vehicle.VehicleByTypeResponse;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;
import com.google.gson.Gson;

/**
 * Observer for the vehicles of a type; hands the parsed list and the given vehicle to the summary fragment.
 */
public class VehicleByTypeObserver implements Observer {

    public final RegisterVehicleSummaryFragment summaryFragment;
    /**
     * Passed unchanged to bindVehicles alongside each successful list.
     */
    public final Vehicle vehicle;

    public VehicleByTypeObserver(RegisterVehicleSummaryFragment fragment, Vehicle vehicle) {
        this.summaryFragment = fragment;
        this.vehicle = vehicle;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object data) {
        // The stream must emit strings; any other type fails this cast with a ClassCastException.
        String json = (String) data;
        Gson gson = new Gson();
        Context contextDagger = summaryFragment.contextDagger;
        VehicleByTypeResponse response = gson.fromJson(
                AppUtils.decodeResponse(json),
                VehicleByTypeResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK) {
            if (summaryFragment.isVisible()) {
                summaryFragment.bindVehicles(
                        response.getData(),
                        vehicle);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        summaryFragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        summaryFragment.hideProgressDialog();
    }
}
