/*
 * Loads a booking's existing cost lines into CheckInVehicleActivity's fee list. onNext decrypts
 * and parses the reply into GetCostsByBookingResponse. On a SUCCESS status it turns each
 * UpdateCostModel into a FeeVehicleModel and appends it with feeAdapter.addVehicle. These rows are
 * what UpdateCostsObserver later sums into the booking cost. A non-success status is passed over
 * without a message, and progress is hidden on completion or error.
 */
package app.register_vehicle.observer;

import app.register_vehicle.constants.ResponseCode;
import app.util.AppUtils;

import com.brarozo.sureportal.app.register_vehicle.CheckInVehicleActivity;
import com.brarozo.sureportal.models.register_vehicle.FeeTypesVehicleModel;
import com.brarozo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.brarozo.sureportal.models.register_vehicle.GetCostsByBookingResponse;
import com.brarozo.sureportal.models.register_vehicle.UpdateCostModel;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CostsByBookingObserver implements Observer<Object> {

    public final CheckInVehicleActivity activity;

    public CostsByBookingObserver(CheckInVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        final GetCostsByBookingResponse getCostsByBookingResponseModel = new Gson().fromJson(AppUtils.decryptResponse((String) o),
                GetCostsByBookingResponse.class
        );
        if (getCostsByBookingResponseModel.getStatus() == ResponseCode.SUCCESS.intValue()) {
            // An empty list adds nothing. Items are appended in the server's order, and the loop
            // itself does no duplicate check against rows already in the adapter.
            final List<UpdateCostModel> dataList = getCostsByBookingResponseModel.getData();
            for (final UpdateCostModel item : dataList) {
                // The fee type ID arrives as a string and is parsed to int, so "3" becomes 3,
                // while a non-numeric ID throws NumberFormatException out of onNext. The remaining
                // arguments are total, note and the cost row's own ID.
                activity.feeAdapter.addVehicle(new FeeVehicleModel(new FeeTypesVehicleModel(Integer.parseInt(item.getFeeType().getID()), item.getFeeType().getName()),
                        item.getTotal(), item.getNote(), item.getID()));
            }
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
