/*
 * Drives the business trip list screen. It pages through the server's trip search, keeps a small
 * cache of the first page in shared preferences for each user and filter, and updates single rows
 * after a status change. The view is cast to BusinessTripMainFragment and to SpinnerListFragment
 * throughout, so it must be both. loadTrips(true) shows cached trips at once, then fetches page 1
 * and replaces both the list and the cache; loadTrips(false) fetches the next page and appends it.
 * updateTripStatus posts a status change, and on success refreshTrip fetches that trip again and
 * removes, replaces or inserts its row according to the selected filter.
 */
package app.businesstrip.presenter;

import io.reactivex.Observer;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.brarozo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;
import com.brarozo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.businesstrip.view.BusinessTripView;
import app.cache2.UserPrefs;
import app.io.encoding.FileChunkEncoder;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.ui.common.SpinnerListFragment;
import app.util.AppUtils;

/**
 * The context and gson fields come from FileChunkEncoder. isServerReachable is inherited as well.
 */
public class TripListPresenter extends FileChunkEncoder implements TripDataListener {

    public BusinessTripView view;
    /**
     * One search request is reused by every loadTrips call. Its page index carries the paging
     * state from one call to the next.
     */
    public SearchTripRequestModel searchRequest;

    public TripListPresenter(BusinessTripView view, Context context) {
        this.view = view;
        this.context = context;
        this.searchRequest = new SearchTripRequestModel();
        // The page size is fixed at 10 here, and nothing in this class changes it.
        this.searchRequest.setPageSize(10);
    }

    @Override
    public void loadTrips(final boolean refresh) {
        if (refresh) {
            // A refresh restarts at page 1. It first shows any trips cached under the current user
            // and filter, so the list is filled before the network replies.
            this.searchRequest.setPageIndex(1);
            String cache = cacheKey();
            String src = UserPrefs.getSharedPreferenceString(context, "BUSTRIP_CACHE", cache);
            List<TripModel> trips = null;
            if (src != null && src.length() > 0) {
                Type type = new TypeToken<List<TripModel>>() {
                }.getType();
                trips = gson.fromJson(src, type);
            }

            // Only a non-empty cached list is shown. resetLoading runs first, so the refresh
            // spinner stops and load-more stays off until the server reply decides it.
            if (trips != null && trips.size() > 0) {
                resetLoading();
                BusinessTripMainFragment tripFragment = (BusinessTripMainFragment) view;
                tripFragment.updateTrips(trips);
            }
        } else {
            // Loading more moves to the next page. The index is advanced before the reachability
            // check below.
            this.searchRequest.setPageIndex(this.searchRequest.getPageIndex() + 1);
        }

        // These fields are cleared on every call, so a menu code from an earlier filter does not
        // carry over into this search.
        this.searchRequest.setSearchContent(null);
        this.searchRequest.setMenuCode(null);
        this.searchRequest.setUserID(null);

        // When the server can't be reached, the spinner and load-more are reset and a no-internet
        // message is shown. No request is made, and any cached list already shown stays.
        if (!isServerReachable()) {
            resetLoading();
            view.showMessage(this.context.getString(R.string.text_no_internet));
            return;
        }

        // Filter by the selected menu code
        SPSpinnerModel selectedItem = ((SpinnerListFragment) view).getSelectedItem();
        // Only a selected item with a non-null code narrows the search. Otherwise the menu code
        // stays null.
        if (selectedItem != null && selectedItem.getCode() != null) {
            this.searchRequest.setMenuCode(selectedItem.getCode());
        }

        BusinessTripApi tripApi = ApiHelper.createRetrofit(context, UserPrefs.getServerName() + "mobileapis/")
                .create(BusinessTripApi.class);

        // The search runs on the IO scheduler, and its callbacks run on the main thread.
        tripApi.searchBusinessTripRequest(this.searchRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                        ((SpinnerListFragment) view).resetList();
                        ((BusinessTripMainFragment) view).rv_business_trip.setRefreshing(false);
                        // After a successful stream, this runs after onNext. The list is reset,
                        // the pull-to-refresh indicator stops and showEmptyState is called.
                        view.showEmptyState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.d("TAG_BUSINESS_TRIP", e.toString());
                        }
                        // On failure the list returns to its idle state, with load-more turned
                        // off.
                        resetLoading();
                    }

                    @Override
                    public void onNext(String response) {
                        // The reply is decrypted and parsed, and a status of 1 is the only success
                        // value.
                        final String decryptData = AppUtils.decryptResponse(response);
                        SurePortalDataResult dataResult =
                                gson.fromJson(decryptData, SurePortalDataResult.class);
                        if (dataResult.getStatus() == 1) {
                            // The data is first read as a PagedList and turned into a JSON array
                            // by UiHelper.toJsonArray. It is then parsed as a list of TripModel
                            // through a TypeToken, because Gson cannot take a generic list type as
                            // a plain class.
                            PagedList tripData = gson.fromJson(
                                    dataResult.getData(),
                                    PagedList.class);
                            JsonElement elements = UiHelper.toJsonArray(tripData, gson);
                            Type type = new TypeToken<List<TripModel>>() {
                            }.getType();
                            List<TripModel> trips = gson.fromJson(elements.toString(), type);
                            // If refresh is true, reset data list
                            if (refresh) {
                                // A refresh replaces the adapter's list and rewrites the cache:
                                // removeCache runs first, then cacheTrips, both under the key of
                                // the filter selected now.
                                BusinessTripMainFragment tripFragment = (BusinessTripMainFragment) view;
                                tripFragment.updateTrips(trips);
                                // Remove old cache
                                removeCache();
                                // Cache new trip
                                cacheTrips(trips);
                            } else {
                                BusinessTripMainFragment tripFragment = (BusinessTripMainFragment) view;
                                // Later pages are appended to the adapter's list. If the adapter
                                // does not exist yet, the page is not shown.
                                if (tripFragment.tripAdapter != null) {
                                    tripFragment.tripAdapter.trips.addAll(trips);
                                    tripFragment.tripAdapter.notifyDataSetChanged();
                                }
                            }

                            // Disable load more when the server has no more items
                            if (tripData.noMoreItem()) {
                                ((SpinnerListFragment) view).setLoadMoreEnabled(false);
                            } else {
                                ((SpinnerListFragment) view).setLoadMoreEnabled(true);
                            }
                        } else {
                            view.showMessage(dataResult.getMessage());
                            Log.e("TAG_BUSINESS_TRIP", dataResult.getMessage());
                        }

                    }
                });
    }

    @Override
    public void removeCache() {
        String cache = cacheKey();
        UserPrefs.removePreference(context, "BUSTRIP_CACHE", cache);
    }

    /**
     * Builds the cache key as user ID plus menu code. A null or empty code maps to "BS_ALL", so
     * user "42" with no code gives "42_BS_ALL". No selected dropdown item also maps to "BS_ALL".
     */
    public final String cacheKey() {
        String userId = UserPrefs.getUserInformation().getID();
        SPSpinnerModel selectedItem = ((SpinnerListFragment) view).getSelectedItem();
        String menuCode = selectedItem != null ? selectedItem.getCode() : null;
        if (menuCode == null || menuCode.length() <= 0) {
            menuCode = "BS_ALL";
        }
        return String.format("%s_%s", userId, menuCode);
    }

    /**
     * Puts the list into its idle state: it stops the refresh indicator, turns load-more off,
     * calls showEmptyState and resets the list. It is called on a cache hit, when the server is
     * unreachable and on search errors.
     */
    public final void resetLoading() {
        ((BusinessTripMainFragment) view).rv_business_trip.setRefreshing(false);
        ((SpinnerListFragment) view).setLoadMoreEnabled(false);
        view.showEmptyState();
        ((SpinnerListFragment) view).resetList();
    }

    @Override
    public void updateTripStatus(String tripId, String selectedComment, String statusCode) {
        final UpdateTripStatusModel updateStatus = new UpdateTripStatusModel();
        updateStatus.setTripID(tripId);
        updateStatus.setStatusCode(statusCode);
        updateStatus.setComment(selectedComment);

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
                            refreshTrip(updateStatus.getTripID());
                        } else {
                            view.showMessage(dataResult.getMessage());
                            Log.d("TAG_BUSINESS_TRIP", dataResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
    }

    @Override
    public void refreshTrip(String tripId) {
        BusinessTripApi api = ApiHelper.createRetrofit(context, UserPrefs.getServerName() + "mobileapis/")
                .create(BusinessTripApi.class);

        api.getTripRequestById(tripId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        final String decryptData = AppUtils.decryptResponse(s);
                        SurePortalDataResult dataResult =
                                gson.fromJson(decryptData, SurePortalDataResult.class);
                        if (dataResult.getStatus() == 1) {
                            TripModel trip = gson.fromJson(
                                    dataResult.getData(),
                                    TripModel.class);
                            // isRemove starts as true. So when the reply's trip is null, an
                            // existing row is removed and no row is ever inserted.
                            boolean isRemove = true;
                            if(trip != null) {
                                SPSpinnerModel dropdownItem = ((SpinnerListFragment) view).getSelectedItem();
                                if (dropdownItem != null && dropdownItem.getCode() != null) {
                                    // Each filter keeps the trip only when the trip's status code
                                    // matches that filter. For example, with BS_PENDING selected
                                    // and the trip now at WF-End, isRemove becomes true and the
                                    // row leaves the list. The trip's status must be non-null for
                                    // these cases.
                                    switch (dropdownItem.getCode()) {
                                        case "BS_EDITING":
                                            isRemove = !trip.getTSTripStatus().getCode().equals("WF-Save");
                                            break;
                                        case "BS_APROVED":
                                            isRemove = !trip.getTSTripStatus().getCode().equals("WF-End");
                                            break;
                                        case "BS_CANCEL":
                                            isRemove = !trip.getTSTripStatus().getCode().equals("WF-Cancel");
                                            break;
                                        case "BS_MY_REQUEST":
                                            // BS_MY_REQUEST removes the row whatever the trip's
                                            // status is.
                                            isRemove = true;
                                            break;
                                        case "BS_PENDING":
                                            isRemove = !trip.getTSTripStatus().getCode().equals("WF-Pending");
                                            break;
                                        case "BS_RETURN":
                                            isRemove = !trip.getTSTripStatus().getCode().equals("WF-Reject");
                                            break;
                                        // BS_ALL and any unknown code keep the trip, as does
                                        // having no selection (handled in the else branch below).
                                        case "BS_ALL":
                                        default:
                                            isRemove = false;
                                            break;
                                    }
                                } else {
                                    isRemove = false;
                                }
                            }
                            // Find the trip in the current list
                            BusinessTripMainFragment tripFragment = (BusinessTripMainFragment) view;
                            // rmIdx ends at the first row whose ID equals tripId, or stays -1 when
                            // the trip is not in the list.
                            int rmIdx = -1;
                            List<TripModel> trips = tripFragment.tripAdapter.trips;
                            for (int i = 0; i < trips.size(); i++) {
                                TripModel tripModel = trips.get(i);
                                if (tripId.equals(tripModel.getID())) {
                                    rmIdx = i;
                                    break;
                                }
                            }

                            // A found row is removed or replaced in place with a matching notify
                            // call, so only that row changes. A trip that is not in the list but
                            // matches the filter is inserted at the top.
                            if(rmIdx > -1) {
                                if (isRemove) {
                                    tripFragment.tripAdapter.trips.remove(rmIdx);
                                    tripFragment.tripAdapter.notifyItemRemoved(rmIdx);
                                } else {
                                    tripFragment.tripAdapter.trips.set(rmIdx, trip);
                                    tripFragment.tripAdapter.notifyItemChanged(rmIdx);
                                }
                            } else if (!isRemove) {
                                // Add to first
                                tripFragment.tripAdapter.trips.add(0, trip);
                                tripFragment.tripAdapter.notifyItemInserted(0);
                            }
                        } else {
                            view.showMessage(dataResult.getMessage());
                            Log.e("TAG_BUSINESS_TRIP", dataResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only shown and logged. The list is left unchanged.
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_BUSINESS_TRIP", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cacheTrips(List<TripModel> data) {
        // Null or empty input leaves the existing cache untouched.
        if (data != null && data.size() > 0) {
            // User id & code
            String cache = cacheKey();
            // Get 10 items to cache
            List<TripModel> cacheList = data.size() > 10 ? data.subList(0, 10) : data.subList(0, data.size());
            // Parse data to json
            UserPrefs.setPreference(context, "BUSTRIP_CACHE", cache, gson.toJson(cacheList));
        }
    }
}
