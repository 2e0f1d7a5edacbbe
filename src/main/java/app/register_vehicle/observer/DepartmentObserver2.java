/*
 * Takes one encrypted string reply for the vehicle report screen, decrypts it with AppUtils,
 * parses it with Gson into a DepartmentResponse and, when the status equals
 * ResponseCodes.STATUS_OK, hands the data to VehicleReportActivity.onDepartmentsLoaded.
 */
package app.register_vehicle.observer;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.brarozo.sureportal.models.register_room.DepartmentResponse;
import com.google.gson.Gson;

public class DepartmentObserver2 implements Observer<String> {

    public final VehicleReportActivity activity;

    public DepartmentObserver2(VehicleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String responseData) {
        Gson gson = new Gson();

        DepartmentResponse response = gson.fromJson(AppUtils.decryptResponse(responseData), DepartmentResponse.class);
        // A reply with any other status is dropped without a message, and the departments on
        // screen stay as they were.
        if (response.getStatus() == ResponseCodes.STATUS_OK) {
            VehicleReportActivity.onDepartmentsLoaded(activity, response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden only by the two terminal events, so it stays up while onNext parses
        // and delivers the data.
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }

}
