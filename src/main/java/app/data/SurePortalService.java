/*
 * Static entry points for most SurePortalApi calls, grouped by feature: login and device info,
 * configuration and notifications, the document library, vehicle and room booking, tasks and
 * schedules. Each method picks one of ApiHelper's Retrofit factories (SurePortal, document
 * library, meeting room, vehicles, task or schedule), creates an API proxy and returns a cold
 * Observable or Single. Threading differs by method: most run on io and deliver on the main
 * thread, five both run and deliver on io, the three Singles start a new thread, and three apply
 * no scheduler. ApiAuthenticators.ReloadAuthenticator also uses the login call to renew a session.
 */
package app.data;

import android.content.Context;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.telnelix.EditFolderRequest;
import com.brarozo.sureportal.models.telnelix.NewFolderRequest;
import com.brarozo.sureportal.models.home.TreeFilterRequestModel;
import com.brarozo.sureportal.models.login.EncryptKeyRequestModel;
import com.brarozo.sureportal.models.login.LoginRequestModel;
import com.brarozo.sureportal.models.login.RemoveDeviceInfoRequest;
import com.brarozo.sureportal.models.login.UpdateDeviceInfoRequestModel;
import com.brarozo.sureportal.models.register_room.RoomRequest;
import com.brarozo.sureportal.models.register_room.SearchBookingModel;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.brarozo.sureportal.models.task.AppraiseTaskItemRequest;
import com.brarozo.sureportal.models.task.FinishTaskItemAssignRequest;
import com.brarozo.sureportal.models.task.GetListTreeFilterTaskRequest;
import com.brarozo.sureportal.models.task.GetProjectRequest;
import com.brarozo.sureportal.models.task.GetProjectWithFilterPagingRequest;
import com.brarozo.sureportal.models.task.GetTaskItemFlatRequest;
import com.brarozo.sureportal.models.task.GetTaskItemRequest;
import com.brarozo.sureportal.network.SurePortalApi;

import app.network2.ApiHelper;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state; it extends ApiAuthenticators, but every member here is static.
 */
public class SurePortalService extends ApiAuthenticators {

    // region Get Encrypted Key
    public static Observable<EncryptedResponeModel> fetchEncryptKey(Context context, EncryptKeyRequestModel body) {
        // Both subscribeOn and observeOn use io, so subscribers receive the encrypted key off the
        // main thread and must switch threads before updating views.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .getEncryptKey(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
    // endregion

    public static Observable<EncryptedResponeModel> loginAccount2(Context context, LoginRequestModel body) {
        // ReloadAuthenticator calls this; results are delivered on the main thread, so its onNext
        // and onError run there.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .loginAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<EncryptedResponeModel> logoutAccount2(Context context) {
        // Sends no request body, and the reply is emitted on an io thread, not the main thread.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .logoutAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public static Observable<EncryptedResponeModel> fetchTreeFilter(Context context, TreeFilterRequestModel body) {
        // No scheduler is attached, so the request runs on whatever thread subscribes unless the
        // caller or the call adapter adds one.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .getTreeFilter(body);
    }

    // region User Info
    public static Observable<EncryptedResponeModel> fetchAllUserInfo(Context context) {
        // Emits on io like the key and device-info calls, so callers must move to the main thread
        // for UI work.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .getAllUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public static Observable<EncryptedResponeModel> updateDeviceInfo2(Context context, UpdateDeviceInfoRequestModel body) {
        // Runs and delivers on io, the same threading as removeDeviceInfo2 below.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .updateDeviceInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public static Observable<EncryptedResponeModel> removeDeviceInfo2(Context context, RemoveDeviceInfoRequest body) {
        // Sends the removal body through the SurePortal Retrofit; results are observed on io.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .removeDeviceInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
    // endregion

    // region Get Configuration
    public static Single<EncryptedResponeModel> fetchConfiguration(Context context) {
        // A Single emits one value or an error; Schedulers.newThread starts a fresh thread for
        // each subscription instead of reusing the io pool.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .getConfiguration()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region Get List Notification
    public static Observable<EncryptedResponeModel> fetchNotifications(Context context) {
        // The notification list is fetched on io and delivered to the main thread.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .getListNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region Get Current User Info
    public static Single<EncryptedResponeModel> fetchCurrentUserInfo(Context context) {
        // Same newThread-to-main threading as fetchConfiguration, giving one current-user result
        // per subscription.
        return ApiHelper.createSurePortalRetrofit(context).create(SurePortalApi.class)
                .getCurrentUserInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region Digital Document
    public static Observable<String> fetchTreeFilterDocumentLibrary(Context context) {
        // Uses the document-library Retrofit and adds no schedulers, so the caller decides the
        // threading.
        return ApiHelper.createDocumentLibraryRetrofit(context).create(SurePortalApi.class).getListTreeFilterDocumentLibrary();
    }

    public static Observable<String> deleteFile2(Context context, NewFolderRequest body) {
        // deleteFile is sent a NewFolderRequest body, and the server reply is emitted as a raw
        // String on the main thread.
        return ApiHelper.createDocumentLibraryRetrofit(context).create(SurePortalApi.class)
                .deleteFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> editFile2(Context context, EditFolderRequest body) {
        // Sends an EditFolderRequest to the document-library base and delivers the reply on the
        // main thread.
        return ApiHelper.createDocumentLibraryRetrofit(context).create(SurePortalApi.class)
                .editFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region Register Vehicle
    public static Observable<String> fetchOrgs(Context context) {
        // Although it sits under vehicle registration, organisations are fetched through the
        // meeting-room Retrofit.
        return ApiHelper.createMeetingRoomRetrofit(context).create(SurePortalApi.class)
                .getOrgs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> fetchVehicleTypes(Context context, VehicleTypeRequest body) {
        // Sends a VehicleTypeRequest through the vehicles Retrofit and returns the raw String
        // reply.
        return ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class)
                .getVehicleType(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> checkInBooking2(Context context, VehicleActionBookingRequest body) {
        // Check-in posts a VehicleActionBookingRequest; errors reach the subscriber's onError on
        // the main thread.
        return ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class)
                .checkInBooking(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region Register Room
    public static Observable<String> fetchUserDepartments(Context context) {
        // Calls getCurrentUserDepartments through the meeting-room Retrofit; fetchDepartments
        // below calls the same API method through the vehicles Retrofit instead.
        return ApiHelper.createMeetingRoomRetrofit(context).create(SurePortalApi.class)
                .getCurrentUserDepartments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public static Observable<String> fetchRooms(Context context, RoomRequest body) {
        // Sends a RoomRequest body to the meeting-room base to get the room list.
        return ApiHelper.createMeetingRoomRetrofit(context).create(SurePortalApi.class)
                .getListRooms(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> fetchBookings(Context context, SearchBookingModel body) {
        // Searches bookings with a SearchBookingModel through the meeting-room base and delivers
        // the result on main.
        return ApiHelper.createMeetingRoomRetrofit(context).create(SurePortalApi.class)
                .getBookings(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region Get list project priority
    public static Observable<String> fetchProjectPriorities(Context context) {
        // Priorities come from the task Retrofit, although the method lives here and not in
        // ProjectTaskService.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getListProjectPriority()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    public static Observable<String> fetchDepartments(Context context) {
        // Same API method as fetchUserDepartments, sent through the vehicles Retrofit.
        return ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class)
                .getCurrentUserDepartments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // region Get task
    public static Observable<String> fetchProject(Context context, GetProjectRequest body) {
        // Project lookups and the task-item calls below all use the task Retrofit with io-to-main
        // threading.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getProject(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<String> fetchProjectWithFilterPaging(Context context, GetProjectWithFilterPagingRequest body) {
        // The only task call that returns a Single; it runs on a new thread for each subscription.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getProjectWithFilterPaging(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> fetchTreeFilterTasks(Context context, GetListTreeFilterTaskRequest body) {
        // Sends the tree-filter request for tasks; unlike the other tree-filter calls here, it
        // does set schedulers.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getListTreeFilterTask(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> fetchTaskItem(Context context, GetTaskItemRequest body) {
        // Fetches a single task item by its request body and emits the raw String reply.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getTaskItem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> fetchFlatTaskItems(Context context, GetTaskItemFlatRequest body) {
        // Flat task-item listing through the task Retrofit, delivered on main.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getFlatTaskItem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> appraiseTaskItem2(Context context, AppraiseTaskItemRequest body) {
        // Appraising a task item and finishing an assignment are posts whose raw String replies
        // the caller must interpret.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .appraiseTaskItem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> finishTaskItemAssign2(Context context, FinishTaskItemAssignRequest body) {
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .finishTaskItemAssign(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    public static Observable<String> fetchTreeFilterSchedule(Context context) {
        // The schedule tree filter uses createScheduleRetrofit and, like fetchTreeFilter and
        // fetchTreeFilterDocumentLibrary, applies no schedulers.
        return ApiHelper.createScheduleRetrofit(context).create(SurePortalApi.class).getListTreeFilterSchedule();
    }

    // region Get Task Item Category
    public static Observable<String> fetchTaskItemCategories(Context context) {
        // Task-item categories come through the task Retrofit using getListTaskItemCategory.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getListTaskItemCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion
}
