/*
 * Supplies the department list to RegisterVehicleActionActivity. onNext decrypts and parses a
 * DepartmentResponse. On a SUCCESS status, and only while the activity is not destroyed, it binds
 * the list to the department spinner and keeps it in activity.departments. Progress is hidden when
 * the stream completes or fails.
 */
package app.register_vehicle.observer;

import app.register_vehicle.constants.ResponseCode;
import app.util.AppUtils;

import com.brarozo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.brarozo.sureportal.models.register_room.DepartmentResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DepartmentObserver implements Observer<Object> {

    public final RegisterVehicleActionActivity activity;

    public DepartmentObserver(RegisterVehicleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        final DepartmentResponse response = new Gson().fromJson(AppUtils.decryptResponse((String) o),
                DepartmentResponse.class
        );

        if (response.getStatus() == ResponseCode.SUCCESS.intValue()) {
            // A reply that arrives after the screen is destroyed is dropped instead of touching
            // its views.
            if (!activity.isDestroyed()) {
                // The spinner is bound before the field is assigned, so departments still holds
                // its previous value while bindDepartmentSpinner runs.
                activity.bindDepartmentSpinner(response.getData(), null);
                activity.departments = response.getData();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }
}
