/*
 * First step of a two-call chain on CheckInVehicleActivity. Once the server accepts the cost
 * update, onNext totals the fee rows in feeAdapter and writes the end kilometres and cost into
 * activity.bookingRequest. It then sends that request with SurePortalService.checkInBooking2 and
 * passes the reply to CheckInResultObserver. A rejected update or a failed stream hides progress
 * and toasts a message. On success progress stays up because the check-in call follows.
 */
package app.register_vehicle.observer;

import app.data.SurePortalService;
import app.register_vehicle.constants.ResponseCode;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_vehicle.CheckInVehicleActivity;
import com.brarozo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.brarozo.sureportal.models.register_vehicle.UpdateCostsResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateCostsObserver implements Observer<Object> {

    public final CheckInVehicleActivity activity;

    public UpdateCostsObserver(CheckInVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        UpdateCostsResponse response = new Gson().fromJson(AppUtils.decryptResponse((String) o),
                UpdateCostsResponse.class
        );

        if (response.getStatus()== ResponseCode.SUCCESS.intValue()) {
            // The sum is kept in a long, for example rows of 150000 and 250000 give 400000.
            long total = 0;
            for(final FeeVehicleModel model: activity.feeAdapter.getItems()){
                total += model.getMoney();
            }
            // editTextTotalKM must hold an integer string: "120" gives 120, while empty or
            // non-numeric text throws NumberFormatException out of onNext.
            activity.bookingRequest.setKMEnd(Integer.parseInt(activity.editTextTotalKM.getText().toString()));
            // The cast keeps only the low 32 bits, so a total above Integer.MAX_VALUE would wrap.
            activity.bookingRequest.setCost((int) total);
            // CheckInResultObserver hides progress when this second call ends.
            SurePortalService.checkInBooking2(activity.appContext, activity.bookingRequest)
                    .subscribe(new CheckInResultObserver(activity));
        } else {
            // Hide loading view
            activity.hideProgress();
            AppUtils.showShortToast(activity.appContext, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hide loading view
        activity.hideProgress();
        // Unlike a rejected reply, a failed stream shows a generic warning string.
        AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
