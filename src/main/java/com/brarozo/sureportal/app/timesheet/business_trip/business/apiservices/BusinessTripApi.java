/*
 * Declares the Retrofit endpoints the business trip screens call: find a user, open a new request
 * for a user, save, fetch by id, search, read workflow info and processing history, and change
 * status. Every method returns an RxJava Observable of the raw response as a String, so no typed
 * model comes out of this interface. With Retrofit's RxJava adapter the HTTP call runs when the
 * Observable is subscribed. A null @Query value is left out of the URL.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.business.apiservices;

import io.reactivex.Observable;

import com.brarozo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Api business trip
 */
public interface BusinessTripApi {

    // region search user

    @GET("api/BusinessTrip/SearchUser")
    Observable<String> searchUser(@Query("username") String username);

    // endregion

    // region create new trip request
    @GET("api/BusinessTrip/CreateNewBusinessTripRequest")
    Observable<String> createNewBusinessTripRequest(@Query("userId") String userID);
    // endregion

    // region save
    @POST("api/BusinessTrip/Update")
    Observable<String> saveBusinessTripRequest(@Body TripModel model);
    // endregion

    // region get by id
    @GET("api/BusinessTrip/GetTripRequestById")
    Observable<String> getTripRequestById(@Query("Id") String Id);
    // endregion

    // region search
    @POST("api/BusinessTrip/SearchBusinessTripRequest")
    Observable<String> searchBusinessTripRequest(@Body SearchTripRequestModel model);
    // endregion

    // region get other info
    @GET("api/BusinessTrip/GetWorkflowInfoByRequestId")
    Observable<String> getWorkflowInfoByRequestId(@Query("tripId") String tripId);

    /**
     * Takes the same tripId key as getWorkflowInfoByRequestId, but it is a separate request, so a
     * screen that needs both must subscribe to each.
     */
    @GET("api/BusinessTrip/GetHistoryProcess")
    Observable<String> getHistoryProcess(@Query("tripId") String tripId);
    // endregion

    // region update status
    @POST("api/BusinessTrip/UpdateStatus")
    Observable<String> updateTripStatus(@Body UpdateTripStatusModel model);
    // endregion
}
