/*
 * Turns a driver-list reply from an RxJava stream into a call on the summary fragment. The emitted
 * string is decoded by AppUtils and parsed by Gson into a VehicleDriverReponse. On STATUS_OK its
 * data goes to bindDrivers together with the user held since construction.
 */
package app.calendar;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.brarozo.sureportal.models.register_room.User;
import com.brarozo.sureportal.models.register_vehicle.VehicleDriverReponse;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;
import com.google.gson.Gson;

/**
 * Observer for drivers; hands the parsed list and the given user to the summary fragment.
 */
public class VehicleDriverObserver implements Observer {

    public final RegisterVehicleSummaryFragment summaryFragment;
    /**
     * Handed unchanged to bindDrivers alongside each successful driver list.
     */
    public final User user;

    public VehicleDriverObserver(RegisterVehicleSummaryFragment fragment, User user) {
        this.summaryFragment = fragment;
        this.user = user;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object data) {
        String json = (String) data;
        Gson gson = new Gson();
        Context contextDagger = summaryFragment.contextDagger;
        VehicleDriverReponse reponse = gson.fromJson(
                AppUtils.decodeResponse(json),
                VehicleDriverReponse.class);
        if (reponse.getStatus() == ResponseCodes.STATUS_OK) {
            // Binding is skipped while the fragment is not visible, so its views are not touched
            // once it is off screen; the data is dropped, not kept for later.
            if (summaryFragment.isVisible()) {
                summaryFragment.bindDrivers(
                        reponse.getData(),
                        user);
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
