/*
 * Fills the trip detail view from the decrypted response of one trip's detail request. On status 1
 * the data is parsed into a TripModel and stored in the presenter's trip field, then the trip, its
 * process list and its org list are passed to the view. Any other status shows the server message.
 * The presenter's view, gson and trip fields are read and written directly.
 */
package app.businesstrip.presenter;

import io.reactivex.Observer;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

public class TripDetailSubscriber implements Observer<String> {
    public final TripDetailPresenter presenter;
    public TripDetailSubscriber(TripDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.view.hideEmptyState();
    }

    @Override
    public void onNext(String response) {
        String data = AppUtils.decryptResponse(response);
        SurePortalDataResult result = presenter.gson.fromJson(data, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            // The trip is stored on the presenter before the view calls, so later steps such as
            // the pager listener and the delete listeners work on this same object.
            presenter.trip = presenter.gson.fromJson(result.getData(), TripModel.class);
            presenter.view.showTripDetail(presenter.trip);
            presenter.view.showProcess(presenter.trip.getTSTripProcess());
            presenter.view.showTripOrgs(presenter.trip.getTSTripOrg());
            presenter.view.showTripFees(presenter.trip);
            presenter.view.showTripTours(presenter.trip);
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.d("TAG_BUSINESS_TRIP", String.valueOf(result.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.d("TAG_BUSINESS_TRIP", e.toString());
        }
        // Loading ends on both error and completion; a null throwable only skips the message.
        presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
