/*
 * Turns a paged trip search response into list view updates. On status 1 the data is parsed as a
 * PagedList, converted by UiHelper.toJsonArray into a JSON array, and parsed again as a list of
 * TripModel through TripListTypeToken. The refresh flag decides whether the trips are appended or
 * shown as a new list, and noMoreItem turns load more off or on. Errors and completion both stop
 * the refresh spinner, clear the filter and call showEmptyState.
 */
package app.businesstrip.presenter;

import io.reactivex.Observer;

import android.util.Log;

import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

public class TripListSubscriber implements Observer<String> {
    public final BusinessTripPresenter presenter;
    /**
     * Chosen by the caller: true appends this page to the shown trips, and false replaces the
     * shown list.
     */
    public final boolean refresh;
    public TripListSubscriber(BusinessTripPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) { }

    @Override
    public void onNext(String response) {
        String data = AppUtils.decryptResponse(response);
        SurePortalDataResult result = presenter.gson.fromJson(data, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            PagedList pagedList = presenter.gson.fromJson(result.getData(), PagedList.class);
            JsonElement element = UiHelper.toJsonArray(pagedList, presenter.gson);
            // The type token keeps the generic List<TripModel> type at runtime, which a plain
            // class literal would lose to erasure.
            Type collectionType = new TripListTypeToken(this).getType();

            List<TripModel> trips = presenter.gson.fromJson(element.toString(), collectionType);
            if (refresh) {
                presenter.view.appendTrips(trips);
            } else {
                presenter.view.showTrips(trips, true);
            }

            if (pagedList.noMoreItem()) {
                // không còn record
                // ko cần load nhiều
                presenter.view.setLoadMoreEnabled(false);

            } else  {
                // còn record
                //enable load nhiều
                presenter.view.setLoadMoreEnabled(true);
            }
        } else {

            presenter.view.showMessage(result.getMessage());
            Log.d("TAG_BUSINESS_TRIP", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.e("TAG_BUSINESS_TRIP", e.toString());
        }
        presenter.view.setRefreshing(false);
        presenter.view.setLoadMoreEnabled(false);//khỏi load nhiều nx
        presenter.view.showEmptyState(); //hiển thị thông báo empty
        // clearFilter is called on both error and completion, so the filter is reset whatever the
        // outcome.
        presenter.view.clearFilter();
    }

    @Override
    public void onComplete() {
        presenter.view.clearFilter();
        presenter.view.setRefreshing(false);
        presenter.view.showEmptyState(); //hiển thị thông báo empty
    }
}
