/*
 * Declares the Retrofit endpoints for leave requests, each returning an RxJava Observable that
 * emits the raw response body as a String for the caller to parse. POST methods send the given
 * model as the JSON request body. GET methods pass a leave request id as the leaveRequestId query
 * parameter. With the RxJava call adapter, the HTTP request is made when the Observable is
 * subscribed to, not when the method is called.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.bussiness.apiservices;

import io.reactivex.Observable;

import com.brarozo.sureportal.app.timesheet.common.model.SearchOrgChartModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.SearchLeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.SearchUserModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TimeSheetApi {

    @POST("api/Timesheet/getUserByOrgId")
    Observable<String> getUserByOrgId(@Body SearchUserModel model);

    @POST("api/Timesheet/GetAllOrgChart")
    Observable<String> getAllOrgChart(@Body SearchOrgChartModel model);

    /**
     * Takes no input; the server's answer for a new leave request comes back as an unparsed
     * String.
     */
    @GET("api/Timesheet/CreateNewLeaveRequest")
    Observable<String> createNewLeaveRequest();

    @POST("api/Timesheet/SearchLeaveRequest")
    Observable<String> searchLeaveRequest(@Body SearchLeaveRequestModel model);

    @GET("api/Timesheet/GetLeaveRequestById")
    Observable<String> getLeaveRequestById(@Query("leaveRequestId") String leaveRequestId);

    @GET("api/Timesheet/GetHistoryProcess")
    Observable<String> getHistoryProcess(@Query("leaveRequestId") String leaveRequestId);

    @GET("api/Timesheet/GetWorkflowInfoByRequestId")
    Observable<String> getWorkflowInfoByRequestId(@Query("leaveRequestId") String leaveRequestId);

    /**
     * Save, add-detail and update-detail all send the whole LeaveRequestModel, so the endpoint
     * path, not the body's shape, selects the operation.
     */
    @POST("api/Timesheet/SaveLeaveRequest")
    Observable<String> saveLeaveRequest(@Body LeaveRequestModel request);

    @POST("api/Timesheet/AddLeaveRequestDetail")
    Observable<String> addLeaveRequestDetail(@Body LeaveRequestModel request);

    @POST("api/Timesheet/UpdateLeaveRequestDetail")
    Observable<String> updateLeaveRequestDetail(@Body LeaveRequestModel request);

    /**
     * The body holds a list of request ids, so one call can change the status of several leave
     * requests.
     */
    @POST("api/Timesheet/UpdateStatusRequest")
    Observable<String> updateStatusRequest(@Body LeaveRequestUpdateStatusModel request);

}
