/*
 * Drives the business trip detail screen by holding one trip and sending it to the trip web API
 * through RxJava calls, which run on the IO scheduler and report back on the main thread.
 * createTrip fetches a new trip from the server and stores it in trip. collectFormData, saveTrip
 * and changeStatus then read that stored trip, and setDateRange changes it, so trip must be set
 * before the first three are called. Each server reply is decrypted, parsed into a
 * SurePortalDataResult and treated as a success only when its status is 1. Any other status, or a
 * stream error, is shown through the view.
 */
package app.businesstrip.presenter;

import io.reactivex.Observer;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripFeeModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripTourModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;
import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.common.model.UserDepartmentModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.businesstrip.view.BusinessTripDetailView;
import app.cache2.UserPrefs;
import app.io.encoding.FileChunkEncoder;
import app.network2.ApiHelper;
import app.util.AppUtils;

/**
 * The context and gson fields used here are inherited from FileChunkEncoder. The constructor fills
 * context, and every reply handler parses JSON with gson.
 */
public class TripDetailPresenter extends FileChunkEncoder implements TripActionListener {

    public BusinessTripDetailView view;
    /**
     * The trip being edited, shared by all methods. It is null until createTrip succeeds or a
     * caller assigns it, and collectFormData, saveTrip and changeStatus dereference it directly.
     */
    public TripModel trip;
    public WorkFlowInfoModel workFlowInfo;

    public TripDetailPresenter(BusinessTripDetailView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void saveTrip(String actionCode) {
        try {
            // Copies the form values into trip first, so the clone below carries the user's latest
            // edits. If trip is null this throws a NullPointerException, which the catch below
            // does not handle.
            collectFormData();
            // The request is built from a clone of trip, and every field cleared below is cleared
            // through that clone.
            final TripModel copy = (TripModel) trip.clone();
            // PREPARE EXPORTABLE FOR REQUEST
            // Trip Tour
            for (int i = 0; i < copy.getTSTripTour().size(); i++) {
                // In the request, each tour's nested method and location objects are set to null,
                // and each fee's nested category object is cleared in the same way below.
                copy.getTSTripTour().get(i).setTSTripMethod(null);
                copy.getTSTripTour().get(i).setTSTripLocation(null);
            }

            // Trip Fee
            for (int i = 0; i < copy.getTSTripFee().size(); i++) {
                copy.getTSTripFee().get(i).setTSFeeCategory(null);
            }

            // Set action mode
            copy.setActionCode(actionCode);
            // Clear current employee before sending request
            copy.setUser(null);
            // User and status are cleared too, so neither nested object is part of the body sent
            // with the action code.
            copy.setTSTripStatus(null);

            // A new Retrofit service is built on each call. The mobileapis/ path is appended
            // directly to the stored server name, with no separator added.
            BusinessTripApi tripApi =
                    ApiHelper.createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(BusinessTripApi.class);

            // The request runs on the RxJava IO scheduler, and every callback below runs on the
            // Android main thread, so the view can be touched directly.
            tripApi.saveBusinessTripRequest(copy)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                            view.hideEmptyState();
                        }

                        @Override
                        public void onNext(String response) {

                            // The reply body arrives as an encrypted string. It is decrypted
                            // before being parsed, and a status of 1 is the only value treated as
                            // success.
                            final String decryptData = AppUtils.decryptResponse(response);
                            SurePortalDataResult dataResult =
                                    gson.fromJson(decryptData, SurePortalDataResult.class);
                            if (dataResult.getStatus() == 1) {
                                // On success the screen finishes with the clone's ID, which is the
                                // ID the trip was sent under.
                                view.finishWithTripId(copy.getID());
                            } else {
                                view.showMessage(dataResult.getMessage());
                                Log.d("TAG_BUSINESS_TRIP", dataResult.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // e is checked for null before use. Under RxJava's contract exactly
                            // one of onError and onComplete ends the stream, so the loading
                            // indicator is hidden once on either path.
                            if (e != null) {
                                view.showMessage(e.toString());
                                Log.d("TAG_BUSINESS_TRIP", e.toString());
                            }
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.hideLoading();
                        }
                    });
        } catch (CloneNotSupportedException e) {
            // A clone failure is shown to the user, and no request is sent.
            view.showMessage(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void createTrip() {
        // Asks the server for a new trip for the logged-in user. The user ID comes from the cached
        // user information in UserPrefs.
        String userId = UserPrefs.getUserInformation().getID();
        BusinessTripApi tripApi = ApiHelper.createRetrofit(context, UserPrefs.getServerName() + "mobileapis/")
                .create(BusinessTripApi.class);

        tripApi.createNewBusinessTripRequest(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        view.hideEmptyState();
                    }

                    @Override
                    public void onNext(String response) {

                        final String decryptData = AppUtils.decryptResponse(response);
                        SurePortalDataResult dataResult =
                                gson.fromJson(decryptData, SurePortalDataResult.class);
                        if (dataResult.getStatus() == 1) {
                            // On success the parsed trip replaces the stored one. The view is then
                            // filled in three passes: main details, organisations and tours.
                            trip = gson.fromJson(
                                    dataResult.getData(),
                                    TripModel.class);
                            view.showTripDetail(trip);
                            view.showTripOrgs(trip.getTSTripOrg());
                            view.showTripTours(trip);
                        } else {
                            view.showMessage(dataResult.getMessage());
                            Log.e("TAG_BUSINESS_TRIP", dataResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_BUSINESS_TRIP", e.toString());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Copies the current form values from the view into trip, overwriting the matching fields. It
     * has to run before trip is cloned or sent.
     */
    public final void collectFormData() {
        this.trip.setEmail(view.isApprover());
        this.trip.setSms(view.isEditable());
        this.trip.setNote(view.getPurpose());
        this.trip.setRequireText(view.getBusinessId());
        this.trip.setStartDate(view.getStartDate());
        this.trip.setEndDate(view.getEndDate());
        this.trip.setStartDateText(view.getCreatedBy());
        this.trip.setEndDateText(view.getDestination());
        this.trip.setRequireText(view.getBusinessId());

        // The view's current index selects an entry in the trip user's department list. A value of
        // -1 means none is chosen and leaves OrgID unchanged.
        int selectedIndex = view.getCurrentStep();

        // Both the index check and a non-empty list are required before get, and the trip must
        // have a user. An index at or past the list size still throws IndexOutOfBoundsException.
        // Example: index 1 with two departments picks the second entry and copies its department
        // ID into OrgID. A null department leaves OrgID as it was.
        if (selectedIndex > -1 && this.trip.getUser().getUserDepartments().size() > 0) {
            UserDepartmentModel selectedUsDepartment =
                    this.trip.getUser().getUserDepartments().get(selectedIndex);
            BaseModel selectedDep =
                    selectedUsDepartment.getDepartment();
            if (selectedDep != null) {
                this.trip.setOrgID(selectedDep.getID());
            }
        }
    }

    /**
     * Rewrites each fee's index to its 1-based position. For example, after the second of three
     * fees is removed, the remaining two read 1 and 2. TripFeeAdapter shows this index as the row
     * number.
     */
    public final void renumberFees() {
        for (int i = 0; i < this.trip.getTSTripFee().size(); i++) {
            TripFeeModel fee = this.trip.getTSTripFee().get(i);
            fee.setIndex(i + 1);
        }
    }

    /**
     * Rewrites each tour's priority to its 1-based position in the same way. TripTourAdapter shows
     * this priority as the row number.
     */
    public final void renumberTours() {
        for (int i = 0; i < this.trip.getTSTripTour().size(); i++) {
            TripTourModel model = this.trip.getTSTripTour().get(i);
            model.setPriority(i + 1);
        }
    }

    @Override
    public void changeStatus(String nextStateCode) {
        // The target status code comes from the caller, and the comment text comes from the view's
        // getCurrentStatus. The trip ID is read from the stored trip.
        String selectedComment = view.getCurrentStatus();
        final UpdateTripStatusModel updateStatus = new UpdateTripStatusModel();
        updateStatus.setTripID(this.trip.getID());
        updateStatus.setStatusCode(nextStateCode);
        updateStatus.setComment(selectedComment);

        // Uses ApiHelper.updateTripStatus rather than building a service here. The reply is
        // handled as in saveTrip, finishing with trip's ID on status 1.
        ApiHelper.updateTripStatus(context, updateStatus)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        view.hideEmptyState();
                    }

                    @Override
                    public void onNext(String response) {

                        final String decryptData = AppUtils.decryptResponse(response);
                        SurePortalDataResult dataResult =
                                gson.fromJson(decryptData, SurePortalDataResult.class);
                        if (dataResult.getStatus() == 1) {
                            view.finishWithTripId(trip.getID());
                        } else {
                            view.showMessage(dataResult.getMessage());
                            Log.e("TAG_BUSINESS_TRIP", dataResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_BUSINESS_TRIP", e.toString());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void setDateRange(Date fromDate, Date toDate) {
        // Does nothing while trip is null, so a range chosen before createTrip completes is
        // dropped.
        if (trip != null) {
            // The pattern gives a two-digit day and month, a four-digit year and 24-hour time with
            // seconds. Locale.US keeps the output independent of the device locale. Both dates
            // must be non-null, because format throws on null.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
            trip.setStartDate(fromDate);
            trip.setEndDate(toDate);
            trip.setStartDateText(format.format(fromDate));
            trip.setEndDateText(format.format(toDate));
        }
    }

}
