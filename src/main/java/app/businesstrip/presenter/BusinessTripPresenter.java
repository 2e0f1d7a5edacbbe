/*
 * Sends a trip status change to the server and drives the trip list view with the result.
 * updateTripStatus builds an UpdateTripStatusModel and runs the ApiHelper call on the io
 * scheduler. Its callbacks run on the Android main thread, where each response is decrypted,
 * parsed with gson and turned into view calls. The view and context set in the constructor are
 * shared by every callback, and gson is inherited from FileChunkEncoder.
 */
package app.businesstrip.presenter;

import io.reactivex.Observer;

import android.content.Context;
import android.util.Log;

import app.businesstrip.view.BusinessTripListView;
import app.io.encoding.FileChunkEncoder;
import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.network2.ApiHelper;

/**
 * The list view held here is the target of every callback below; the context field it assigns
 * belongs to the superclass.
 */
public class BusinessTripPresenter extends FileChunkEncoder implements TripPresenterContract {
    public BusinessTripListView view;
    public SearchTripRequestModel searchRequest;
    public BusinessTripPresenter(BusinessTripListView view, Context context) {
        this.view = view;
        this.context = context;
    }
    /**
     * businessId becomes the trip ID, note becomes the comment and statusCode is sent unchanged as
     * the action code.
     */
    public void updateTripStatus(String businessId, String note, String statusCode) {
        UpdateTripStatusModel model = new UpdateTripStatusModel();
        model.setTripID(businessId);
        model.setStatusCode(statusCode);
        model.setComment(note);
        // Work on the io scheduler keeps the request off the UI thread, and observeOn brings every
        // callback below back to the main thread so the view can be touched directly.
        ApiHelper.updateTripStatus(context, model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        view.hideEmptyState();
                    }

                    @Override
                    public void onNext(String response) {
                        // The raw body is decrypted first; only the decrypted text is parsed as
                        // SurePortalDataResult JSON.
                        String data = AppUtils.decryptResponse(response);
                        SurePortalDataResult result = gson.fromJson(data, SurePortalDataResult.class);
                        // Only status 1 counts as success, and the list is then loaded again. Other
                        // statuses show the server message.
                        if (result.getStatus() == 1) {
                            view.showLoading();
                            view.reloadData();
                        } else {
                            view.showMessage(result.getMessage());
                            Log.e("TAG_BUSINESS_TRIP", result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null throwable skips the message but still reaches hideLoading.
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_BUSINESS_TRIP", e.toString());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Loading is ended on normal completion as well as in onError, so either
                        // way of finishing clears the indicator.
                        view.hideLoading();
                    }
                });
    }
}
