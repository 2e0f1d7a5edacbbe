/*
 * Parses an organization list response for the trip detail screen and hands it to the view. On
 * status 1 the decrypted data is parsed as a list of TripOrgModel through TripOrgTypeToken and
 * passed to showOrgList when it is not null. Other statuses show the server message. Errors and
 * completion both call hideLoading on the presenter's view.
 */
package app.businesstrip.presenter;

import io.reactivex.Observer;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripOrgModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.lang.reflect.Type;
import java.util.List;

public class TripOrgSubscriber implements Observer<String> {
    public final TripDetailPresenter presenter;

    public TripOrgSubscriber(TripDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(String response) {
        String data = AppUtils.decryptResponse(response);
        SurePortalDataResult result = presenter.gson.fromJson(data, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            Type collectionType = new TripOrgTypeToken(this).getType();
            List<TripOrgModel> orgList = presenter.gson.fromJson(result.getData(), collectionType);
            // Gson returns null when the data holds no JSON value, so the view is only called with
            // a parsed list.
            if(orgList != null)
                presenter.view.showOrgList(orgList);
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.d("TAG_BUSINESS_TRIP", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.d("TAG_BUSINESS_TRIP", e.toString());
        }
        presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
