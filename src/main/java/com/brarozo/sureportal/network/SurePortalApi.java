/*
 * Declares the Retrofit HTTP contract the app uses to reach its backend. Every method is a POST to
 * a path relative to the Retrofit base URL, and an optional request model is sent as the @Body.
 * Retrofit builds an implementation at runtime, and calling a method only prepares a request: the
 * network call runs when the returned RxJava Observable or Single is subscribed, or when the Call
 * is executed or enqueued. Responses come back either converted into EncryptedResponeModel or as
 * the raw body String, which callers parse themselves. Several paths are declared more than once
 * under different names or body types, and many request models are shared by many endpoints.
 */
package com.brarozo.sureportal.network;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.AppraiseTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.ApproveCADocumentRequest;
import com.brarozo.sureportal.models.assign.ApproveDocumentRequest;
import com.brarozo.sureportal.models.assign.AssignTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.AssignTrackingInfoDocumentRequest;
import com.brarozo.sureportal.models.assign.CreateTaskRequest;
import com.brarozo.sureportal.models.assign.GetNextWorkFlowStepRequest;
import com.brarozo.sureportal.models.assign.ListAppraiseTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.ListCategorizeTrackingRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListTrackingForUserRequest;
import com.brarozo.sureportal.models.assign.ListUserByDeptIDRequest;
import com.brarozo.sureportal.models.assign.NumDayProcessRequest;
import com.brarozo.sureportal.models.assign.ProcessTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.ReturnDocumentRequest;
import com.brarozo.sureportal.models.assign.SendMailRequest;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.brarozo.sureportal.models.business_workflow.AddPersonalWorkflowTemplateRequest;
import com.brarozo.sureportal.models.business_workflow.ApproveActionRequest;
import com.brarozo.sureportal.models.business_workflow.ApproveWithThirdPartySignatureActionRequest;
import com.brarozo.sureportal.models.business_workflow.AssignActionRequest;
import com.brarozo.sureportal.models.business_workflow.BSRequestModel;
import com.brarozo.sureportal.models.business_workflow.CheckOtpRequest;
import com.brarozo.sureportal.models.business_workflow.CountDocumentsByStatusRequest;
import com.brarozo.sureportal.models.business_workflow.CrudDocumentRequest;
import com.brarozo.sureportal.models.business_workflow.DeleteActionRequest;
import com.brarozo.sureportal.models.business_workflow.DocumentDetailRequest;
import com.brarozo.sureportal.models.business_workflow.DocumentTaskRequest;
import com.brarozo.sureportal.models.business_workflow.ForwardActionRequest;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesByHistoryRequest;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesRequest;
import com.brarozo.sureportal.models.business_workflow.GetBookNumberRequest;
import com.brarozo.sureportal.models.business_workflow.GetPageImageByAttachmentIdRequest;
import com.brarozo.sureportal.models.business_workflow.GetPageImageRequest;
import com.brarozo.sureportal.models.business_workflow.GetSignAreasRequest;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateModel;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateRequest;
import com.brarozo.sureportal.models.business_workflow.MoveFileRequest;
import com.brarozo.sureportal.models.business_workflow.PaginateDocumentsRequestModel;
import com.brarozo.sureportal.models.business_workflow.ResendDocumentRequest;
import com.brarozo.sureportal.models.business_workflow.ReturnActionRequest;
import com.brarozo.sureportal.models.business_workflow.SupplementActionRequest;
import com.brarozo.sureportal.models.comment.AddCommentRequestModel;
import com.brarozo.sureportal.models.comment.CommentRequestModel;
import com.brarozo.sureportal.models.comment.GetCommentRequestModel;
import com.brarozo.sureportal.models.common.TranslateTextRequest;
import com.brarozo.sureportal.models.telnelix.EditFolderRequest;
import com.brarozo.sureportal.models.telnelix.ListDocumentRequest;
import com.brarozo.sureportal.models.telnelix.NewFolderRequest;
import com.brarozo.sureportal.models.telnelix.SearchRenviVelRequest;
import com.brarozo.sureportal.models.telnelix.ShareDocumentRequest;
import com.brarozo.sureportal.models.telnelix.UploadFileDocumentRequest;
import com.brarozo.sureportal.models.quaravel.AddNewProcedureRequest;
import com.brarozo.sureportal.models.quaravel.AdvancedSearchProcedureRequest;
import com.brarozo.sureportal.models.quaravel.CheckAttachmentRequest;
import com.brarozo.sureportal.models.quaravel.CountPageRequest;
import com.brarozo.sureportal.models.quaravel.DeleteProcedureRequestModel;
import com.brarozo.sureportal.models.quaravel.DigitalSignatureFileDataRequest;
import com.brarozo.sureportal.models.quaravel.GetProcedureWorkflowTemplateByIdRequest;
import com.brarozo.sureportal.models.quaravel.ProcedureActionRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAssignRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAvatarWorkflowRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureCheckUserRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureDetailRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureDigitalSignatureRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureFlowRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureHistoryRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTransferRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTemplateModel;
import com.brarozo.sureportal.models.quaravel.UserInWorkflowTemplateSignWithDigitalSignatureRequest;
import com.brarozo.sureportal.models.document.AddUserDelegationRequest;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.document.FollowDocumentRequest;
import com.brarozo.sureportal.models.document.GetListChildTrackingDocumentRequestModel;
import com.brarozo.sureportal.models.document.GetListProcessHistoryDocumentRequest;
import com.brarozo.sureportal.models.document.GetListTrackingDocumentRequestModel;
import com.brarozo.sureportal.models.document.GetListTransferViewDocumentRequest;
import com.brarozo.sureportal.models.document.InfoDocumentRequestModel;
import com.brarozo.sureportal.models.document.ProcessHistoryTrackingRequest;
import com.brarozo.sureportal.models.document.RemoveUserDelegationRequest;
import com.brarozo.sureportal.models.document.SearchDocumentRequest;
import com.brarozo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.brarozo.sureportal.models.home.ListChartCountDashBoardRequestModel;
import com.brarozo.sureportal.models.home.ListChartLineDashBoardRequestModel;
import com.brarozo.sureportal.models.home.ListFilterDocumentsRequestModel;
import com.brarozo.sureportal.models.home.ListSyncDocumentRequest;
import com.brarozo.sureportal.models.home.ListTopNewDocumentRequestModel;
import com.brarozo.sureportal.models.home.TreeFilterRequestModel;
import com.brarozo.sureportal.models.home.UpdateMultiNotificationsRequest;
import com.brarozo.sureportal.models.home.UpdateNotificationRequest;
import com.brarozo.sureportal.models.home.UpdateResourceRequest;
import com.brarozo.sureportal.models.login.ChangePasswordRequestModel;
import com.brarozo.sureportal.models.login.EncryptKeyRequestModel;
import com.brarozo.sureportal.models.login.ForgotPasswordRequestModel;
import com.brarozo.sureportal.models.login.GetResourceRequest;
import com.brarozo.sureportal.models.login.LoginRequestModel;
import com.brarozo.sureportal.models.login.RemoveDeviceInfoRequest;
import com.brarozo.sureportal.models.login.ResetPasswordRequestModel;
import com.brarozo.sureportal.models.login.UpdateDeviceInfoRequestModel;
import com.brarozo.sureportal.models.register_room.ARoomRequest;
import com.brarozo.sureportal.models.register_room.ActionBookingRequest;
import com.brarozo.sureportal.models.register_room.Booking;
import com.brarozo.sureportal.models.register_room.BookingValidRequest;
import com.brarozo.sureportal.models.register_room.GetBookingRequest;
import com.brarozo.sureportal.models.register_room.RegisterRoomChartRequest;
import com.brarozo.sureportal.models.register_room.RoomRequest;
import com.brarozo.sureportal.models.register_room.SearchBookingModel;
import com.brarozo.sureportal.models.register_vehicle.CheckVehicleRequest;
import com.brarozo.sureportal.models.register_vehicle.CreateBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.DriverByTypeRequest;
import com.brarozo.sureportal.models.register_vehicle.GetCostsByBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.UpdateCostModel;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingsRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleByTypeRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleReportRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.brarozo.sureportal.models.schedule.AddScheduleRequest;
import com.brarozo.sureportal.models.schedule.DeleteScheduleRequest;
import com.brarozo.sureportal.models.schedule.GetAssignmentsByScheduleTypeRequest;
import com.brarozo.sureportal.models.schedule.GetScheduleRequest;
import com.brarozo.sureportal.models.schedule.GetSchedulesRequest;
import com.brarozo.sureportal.models.schedule.SyncMailRequest;
import com.brarozo.sureportal.models.sign_server.SendOtpRequest;
import com.brarozo.sureportal.models.stationery.ApproveRegistrationRequest;
import com.brarozo.sureportal.models.stationery.GetDetailsStationeryRequest;
import com.brarozo.sureportal.models.stationery.GetPriceByProductRequest;
import com.brarozo.sureportal.models.stationery.GetProductByTypeRequest;
import com.brarozo.sureportal.models.stationery.GetRegistrationStationeryRequest;
import com.brarozo.sureportal.models.stationery.InsertRegistrationRequest;
import com.brarozo.sureportal.models.stationery.ReturnRegistrationRequest;
import com.brarozo.sureportal.models.task.AdvancedSearchTaskRequest;
import com.brarozo.sureportal.models.task.AppraiseTaskItemRequest;
import com.brarozo.sureportal.models.task.AssignTaskItemRequest;
import com.brarozo.sureportal.models.task.CreateProjectRequest;
import com.brarozo.sureportal.models.task.FinishTaskItemAssignRequest;
import com.brarozo.sureportal.models.task.FollowByUserRequest;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserRequest;
import com.brarozo.sureportal.models.task.GetListAssignRevokeRequest;
import com.brarozo.sureportal.models.task.GetListProcessByUserRequest;
import com.brarozo.sureportal.models.task.GetListTreeFilterTaskRequest;
import com.brarozo.sureportal.models.task.GetProjectRequest;
import com.brarozo.sureportal.models.task.GetProjectWithFilterPagingRequest;
import com.brarozo.sureportal.models.task.GetTaskHistoryRequest;
import com.brarozo.sureportal.models.task.GetTaskItemFlatRequest;
import com.brarozo.sureportal.models.task.GetTaskItemRequest;
import com.brarozo.sureportal.models.task.InformationTaskItemAssignRequest;
import com.brarozo.sureportal.models.task.MoveProjectToFolderRequest;
import com.brarozo.sureportal.models.task.ProcessTaskItemRequest;
import com.brarozo.sureportal.models.task.RevokeAssignRequest;
import com.brarozo.sureportal.models.task.SearchTaskRequest;
import com.brarozo.sureportal.models.task.UpdateProjectRequest;
import com.brarozo.sureportal.models.task.UpdateTaskItemAssignRequest;
import com.brarozo.sureportal.models.task.UpdateTaskItemRequest;
import com.brarozo.sureportal.models.taskv2.AppraiseTaskRequest;
import com.brarozo.sureportal.models.taskv2.CreateCommentRequest;
import com.brarozo.sureportal.models.taskv2.DeleteDocumentRequest;
import com.brarozo.sureportal.models.taskv2.DeleteTaskRequest;
import com.brarozo.sureportal.models.taskv2.FetchMyTaskRequest;
import com.brarozo.sureportal.models.taskv2.FinishChildTaskRequest;
import com.brarozo.sureportal.models.taskv2.GetCommentByTaskItemRequest;
import com.brarozo.sureportal.models.taskv2.GetListProjectRequest;
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterRequest;
import com.brarozo.sureportal.models.taskv2.GetTaskItemByProccessAndProjectRequest;
import com.brarozo.sureportal.models.taskv2.GetTaskItemByStatusAndProjectRequest;
import com.brarozo.sureportal.models.taskv2.InforTaskInActionRequest;
import com.brarozo.sureportal.models.taskv2.MainProjectActionRequest;
import com.brarozo.sureportal.models.taskv2.MainTaskItemActionRequest;
import com.brarozo.sureportal.models.taskv2.ModifyTrackingDocumentPlanningRequest;
import com.brarozo.sureportal.models.taskv2.MoveTaskActionRequest;
import com.brarozo.sureportal.models.taskv2.OpenEditTaskItemRequest;
import com.brarozo.sureportal.models.taskv2.PostAppraiseTaskRequest;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningRequest;
import com.brarozo.sureportal.models.taskv2.PostCreateProjectFolder;
import com.brarozo.sureportal.models.taskv2.PostModifyTrackingDocumentPlanningRequest;
import com.brarozo.sureportal.models.taskv2.PostMoveToPrivateFolderRequest;
import com.brarozo.sureportal.models.taskv2.PostRevokeTrackingDocumentRequest;
import com.brarozo.sureportal.models.taskv2.PostTrackingDocumentPlanningRequest;
import com.brarozo.sureportal.models.taskv2.ProcessProjectRequest;
import com.brarozo.sureportal.models.taskv2.ProcessTaskRequest;
import com.brarozo.sureportal.models.taskv2.ProcessTaskToTrackingDocumentRequest;
import com.brarozo.sureportal.models.taskv2.ProjectHistoriesRequest;
import com.brarozo.sureportal.models.taskv2.RenderProjectRequest;
import com.brarozo.sureportal.models.taskv2.RenderProjectTaskRequest;
import com.brarozo.sureportal.models.taskv2.ReportProjectRequest;
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentRequest;
import com.brarozo.sureportal.models.taskv2.SaveTaskCategoriesRequest;
import com.brarozo.sureportal.models.taskv2.TaskHistoriesRequest;
import com.brarozo.sureportal.models.taskv2.TrackingWorkflowDocumentRequest;
import com.brarozo.sureportal.models.taskv2.UploadDocumentAttachmentRequest;
import com.brarozo.sureportal.models.taskv2.UserInProjectRequest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SurePortalApi {

    /**
     * Account
     */
    //Đăng nhập
    @POST("LoginAccount")
    Observable<EncryptedResponeModel> loginAccount(@Body LoginRequestModel loginRequestModel);

    //Đăng xuất
    @POST("LogoutAccount")
    Observable<EncryptedResponeModel> logoutAccount();

    //Đổi mật khẩu
    @POST("ChangePasswordAccount")
    Call<EncryptedResponeModel> changePassword(@Body ChangePasswordRequestModel changePasswordRequestModel);

    //Đặt lại mật khẩu
    @POST("ResetPasswordAccount")
    Call<EncryptedResponeModel> resetPassword(@Body ResetPasswordRequestModel resetPasswordRequestModel);

    //API gửi code để reset mật khẩu
    @POST("SendCodeResetPasswordAccount")
    Call<EncryptedResponeModel> forgotPassword(@Body ForgotPasswordRequestModel forgotPasswordRequestModel);

    //API cập nhật DeviceInfo
    @POST("UpdateDeviceInfo")
    Observable<EncryptedResponeModel> updateDeviceInfo(@Body UpdateDeviceInfoRequestModel updateDeviceInfoRequestModel);

    //API xóa DeviceInfo khỏi danh sách
    @POST("RemoveDeviceInfo")
    Observable<EncryptedResponeModel> removeDeviceInfo(@Body RemoveDeviceInfoRequest removeDeviceInfoRequest);

    @POST("GetConfiguration")
    Single<EncryptedResponeModel> getConfiguration();


    /**
     * Home
     */
    @POST("GetLeftNavigationCount")
    Observable<String> getLeftNavigationCount(); // Lấy thông tin hiển thị số trên thanh điều hướng

    /**
     * Takes no arguments, so nothing user-specific can come from this signature. Like every method
     * here, it returns a cold stream: nothing is sent until subscription.
     */
    @POST("GetAllLanguages")
    Observable<EncryptedResponeModel> getAllLanguages();

    //Lấy danh sách chữ ký
    @POST("GetListSignatures")
    Observable<EncryptedResponeModel> getListSignatures();

    //Lấy thông tin người dùng
    @POST("GetCurrentUserInfo")
    Single<EncryptedResponeModel> getCurrentUserInfo();

    //Lấy thông tin tất cả người dùng
    @POST("GetAllUserInfo")
    Observable<EncryptedResponeModel> getAllUserInfo();

    //Lấy khóa mã hóa
    @POST("GetEncryptKey")
    Observable<EncryptedResponeModel> getEncryptKey(@Body EncryptKeyRequestModel encryptKeyRequestModel);

    /**
     * The Observable is cold, so each subscription sends a fresh POST. Subscribing twice, for
     * example once for a view and once for a cache, hits the server twice, so share the stream if
     * one response must feed several consumers.
     */
    @POST("GetActiveModules")
    Observable<EncryptedResponeModel> getActiveModules();

    /**
     * UpdateResource and GetResource below are paired by path, but their request types come from
     * different model packages (home and login), so they are independent classes. Both replies are
     * only converted into EncryptedResponeModel.
     */
    @POST("UpdateResource")
    Observable<EncryptedResponeModel> updateResource(@Body UpdateResourceRequest model);

    /**
     * Read side of the resource pair; the reply shape is the shared wrapper, so any
     * resource-specific decoding is the caller's job.
     */
    @POST("GetResource")
    Observable<EncryptedResponeModel> getResource(@Body GetResourceRequest model);

    /**
     * Neither parameters nor body. Because the return type is the converted body and not a
     * Retrofit Response, response headers and status are not reachable here; whatever the server
     * sends must be read from inside EncryptedResponeModel.
     */
    @POST("GetOauthLink")
    Observable<EncryptedResponeModel> getOauthLink();

    @POST("TranslateText")
    Observable<EncryptedResponeModel> translateText(@Body TranslateTextRequest translateTextRequest);

    //lấy nội dung dashboard
    @POST("GetListTopNewDocument")
    Observable<EncryptedResponeModel> getListTopNewDocument(@Body ListTopNewDocumentRequestModel listTopNewDocumentRequestModel);

    /**
     * Unlike GetListTopNewDocument just above, this dashboard call sends no request model, so the
     * client cannot narrow its result.
     */
    @POST("GetListImportantDocument")
    Observable<EncryptedResponeModel> getListImportantDocument();


    //lấy nội dung dashboard
    @POST("GetListFilterDocument")
    Observable<EncryptedResponeModel> getListFilterDocuments(@Body ListFilterDocumentsRequestModel listFilterDocumentsRequestModel);


    /**
     * Failures at the HTTP level, such as a non-2xx status, reach the subscriber as onError
     * carrying an HttpException rather than as an emitted wrapper. Only a successful reply is
     * converted and emitted.
     */
    @POST("GetNextWorkFlowStep")
    Observable<EncryptedResponeModel> getNextWorkFlowStep(@Body GetNextWorkFlowStepRequest getNextWorkFlowStepRequest);

    /**
     * Both this request type and the one for GetNextWorkFlowStep come from the assign model
     * package. The two calls are independent, and this interface enforces no order between them.
     */
    @POST("GetNumDayProcess")
    Observable<EncryptedResponeModel> getNumDayProcess(@Body NumDayProcessRequest numDayProcessRequest);

    /**
     * Takes a filter request, whereas the GetListTreeUserDepartmentType method next takes none.
     * The two are separate paths, and nothing here merges their results.
     */
    @POST("GetListFilterTreeUserDepartment")
    Observable<EncryptedResponeModel> getListFilterTreeUserDepartment(@Body ListFilterTreeUserDepartmentRequest listFilterTreeUserDepartmentRequest);

    /**
     * Parameterless lookup. Nothing caches the cold Observable, so every screen that subscribes
     * repeats the POST.
     */
    @POST("GetListTreeUserDepartmentType")
    Observable<EncryptedResponeModel> getListTreeUserDepartmentType();

    //lấy nội dung dashboard
    @POST("GetListChartCountDashBoard")
    Observable<EncryptedResponeModel> getListChartCountDashBoard(@Body ListChartCountDashBoardRequestModel listChartCountDashBoardRequestModel);

    //lấy nội dung dashboard
    @POST("GetListChartLineDashBoard")
    Observable<EncryptedResponeModel> getListChartLineDashBoard(@Body ListChartLineDashBoardRequestModel listChartLineDashBoardRequestModel);

    /**
     * The only tracking lookup in this group that takes a body. The Status, Achievement,
     * Accomplishment, DelegationToUser, Type and Rating calls below are parameterless and return
     * the same wrapper type, so the caller tells their replies apart only by which method it
     * called.
     */
    @POST("GetListTrackingForUser")
    Observable<EncryptedResponeModel> getListTrackingForUser(@Body ListTrackingForUserRequest listTrackingForUserRequest);

    /**
     * Sends an empty POST body and emits one wrapper per subscription; decoding the list inside it
     * is up to the caller.
     */
    @POST("GetListTrackingStatus")
    Observable<EncryptedResponeModel> getListTrackingStatus();

    /**
     * Same shape as the status lookup above: empty body, one wrapper per subscription.
     */
    @POST("GetListTrackingAchievement")
    Observable<EncryptedResponeModel> getListTrackingAchievement();

    /**
     * The name is close to GetListTrackingAchievement, but the path is distinct, so swapping the
     * two methods changes which server route is hit.
     */
    @POST("GetListTrackingAccomplishment")
    Observable<EncryptedResponeModel> getListTrackingAccomplishment();

    /**
     * Reads delegations without input. Changes to delegations go through AddUserDelegation,
     * UpdateUserDelegation and RemoveUserDelegation near the end, which return the same wrapper
     * type.
     */
    @POST("GetListDelegationToUser")
    Observable<EncryptedResponeModel> getListDelegationToUser();

    /**
     * Another parameterless tracking lookup returning the shared wrapper.
     */
    @POST("GetListTrackingType")
    Observable<EncryptedResponeModel> getListTrackingType();

    /**
     * Last of the parameterless tracking lookups; like the others, it sends a zero-length POST
     * body.
     */
    @POST("GetListTrackingRating")
    Observable<EncryptedResponeModel> getListTrackingRating();

    /**
     * Thông báo
     */
    //API lấy danh sách thông báo của người dùng hiện tại
    @POST("GetListNotification")
    Observable<EncryptedResponeModel> getListNotification();
    //API cập nhật thông báo cho trạng thái đã đọc
    @POST("UpdateNotification")
    Observable<EncryptedResponeModel> updateNotification(@Body UpdateNotificationRequest updateNotificationRequest);
    //API cập nhật nhiều thông báo cho trạng thái đã đọc
    @POST("UpdateMultiNotifications")
    Observable<EncryptedResponeModel> updateMultiNotifications(@Body UpdateMultiNotificationsRequest updateMultiNotificationsRequest);

    /**
     * Văn bản
     */
    //Thêm bình luận của người dùng
    @POST("AddComment")
    Observable<EncryptedResponeModel> addComment(@Body AddCommentRequestModel addCommentRequestModel);
    //lấy danh sách bình luận của người dùng
    @POST("GetListComment")
    Observable<EncryptedResponeModel> getListComment(@Body CommentRequestModel commentRequestModel);
    //lấy bình luận
    @POST("GetComment")
    Observable<EncryptedResponeModel> getComment(@Body GetCommentRequestModel getCommentRequestModel);

    /**
     * Công văn
     */

    @POST("GetListTreeFilterDocument")
    Observable<EncryptedResponeModel> getTreeFilter(@Body TreeFilterRequestModel treeFilterRequestModel);


    /**
     * The method name says Info while the path is GetDocument. The annotation string, not the Java
     * name, decides the URL, so renaming the method leaves the request unchanged while editing the
     * string does not.
     */
    @POST("GetDocument")
    Observable<EncryptedResponeModel> getInfoDocument(@Body InfoDocumentRequestModel infoDocumentRequestModel);

    /**
     * Has its own history request type. GetListTrackingWorkflowDocument near the end takes
     * ProcessHistoryTrackingRequest instead, so the two history calls cannot be given each other's
     * models at compile time.
     */
    @POST("GetListProcessHistoryDocument")
    Observable<EncryptedResponeModel> getListProcessHistoryDocument(@Body GetListProcessHistoryDocumentRequest getListProcessHistoryDocumentRequest);


    /**
     * Request type from the assign package; the result is the shared wrapper.
     */
    @POST("GetListCategorizeTracking")
    Observable<EncryptedResponeModel> getListCategorizeTracking(@Body ListCategorizeTrackingRequest listCategorizeTrackingRequest);


    /**
     * Reads assignment info for a document. The write side is assignTrackingDocument, which posts
     * to AssignListTrackingDocument rather than to a path matching its method name.
     */
    @POST("GetAssignTrackingInfoDocument")
    Observable<EncryptedResponeModel> getAssignTrackingInfoDocument(@Body AssignTrackingInfoDocumentRequest assignTrackingInfoDocumentRequest);




    //bỏ theo dõi
    @POST("UnFollowDocument")
    Observable<EncryptedResponeModel> unFollowDocument(@Body FollowDocumentRequest followDocumentRequest);
    //Theo dõi
    @POST("FollowDocument")
    Observable<EncryptedResponeModel> followDocument(@Body FollowDocumentRequest followDocumentRequest);

    /**
     * The child and top-level tracking lists use different request models and paths, so passing
     * one model to the other method does not compile, which keeps each pairing fixed.
     */
    @POST("GetListChildTrackingDocument")
    Observable<EncryptedResponeModel> getListChildTrackingDocument(@Body GetListChildTrackingDocumentRequestModel getListChildTrackingDocumentRequestModel);

    /**
     * Top-level counterpart of GetListChildTrackingDocument above, with its own request model.
     */
    @POST("GetListTrackingDocument")
    Observable<EncryptedResponeModel> getListTrackingDocument(@Body GetListTrackingDocumentRequestModel getListTrackingDocumentRequestModel);

    //Trả về
    @POST("ReturnDocument")
    Observable<EncryptedResponeModel> returnDocument(@Body ReturnDocumentRequest returnDocumentRequest);

    //Duyệt văn bản
    @POST("ApproveDocument")
    Observable<EncryptedResponeModel> approveDocument(@Body ApproveDocumentRequest approveDocumentRequest);

    //Xử lý văn bản
    @POST("ProcessTrackingDocument")
    Observable<EncryptedResponeModel> processTrackingDocument(@Body ProcessTrackingDocumentRequest processTrackingDocumentRequest);

    // nút hoàn thành
    @POST("FinishDocument")
    Observable<EncryptedResponeModel> finishDocument(@Body FinishDocumentRequest finishDocumentRequest);

    /**
     * Generic status change for a document. FinishDocument just above is a separate path with a
     * different body type, so the two are not interchangeable.
     */
    @POST("UpdateStatusDocument")
    Observable<EncryptedResponeModel> updateStatusDocument(@Body UpdateStatusDocumentRequest updateStatusDocumentRequest);

    //Đánh giá xin gia hạn
    @POST("AppraiseExtendTrackingDocument")
    Observable<EncryptedResponeModel> appraiseExtendTrackingDocument(@Body AppraiseTrackingDocumentRequest appraiseTrackingDocumentRequest);
    //Tạo đánh giá
    @POST("AppraiseTrackingDocument")
    Observable<EncryptedResponeModel> appraiseTrackingDocument(@Body AppraiseTrackingDocumentRequest appraiseTrackingDocumentRequest);
    //Lấy danh sách đánh giá
    @POST("GetListAppraiseTrackingDocument")
    Observable<EncryptedResponeModel> getListAppraiseTrackingDocument(@Body ListAppraiseTrackingDocumentRequest listAppraiseTrackingDocumentRequest);

    //Lấy danh sách xin gia hạn
    @POST("GetListAppraiseExtendTrackingDocument")
    Observable<EncryptedResponeModel> getListAppraiseExtendTrackingDocument(@Body ListAppraiseTrackingDocumentRequest listAppraiseTrackingDocumentRequest);


    //Lấy danh sách chuyển văn bản
    @POST("GetListTransferViewDocument")
    Observable<EncryptedResponeModel> getListTransferViewDocument(@Body GetListTransferViewDocumentRequest getListTransferViewDocumentRequest);


    /**
     * The whole task request model is the body. The reply uses the same wrapper as the document
     * actions around it, unlike most task calls further down, which return raw text.
     */
    @POST("CreateTask")
    Observable<EncryptedResponeModel> createTask(@Body CreateTaskRequest createTaskRequest);// Tạo tác vụ
    //Phân việc
    @POST("AssignListTrackingDocument")
    Observable<EncryptedResponeModel> assignTrackingDocument(@Body AssignTrackingDocumentRequest assignTrackingDocumentRequest);


    //Trình ký
    @POST("ApproveCADocument")
    Observable<EncryptedResponeModel> approveCADocument(@Body ApproveCADocumentRequest approveCADocumentRequest);

    /**
     * Quản lý công việc
     */
    //API lấy danh sách công việc theo người gửi
    @POST("GetListAssignByUser")
    Observable<String> getListAssignByUser(@Body GetListAppraiseByUserRequest getListAppraiseByUserRequest);//Người gửi

    //API lấy danh sách công việc theo người xử lý
    @POST("GetListProcessByUser")
    Observable<String> getListProcessByUser(@Body GetListProcessByUserRequest getListProcessByUserRequest);//Người xử lý

    //API lấy danh sách công việc theo người bình đánh giá
    @POST("GetListAppraiseByUser")
    Observable<String> getListAppraiseByUser(@Body GetListAppraiseByUserRequest getListAppraiseByUserRequest);//Người bình đánh giá

    //API lấy danh sách xin gia hạn theo người đánh giá
    @POST("GetListAppraiseExtendByUser")
    Observable<String> getListAppraiseExtendByUser(@Body GetListAppraiseByUserRequest getListAppraiseByUserRequest);

    //API lấy cây lọc
    @POST("GetListTreeFilter")
    Observable<String> getListTreeFilter(@Body GetListTreeFilterRequest getListTreeFilterRequest);

    //API lấy danh sách công việc theo người duyệt cho phép luân chuyển
    @POST("GetListApproveReturnedTask")
    Observable<String> getListApproveReturnedTask(@Body GetListAppraiseByUserRequest getListAppraiseByUserRequest);//Người duyệt cho phép luân chuyển

    //API lấy danh sách yêu cầu thu hồi
    @POST("GetListAssignRevoke")
    Observable<String> getListAssignRevoke(@Body GetListAssignRevokeRequest getListAssignRevokeRequest);

    //API thu hồi yêu cầu
    @POST("RevokeAssign")
    Observable<String> revokeAssign(@Body RevokeAssignRequest revokeAssignRequest);//Thu hồi yêu cầu

    //API lấy Thông tin các tác vụ
    @POST("GetFlatTaskItem")
    Observable<String> getFlatTaskItem(@Body GetTaskItemFlatRequest getTaskItemFlatRequest);

    //API lấy lịch sử quy trình
    @POST("GetTaskHistory")
    Observable<String> getTaskHistory(@Body GetTaskHistoryRequest getTaskHistoryRequest);

    //API lấy thông tin chi tiết công việc
    @POST("GetTaskItem")
    Observable<String> getTaskItem(@Body GetTaskItemRequest getTaskItemRequest);

    //API tạo mới bình luận
    @POST("CreateComment")
    Observable<String> createComment(@Body CreateCommentRequest createCommentRequest);

    /**
     * From here on, most calls return Observable<String>: the raw response body is handed back
     * unparsed. This needs the Retrofit instance to have a converter able to produce String, and
     * each caller must parse the text itself.
     */
    @POST("GetSchedules")
    Observable<String> getSchedules(@Body GetSchedulesRequest getSchedulesRequest);

    /**
     * Singular GetSchedule versus plural GetSchedules above; the paths differ by one letter, so a
     * slip in either string silently targets the other route.
     */
    @POST("GetSchedule")
    Observable<String> getSchedule(@Body GetScheduleRequest getScheduleRequest);

    /**
     * The reply text is returned as is. Only HTTP-level failures become onError, so any success or
     * failure flag carried inside the body must be checked by the caller.
     */
    @POST("DeleteSchedule")
    Observable<String> deleteSchedule(@Body DeleteScheduleRequest deleteScheduleRequest);

    /**
     * AddSchedule and UpdateSchedule below send the same AddScheduleRequest type, so only the path
     * decides whether the server adds or updates.
     */
    @POST("AddSchedule")
    Observable<String> addSchedule(@Body AddScheduleRequest addScheduleRequest);

    /**
     * Shares its body type with addSchedule; calling the wrong one of the two with the same model
     * changes the operation without any compile error.
     */
    @POST("UpdateSchedule")
    Observable<String> updateSchedule(@Body AddScheduleRequest addScheduleRequest);

    /**
     * Posts to GetListTreeFilter with no body. The same path is used by getListTreeFilter,
     * getListTreeFilterDocumentLibrary and getListTreeFilterTask, so on one Retrofit instance all
     * four reach the same URL and differ only in Java name and body.
     */
    @POST("GetListTreeFilter")
    Observable<String> getListTreeFilterSchedule();

    /**
     * The request model selects the schedule type; the reply is raw text.
     */
    @POST("GetAssignmentsByScheduleType")
    Observable<String> getAssignmentsByScheduleType(@Body GetAssignmentsByScheduleTypeRequest getAssignmentsByScheduleTypeRequest);

    /**
     * Mail sync is started by a single POST. The Observable completes after its one response, so
     * any later progress of the sync is not visible through it.
     */
    @POST("SyncMail")
    Observable<String> syncMail(@Body SyncMailRequest syncMailRequest);

    /**
     * Same path as getCurrentUserDepartments further down. Both send an empty body and return raw
     * text, so on one Retrofit instance they differ only in name.
     */
    @POST("GetCurrentUserDepartments")
    Observable<String> getCurrentUserDepartmentsSchedule();

    /**
     * Duplicates the GetLocations path of getLocations in the stationery group; both are
     * parameterless.
     */
    @POST("GetLocations")
    Observable<String> getLocationsSchedule();

    /**
     * Register room
     */
    @POST("GetRoom")
    Observable<String> getRoom(@Body ARoomRequest model);

    /**
     * The single-room lookup, getRoom just above, takes ARoomRequest; this list call takes
     * RoomRequest, a different model.
     */
    @POST("GetRooms")
    Observable<String> getListRooms(@Body RoomRequest model);

    /**
     * GetBookings is also the path of getVehicleBookings. From this interface, the only difference
     * is the body type: SearchBookingModel here, VehicleBookingsRequest there.
     */
    @POST("GetBookings")
    Observable<String> getBookings(@Body SearchBookingModel model);

    /**
     * Room registration posts to CreateBooking, the same path createBookingVehicle uses with
     * CreateBookingRequest. The Booking model passed here is the entire body.
     */
    @POST("CreateBooking")
    Observable<String> registerRoom(@Body Booking model);

    /**
     * updateBooking is overloaded: this version takes Booking, the vehicle version takes
     * VehicleActionBookingRequest, and both post to UpdateBooking. Java picks the overload from
     * the argument's static type, so a call with a literal null does not compile because it is
     * ambiguous.
     */
    @POST("UpdateBooking")
    Observable<String> updateBooking(@Body Booking model);

    /**
     * Overloaded with getBooking(VehicleBookingRequest); both hit GetBooking, and the argument's
     * compile-time type chooses which declaration, and so which body, is used.
     */
    @POST("GetBooking")
    Observable<String> getBooking(@Body GetBookingRequest model);

    /**
     * The method name refers to room charts, while the path is the generic GetCharts.
     */
    @POST("GetCharts")
    Observable<String> getRegisterRoomChart(@Body RegisterRoomChartRequest model);

    /**
     * ApproveBooking is reached by this ActionBookingRequest overload and by a
     * VehicleActionBookingRequest overload. The approve, delete, author delete, reject and return
     * room actions all reuse ActionBookingRequest, so among them the path alone selects the
     * action.
     */
    @POST("ApproveBooking")
    Observable<String> approveBooking(@Body ActionBookingRequest model);

    /**
     * Room bookings have two delete routes: DeleteBooking here and AuthorDeleteBooking next. Both
     * take the same model, so the method chosen decides which route the server sees.
     */
    @POST("DeleteBooking")
    Observable<String> deleteBooking(@Body ActionBookingRequest model);

    /**
     * Same body type as deleteBooking; only the path differs.
     */
    @POST("AuthorDeleteBooking")
    Observable<String> authorDeleteBooking(@Body ActionBookingRequest model);

    /**
     * Overloaded like approveBooking, with a vehicle counterpart on the same path.
     */
    @POST("RejectBooking")
    Observable<String> rejectBooking(@Body ActionBookingRequest model);

    /**
     * Unlike its neighbours, the method name begins with a capital letter; it is still an ordinary
     * interface method, called as IsBookingValid. The validity answer arrives as raw text that the
     * caller must interpret.
     */
    @POST("IsBookingValid")
    Observable<String> IsBookingValid(@Body BookingValidRequest model);

    /**
     * Last of the room actions sharing ActionBookingRequest; it has no vehicle overload.
     */
    @POST("ReturnBooking")
    Observable<String> returnBooking(@Body ActionBookingRequest model);

    /**
     * register vehicle
     */
    @POST("GetVehicleType")
    Observable<String> getVehicleType(@Body VehicleTypeRequest model);

    /**
     * Takes VehicleByTypeRequest. getDriversByVehicleType below is the driver-side lookup, with
     * its own request type.
     */
    @POST("GetVehiclesByType")
    Observable<String> getVehiclesByType(@Body VehicleByTypeRequest model);

    /**
     * getDrivers below is the parameterless variant of this driver lookup.
     */
    @POST("GetDriversByVehicleType")
    Observable<String> getDriversByVehicleType(@Body DriverByTypeRequest model);

    /**
     * Sends an empty body, so it carries no type selector the way getDriversByVehicleType does.
     */
    @POST("GetDrivers")
    Observable<String> getDrivers();

    /**
     * The method is named checkVehicleExist, but the path is IsAvailableVehicleAndDriver; the
     * reply is raw text the caller must interpret.
     */
    @POST("IsAvailableVehicleAndDriver")
    Observable<String> checkVehicleExist(@Body CheckVehicleRequest model);

    /**
     * Shares the CreateBooking path with registerRoom; here CreateBookingRequest, not Booking, is
     * the body.
     */
    @POST("CreateBooking")
    Observable<String> createBookingVehicle(@Body CreateBookingRequest model);

    /**
     * Same GetBookings path as getBookings, with the vehicle request model.
     */
    @POST("GetBookings")
    Observable<String> getVehicleBookings(@Body VehicleBookingsRequest model);

    /**
     * Vehicle overload of getBooking. A caller holding a GetBookingRequest reaches the room
     * version instead, though the URL path is identical.
     */
    @POST("GetBooking")
    Observable<String> getBooking(@Body VehicleBookingRequest model);

    /**
     * Vehicle overload of approveBooking. The extend, arrange, check-in and check-out actions near
     * the end also take VehicleActionBookingRequest, each on its own path.
     */
    @POST("ApproveBooking")
    Observable<String> approveBooking(@Body VehicleActionBookingRequest model);

    /**
     * Vehicle overload of deleteBooking; no vehicle counterpart of AuthorDeleteBooking is
     * declared.
     */
    @POST("DeleteBooking")
    Observable<String> deleteBooking(@Body VehicleActionBookingRequest model);

    /**
     * Vehicle overload of rejectBooking, sharing the RejectBooking path.
     */
    @POST("RejectBooking")
    Observable<String> rejectBooking(@Body VehicleActionBookingRequest model);

    /**
     * Vehicle overload of updateBooking. Here the update is sent as an action request rather than
     * as a full Booking model.
     */
    @POST("UpdateBooking")
    Observable<String> updateBooking(@Body VehicleActionBookingRequest model);


    /**
     * Duplicate of getCurrentUserDepartmentsSchedule; both post to GetCurrentUserDepartments with
     * no body and return raw text.
     */
    @POST("GetCurrentUserDepartments")
    Observable<String> getCurrentUserDepartments();

    /**
     * Parameterless organisation list returned as raw text.
     */
    @POST("GetOrgs")
    Observable<String> getOrgs();

    /**
     * The method is named getListDepartments while the path is GetDepartments.
     */
    @POST("GetDepartments")
    Observable<String> getListDepartments();

    //API lấy danh sách công việc theo văn bản
    @POST("document-task")
    Observable<String> documentTask(@Body DocumentTaskRequest documentTaskRequest);

    //API tạo công việc theo document-task
    @POST("crud-document")
    Observable<String> crudDocument(@Body CrudDocumentRequest crudDocumentRequest);

    //API Lấy mẫu luồng công việc
    @POST("get-workflow-template")
    Observable<String> getWorkflowTemplate(@Body GetWorkflowTemplateRequest getWorkflowTemplateRequest);

    //API Lấy danh sách luồng công việc
    @POST("GetWorkflowList")
    Observable<String> getWorkflowList();

    //API Lấy danh sách người dùng trong luồng công việc
    @POST("get-workflow-template-ca-signers")
    Observable<String> getWorkflowTemplateCaSigners(@Body GetWorkflowTemplateModel getWorkflowTemplateModel);

    //API Đếm số tác vụ theo trạng thái
    @POST("count-documents-by-status")
    Observable<String> countDocumentsByStatus(@Body CountDocumentsByStatusRequest request);

    //API Lấy danh sách công văn nhận/ gửi/ xử lý
    @POST("paginate-documents")
    Observable<String> getPaginateDocuments(@Body PaginateDocumentsRequestModel request);

    //API Lấy danh sách combox mức độ văn bản
    @POST("get-document-levels")
    Observable<String> getDocumentLevels();

    //API Lấy danh sách combox nhóm văn bản
    @POST("get-document-sets")
    Observable<String> getDocumentSets(@Body BSRequestModel request);

    //API Lấy chữ viết tắt cho sổ văn bản
    @POST("get-book-number")
    Observable<String> getBookNumber(@Body GetBookNumberRequest request);

    //API Lấy danh sách sổ văn bản
    @POST("get-book-document-types")
    Observable<String> getBookDocumentTypes(@Body BSRequestModel request);

    //API Lấy sổ văn bản của phòng ban
    @POST("get-department-books")
    Observable<String> getDepartmentBooks(@Body BSRequestModel request);

    //API Lấy danh sách phòng ban có sổ văn bản (kèm lựa chọn tất cả)
    @POST("get-departments-has-books-with-all-option")
    Observable<String> getDepartmentsHasBooksWithAllOption();

    //approve-with-third-party-signature-action
    @POST("approve-with-third-party-signature-action")
    Observable<String> approveWithThirdPartySignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    //check-otp
    @POST("check-otp")
    Observable<String> checkOtp(@Body CheckOtpRequest request);

    //approve-action
    @POST("approve-action")
    Observable<String> approveAction(@Body ApproveActionRequest request);

    //forward-action
    @POST("forward-action")
    Observable<String> forwardAction(@Body ForwardActionRequest request);

    //move-file
    @POST("move-file")
    Observable<String> moveFile(@Body MoveFileRequest request);

    //reject-action
    @POST("reject-action")
    Observable<String> rejectAction(@Body ApproveActionRequest request);

    //return-action
    @POST("return-action")
    Observable<String> returnAction(@Body ReturnActionRequest request);

    //approve-with-server-signature-action
    @POST("approve-with-server-signature-action")
    Observable<String> approveWithSignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    //assign-action
    @POST("assign-action")
    Observable<String> assignAction(@Body AssignActionRequest request);

   //delete-action
    @POST("delete-action")
    Observable<String> deleteAction(@Body DeleteActionRequest request);

   //revoke-action
    @POST("revoke-action")
    Observable<String> revokeAction(@Body ApproveActionRequest request);

   //resend-document
    @POST("resend-document")
    Observable<String> resendDocument(@Body ResendDocumentRequest request);

  //get page image by attachment ID
    @POST("get-page-image-by-attachment-id")
    Observable<String> getPageImageByAttachmentId(@Body GetPageImageByAttachmentIdRequest request);

    //get-page-image, BODY: GetPageImageRequest
    @POST("get-page-image")
    Observable<String> getPageImage(@Body GetPageImageRequest request);

    //get-page-image-contract
    @POST("get-page-image-contract")
    Observable<String> getPageImageContract(@Body GetPageImageRequest request);

    //get-histories
    @POST("get-histories")
    Observable<String> getHistories(@Body GetAnnexesRequest request);

    //get-histories-with-revision
    @POST("get-histories-with-revision")
    Observable<String> getHistoriesWithRevision(@Body GetAnnexesRequest request);

    //supplement-action
    @POST("supplement-action")
    Observable<String> supplementAction(@Body SupplementActionRequest request);

    //handle-action
    @POST("handle-action")
    Observable<String> handleAction(@Body SupplementActionRequest request);

    //get-attachments-is-sign-ca
    @POST("get-attachments-is-sign-ca")
    Observable<String> getAttachmentsIsSignCa(@Body BSRequestModel request);

    //Lấy danh sách phụ lục
    @POST("get-annexes")
    Observable<String> getAnnexes(@Body GetAnnexesRequest request);

    //Lấy danh sách phụ lục theo lịch sử
    @POST("get-annexes-by-history")
    Observable<String> getAnnexesByHistory(@Body GetAnnexesByHistoryRequest request);

    //Lấy tất cả danh sách lựa chọn phần ký
    @POST("get-sign-areas")
    Observable<String> getSignAreas(@Body GetSignAreasRequest request);

    /**
     * Path GetDocumentMenuLevelTop2 is mapped to getTopMenu; there is no body, and the reply is
     * raw text.
     */
    @POST("GetDocumentMenuLevelTop2")
    Observable<String> getTopMenu();

    /**
     * Detail lookup with its own DocumentDetailRequest, on a kebab-case path like the business
     * workflow calls above. The path string is sent exactly as written, including case and
     * hyphens.
     */
    @POST("document-detail")
    Observable<String> getDocumentDetail(@Body DocumentDetailRequest model);

    /**
     * Parameterless left-menu fetch. GetLeftNavigationCount near the top is a different path, also
     * returning raw text.
     */
    @POST("left-menu")
    Observable<String> getLeftMenu();

    /**
     * The plural get-workflow-templates takes BSRequestModel, while the singular
     * get-workflow-template above takes GetWorkflowTemplateRequest; they are separate routes.
     */
    @POST("get-workflow-templates")
    Observable<String> getWorkflowTemplates(@Body BSRequestModel request);

    /**
     * Takes GetAnnexesRequest, the same body type as getAnnexes, getHistories and
     * getHistoriesWithRevision, so one request object can be posted to any of them.
     */
    @POST("get-workflow-steps")
    Observable<String> getWorkflowSteps(@Body GetAnnexesRequest request);

    /**
     * Another user of the shared BSRequestModel. Many endpoints take that model, so a change to it
     * affects the body of every one of them.
     */
    @POST("get-steps-to-return")
    Observable<String> getStepsToReturn(@Body BSRequestModel request);


    /**
     * Tác vụ
     */

    //API Lấy tất cả báo cáo
    @POST("GetAllReport")
    Observable<String> getAllReport();

    //API Lấy tất cả độ ưu tiên dự án
    @POST("GetAllProjectPriority")
    Observable<String> getAllProjectPriority();

    //API Lấy tất cả danh mục dự án
    @POST("GetAllOfProjectCategories")
    Observable<String> getAllOfProjectCategories();

    //API Tạo dự án
    @POST("CreateProject")
    Observable<String> createProject(@Body CreateProjectRequest request);

    //API Lấy danh sách người dùng theo phòng ban
    @POST("GetListUserByDeptID")
    Observable<EncryptedResponeModel> getListUserByDeptID(@Body ListUserByDeptIDRequest listUserByDeptIDRequest);


    /**
     * Đơn vị
     */

    //API Lấy danh sách loại tác vụ
    @POST("GetListTaskItemCategory")
    Observable<String> getListTaskItemCategory();

    //API Lấy danh sách user
    @POST("GetUserInfos")
    Observable<String> getUserAssign();

    /**
     * Tạo mới công việc
     */
    //API Lấy  danh mục công việc
    @POST("GetTaskItemAllCategory")
    Observable<String> getTaskItemAllCategory();

    //API Upload File
    @POST("UploadFile")
    Observable<EncryptedResponeModel> uploadFile(@Body UploadFileRequest request);


    /**
     * Task fetch returning raw text; the request type comes from the task v2 model package.
     */
    @POST("FetchMyTask")
    Observable<String> fetchMyTask(@Body FetchMyTaskRequest request);

    /**
     * Fetches one project by GetProjectRequest. The paged, filtered list is
     * getProjectWithFilterPaging further down, which returns a Single instead.
     */
    @POST("GetProject")
    Observable<String> getProject(@Body GetProjectRequest request);

    /**
     * The path matches the request class name letter for letter, and the string is what is sent,
     * so editing its spelling changes the URL.
     */
    @POST("GetTaskItemByProccessAndProject")
    Observable<String> getTaskItemByProccessAndProject(@Body GetTaskItemByProccessAndProjectRequest request);

    /**
     * Sibling of the lookup above that selects by status instead; each has its own request type
     * and path.
     */
    @POST("GetTaskItemByStatusAndProject")
    Observable<String> getTaskItemByStatusAndProject(
            @Body GetTaskItemByStatusAndProjectRequest request);


    /**
     * UploadDocumentAttachment and UploadAssignTaskAttachment below send
     * UploadDocumentAttachmentRequest as an ordinary body, not as multipart parts, because no
     * multipart annotation is present. Any file content must already sit inside the model in a
     * form the converter can write.
     */
    @POST("UploadDocumentAttachment")
    Observable<String> uploadDocumentAttachment(
            @Body UploadDocumentAttachmentRequest request);

    /**
     * Same body type as uploadDocumentAttachment; only the path differs.
     */
    @POST("UploadAssignTaskAttachment")
    Observable<String> uploadAssignTaskAttachment(@Body UploadDocumentAttachmentRequest request);

    //API Lấy danh sách dự án
    @POST("GetListProject")
    Observable<String> getListProject(@Body GetListProjectRequest request);

    //API Lấy công việc hiện tại
    @POST("GetCurrentTask")
    Observable<String> getCurrentTask();

    //API Thực hiện tác vụ
    @POST("MainProjectAction")
    Observable<String> mainProjectAction(@Body MainProjectActionRequest request);

    //API Hoàn thành tác vụ con
    @POST("FinishChildTask")
    Observable<String> finishChildTask(@Body FinishChildTaskRequest request);

    //API Lấy danh sách bình luận theo công việc
    @POST("GetCommentByTaskItem")
    Observable<String> getCommentByTaskItem(@Body GetCommentByTaskItemRequest request);

    /**
     * Raw-text lookup on the InforTaskInAction path; the path string is used exactly as written.
     */
    @POST("InforTaskInAction")
    Observable<String> inforTaskInAction(@Body InforTaskInActionRequest request);

    //API Lưu danh sách
    @POST("SaveTaskCategories")
    Observable<String> saveTaskCategories(@Body SaveTaskCategoriesRequest request);

    /**
     * The stationery calls begin here: a parameterless list with a raw text reply.
     */
    @POST("GetStationery")
    Observable<String> getStationery();

    /**
     * GetRegistration and GetRegistrationWithFilter below both take
     * GetRegistrationStationeryRequest, so the same request object can be posted to either path.
     */
    @POST("GetRegistration")
    Observable<String> getRegistration(@Body GetRegistrationStationeryRequest request);

    /**
     * Filter variant of getRegistration, with the same body type.
     */
    @POST("GetRegistrationWithFilter")
    Observable<String> getRegistrationWithFilter(@Body GetRegistrationStationeryRequest request);

    /**
     * Details for one stationery record, using its own request type.
     */
    @POST("GetDetails")
    Observable<String> getDetails(@Body GetDetailsStationeryRequest request);

    /**
     * Parameterless fee type list.
     */
    @POST("GetFeeTypes")
    Observable<String> getFeeTypes();

    /**
     * The path is CurrentUser, not GetCurrentUserInfo. This call returns raw text in an
     * Observable, while getCurrentUserInfo returns the wrapper model in a Single.
     */
    @POST("CurrentUser")
    Observable<String> getCurrentUserStationery();

    /**
     * Price lookup keyed by GetPriceByProductRequest. getProductByType at the end of this group
     * lists products through a different request model.
     */
    @POST("GetPriceByProduct")
    Observable<String> getPriceByProduct(@Body GetPriceByProductRequest request);

    /**
     * Same GetLocations path as getLocationsSchedule; both are parameterless.
     */
    @POST("GetLocations")
    Observable<String> getLocations();

    /**
     * Parameterless assignment list. getEditorAssignments next is the editor counterpart on its
     * own path.
     */
    @POST("GetDepartmentAssignments")
    Observable<String> getDepartmentAssignments();

    /**
     * Parameterless; the reply is raw text.
     */
    @POST("GetEditorAssignments")
    Observable<String> getEditorAssignments();

    /**
     * InsertRegistration and UpdateRegistration below take the same InsertRegistrationRequest, so
     * only the path separates creating from updating.
     */
    @POST("InsertRegistration")
    Observable<String> insertRegistration(@Body InsertRegistrationRequest request);

    /**
     * Update counterpart of insertRegistration, sharing its body type.
     */
    @POST("UpdateRegistration")
    Observable<String> updateRegistration(@Body InsertRegistrationRequest request);

    /**
     * Approval has its own ApproveRegistrationRequest, while reject and return share
     * ReturnRegistrationRequest.
     */
    @POST("ApproveRegistration")
    Observable<String> approveRegistration(@Body ApproveRegistrationRequest request);

    /**
     * Same body type as returnRegistration; the path decides between the two actions.
     */
    @POST("RejectRegistration")
    Observable<String> rejectRegistration(@Body ReturnRegistrationRequest request);

    /**
     * Return action, sharing ReturnRegistrationRequest with rejectRegistration.
     */
    @POST("ReturnRegistration")
    Observable<String> returnRegistration(@Body ReturnRegistrationRequest request);

    /**
     * Parameterless product type list.
     */
    @POST("GetProductType")
    Observable<String> getProductType();

    /**
     * Products for one type, selected through GetProductByTypeRequest.
     */
    @POST("GetProductByType")
    Observable<String> getProductByType(@Body GetProductByTypeRequest request);


    /**
     * PROCEDURE
     */
    @POST("GetPersonalSignatureInfos")
    Observable<String> getListProcedureSignature();

    /**
     * Procedure categories are fetched without input; the calls that follow narrow results through
     * request models.
     */
    @POST("GetProcedureCategories")
    Observable<String> getProcedureCategories();

    /**
     * Paged procedure list; unlike its neighbours, the path ProceduresWithPaging has no Get
     * prefix.
     */
    @POST("ProceduresWithPaging")
    Observable<String> getListProcedures(@Body ProcedureRequestModel procedureRequestModel);

    /**
     * ProcedureTypesRequestModel is shared with getProcedureWorkflowTemplatesByProcedureTypeId
     * below. The parameter name procedureRequestModel has no effect on what is sent.
     */
    @POST("GetProcedureTypesByProcedureCategoryId")
    Observable<String> getProcedureTypesByProcedureCategoryId(@Body ProcedureTypesRequestModel procedureRequestModel);

    /**
     * Shares ProcedureTypesRequestModel with the lookup above; the parameter name proceduretypeId
     * changes nothing in the request.
     */
    @POST("GetProcedureWorkflowTemplatesByProcedureTypeId")
    Observable<String> getProcedureWorkflowTemplatesByProcedureTypeId(@Body ProcedureTypesRequestModel proceduretypeId);

    /**
     * Creates a procedure; the whole AddNewProcedureRequest is the body.
     */
    @POST("AddNewProcedure")
    Observable<String> addNewProcedure(@Body AddNewProcedureRequest addNewProcedureRequest);

    /**
     * Posts a ProcedureWorkflowTemplateModel to CreatePersonalWorkflowTemplate.
     * addPersonalWorkflowTemplate near the end is a different kebab-case path with
     * AddPersonalWorkflowTemplateRequest.
     */
    @POST("CreatePersonalWorkflowTemplate")
    Observable<String> createPersonalWorkflowTemplate(@Body ProcedureWorkflowTemplateModel procedureWorkflowTemplateModel);

    /**
     * The method getDetailProcedure maps to the ProcedureDetail path.
     */
    @POST("ProcedureDetail")
    Observable<String> getDetailProcedure(@Body ProcedureDetailRequestModel procedureRequestModel);

    /**
     * The attachment, workflow, history and avatar lookups for a procedure each take their own
     * request model, so they cannot be mixed up at compile time.
     */
    @POST("ProcedureAttachment")
    Observable<String> getListProcedureAttachment(@Body ProcedureAttachmentRequestModel procedureAttachmentRequestModel);

    /**
     * Workflow lookup for a procedure, with ProcedureFlowRequestModel as the body.
     */
    @POST("ProcedureWorkflow")
    Observable<String> getListProcedureWorkFlow(@Body ProcedureFlowRequestModel procedureFlowRequestModel);

    /**
     * Workflow history lookup with ProcedureHistoryRequestModel.
     */
    @POST("ProcedureWorkflowHistory")
    Observable<String> getListProcedureHistory(@Body ProcedureHistoryRequestModel procedureHistoryRequestModel);

    /**
     * The parameter name procedureHistoryRequestModel is reused here, but its type is
     * ProcedureAvatarWorkflowRequestModel.
     */
    @POST("ProcedureAvatarInWorkflow")
    Observable<String> getProcedureAvataWorkflow(@Body ProcedureAvatarWorkflowRequestModel procedureHistoryRequestModel);

    /**
     * Approve, Audit, Reject and Return below all send ProcedureActionRequestModel to bare verb
     * paths, so each full URL depends on the base URL this interface is built with.
     */
    @POST("Approve")
    Observable<String> approveProcedure(@Body ProcedureActionRequestModel procedureActionRequestModel);

    /**
     * Same body as approveProcedure; only the path differs.
     */
    @POST("Audit")
    Observable<String> auditProcedure(@Body ProcedureActionRequestModel procedureActionRequestModel);

    /**
     * Same body as approveProcedure, on the Reject path.
     */
    @POST("Reject")
    Observable<String> rejectProcedure(@Body ProcedureActionRequestModel procedureActionRequestModel);

    /**
     * Same body as approveProcedure, on the Return path.
     */
    @POST("Return")
    Observable<String> returnProcedure(@Body ProcedureActionRequestModel procedureActionRequestModel);

    /**
     * Assign and Transfer each use a dedicated request model instead of the shared action model.
     */
    @POST("Assign")
    Observable<String> assignProcedure(@Body ProcedureAssignRequestModel procedureAssignRequestModel);

    /**
     * Transfer takes ProcedureTransferRequestModel as its whole body.
     */
    @POST("Transfer")
    Observable<String> transferProcedure(@Body ProcedureTransferRequestModel procedureTransferRequestModel);

    /**
     * A bare Delete path with DeleteProcedureRequestModel. deleteTask, deleteDocument, deleteFile
     * and deleteFolder elsewhere use other paths and models.
     */
    @POST("Delete")
    Observable<String> deleteProcedure(@Body DeleteProcedureRequestModel deleteProcedureRequestModel);


    /**
     * Folder and file listing driven by ListDocumentRequest; the document library calls start
     * here.
     */
    @POST("GetAllFolderAndFile")
    Observable<String> getAllFolderAndFile(@Body ListDocumentRequest listDocumentRequest);

    /**
     * Parameterless; returns raw text.
     */
    @POST("GetNewDocuments")
    Observable<String> getNewDigitalDocuments();

    /**
     * Paged document search on SearchDocumentWithPaging, separate from the AdvancedSearch and
     * AdvancedSearchDocument paths.
     */
    @POST("SearchDocumentWithPaging")
    Observable<String> searchRenviVel(@Body SearchRenviVelRequest searchRenviVelRequest);

    /**
     * The method searchAdvanceProcedure posts to the bare AdvancedSearch path.
     */
    @POST("AdvancedSearch")
    Observable<String> searchAdvanceProcedure(@Body AdvancedSearchProcedureRequest advancedSearchProcedureRequest);

    /**
     * Posts the task v2 TrackingWorkflowDocumentRequest and returns raw text.
     */
    @POST("TrackingWorkflowDocument")
    Observable<String> trackingWorkflowDocument(@Body TrackingWorkflowDocumentRequest trackingWorkflowDocumentRequest);

    //Gui otp
    @POST("sendOtp")
    Observable<String> sendOtp(@Body SendOtpRequest sendOtpRequest);

    /**
     * Lists users in a workflow template for digital signing. The neighbouring digital signature
     * calls each use their own path and request type.
     */
    @POST("GetListUserInWorkflowTemplateSignWithDigitalSignature")
    Observable<String> getListUserInWorkflowTemplateSignWithDigitalSignature(@Body UserInWorkflowTemplateSignWithDigitalSignatureRequest userInWorkflowTemplateSignWithDigitalSignatureRequest);

    /**
     * check-action shares ApproveActionRequest with approveAction, rejectAction and revokeAction,
     * so one request object can be posted to any of these paths.
     */
    @POST("check-action")
    Observable<String> checkAction(@Body ApproveActionRequest approveActionRequest);

    /**
     * Approval with a digital signature, carried by ProcedureDigitalSignatureRequestModel.
     */
    @POST("ApproveWithDigitalSignature")
    Observable<String> approveWithDigitalSignature(@Body ProcedureDigitalSignatureRequestModel procedureDigitalSignatureRequestModel);

    /**
     * The method checkCurrentUserProcedure posts to CheckCurrentUserSignWithDigitalSignature.
     */
    @POST("CheckCurrentUserSignWithDigitalSignature")
    Observable<String> checkCurrentUserProcedure(@Body ProcedureCheckUserRequestModel procedureCheckUserRequestModel);

    /**
     * The parameter digitalSignatureFormDataRequest has the type DigitalSignatureFileDataRequest;
     * the type, not the name, decides what is accepted.
     */
    @POST("GetApproveWithDigitalSignatureFormData")
    Observable<String> getDigitalSignatureFormData(@Body DigitalSignatureFileDataRequest digitalSignatureFormDataRequest);

    /**
     * The upload goes as an ordinary body, not multipart, since no multipart annotation is
     * present.
     */
    @POST("UploadFileDocument")
    Observable<String> uploadFileDocument(@Body UploadFileDocumentRequest uploadFileDocumentRequest);

    /**
     * Shares a document using ShareDocumentRequest as the body.
     */
    @POST("ShareDocument")
    Observable<String> shareDocument(@Body ShareDocumentRequest shareDocumentRequest);

    /**
     * EditFile and EditFolder below take the same EditFolderRequest, so one model serves both file
     * and folder edits.
     */
    @POST("EditFile")
    Observable<String> editFile(@Body EditFolderRequest editFolderRequest);

    /**
     * Folder edit, sharing EditFolderRequest with editFile.
     */
    @POST("EditFolder")
    Observable<String> editFolder(@Body EditFolderRequest editFolderRequest);

    /**
     * NewFolderRequest is the body for AddNewFolder, DeleteFile, DeleteFolder and GetFileHistory
     * below, so any change to that model reaches all four calls.
     */
    @POST("AddNewFolder")
    Observable<String> addNewFolder(@Body NewFolderRequest newFolderRequest);

    /**
     * Deletes a file with NewFolderRequest as the body.
     */
    @POST("DeleteFile")
    Observable<String> deleteFile(@Body NewFolderRequest newFolderRequest);

    /**
     * Deletes a folder; same body type as deleteFile.
     */
    @POST("DeleteFolder")
    Observable<String> deleteFolder(@Body NewFolderRequest newFolderRequest);

    /**
     * Parameterless folder list.
     */
    @POST("GetFolderByUser")
    Observable<String> getFolderByUser();

    /**
     * File history, again with NewFolderRequest as the body.
     */
    @POST("GetFileHistory")
    Observable<String> getFileHistory(@Body NewFolderRequest newFolderRequest);

    /**
     * Task item action. mainProjectAction earlier is the project-level call, with
     * MainProjectActionRequest.
     */
    @POST("MainTaskItemAction")
    Observable<String> mainTaskItemAction(@Body MainTaskItemActionRequest mainTaskItemActionRequest);

    /**
     * Posts ProcessTaskToTrackingDocumentRequest; processTask and processTaskItem are separate
     * paths.
     */
    @POST("ProcessTaskToTrackingDocument")
    Observable<String> processTaskToTrackingDocument(@Body ProcessTaskToTrackingDocumentRequest processTaskToTrackingDocumentRequest);

    /**
     * Project and task histories use separate paths and request models.
     */
    @POST("ProjectHistories")
    Observable<String> projectHistories(@Body ProjectHistoriesRequest projectHistoriesRequest);

    /**
     * Task-level history with TaskHistoriesRequest.
     */
    @POST("TaskHistories")
    Observable<String> taskHistories(@Body TaskHistoriesRequest taskHistoriesRequest);

    /**
     * Parameterless status list for task items.
     */
    @POST("GetAllTaskItemStatus")
    Observable<String> getAllTaskItemStatus();

    /**
     * RevokeTrackingDocument and PostRevokeTrackingDocument below are two paths with two request
     * types. Every call here is a POST, so the Post prefix names a separate route, not a different
     * HTTP method.
     */
    @POST("RevokeTrackingDocument")
    Observable<String> revokeTrackingDocument(@Body RevokeTrackingDocumentRequest revokeTrackingDocumentRequest);

    /**
     * Same pattern as the revoke pair: PostModifyTrackingDocumentPlanning and
     * ModifyTrackingDocumentPlanning are POSTs to different paths.
     */
    @POST("PostModifyTrackingDocumentPlanning")
    Observable<String> postModifyTrackingDocumentPlanning(@Body PostModifyTrackingDocumentPlanningRequest postModifyTrackingDocumentPlanningRequest);

    /**
     * Unprefixed counterpart, with ModifyTrackingDocumentPlanningRequest.
     */
    @POST("ModifyTrackingDocumentPlanning")
    Observable<String> modifyTrackingDocumentPlanning(@Body ModifyTrackingDocumentPlanningRequest modifyTrackingDocumentPlanningRequest);

    /**
     * Post-prefixed revoke route with its own request type.
     */
    @POST("PostRevokeTrackingDocument")
    Observable<String> postRevokeTrackingDocument(@Body PostRevokeTrackingDocumentRequest postRevokeTrackingDocumentRequest);

    /**
     * ProcessTask with ProcessTaskRequest from the task v2 models.
     */
    @POST("ProcessTask")
    Observable<String> processTask(@Body ProcessTaskRequest processTaskRequest);

    /**
     * Parameterless announcements fetch.
     */
    @POST("GetTopAnnouncements")
    Observable<String> getTopAnnouncements();

    /**
     * get-personal-signatures and get-personal-digital-signatures are separate paths;
     * GetPersonalSignatureInfos in the procedure group is a third.
     */
    @POST("get-personal-signatures")
    Observable<String> getPersonalSignatures();

    //API Gui mail
    @POST("SendMail")
    Observable<EncryptedResponeModel> sendMail(@Body SendMailRequest proceduretypeId);

    /**
     * Digital signature counterpart of getPersonalSignatures.
     */
    @POST("get-personal-digital-signatures")
    Observable<String> getPersonalDigitalSignatures();

    /**
     * RenderProjectTask and RenderProjectTaskGroup take the same RenderProjectTaskRequest, so only
     * the path differs between them.
     */
    @POST("RenderProjectTask")
    Observable<String> renderProjectTask(@Body RenderProjectTaskRequest renderProjectTaskRequest);

    /**
     * Shares RenderProjectTaskRequest with renderProjectTask.
     */
    @POST("RenderProjectTaskGroup")
    Observable<String> renderProjectTaskGroup(@Body RenderProjectTaskRequest renderProjectTaskRequest);

    /**
     * Whole-project render with RenderProjectRequest.
     */
    @POST("RenderProject")
    Observable<String> renderProject(@Body RenderProjectRequest renderProjectRequest);

    /**
     * Project report with ReportProjectRequest.
     */
    @POST("ReportProject")
    Observable<String> reportProject(@Body ReportProjectRequest reportProjectRequest);

    /**
     * Moving to a private folder and creating a project folder are separate POSTs;
     * moveProjectToFolder further down is a third folder call with its own path.
     */
    @POST("PostMoveToPrivateFolder")
    Observable<String> postMoveToPrivateFolder(@Body PostMoveToPrivateFolderRequest postMoveToPrivateFolderRequest);

    /**
     * The body class PostCreateProjectFolder has no Request suffix, but it is passed as the whole
     * body like the others.
     */
    @POST("PostCreateProjectFolder")
    Observable<String> postCreateProjectFolder(@Body PostCreateProjectFolder postCreateProjectFolder);

    /**
     * Template lookup by id with its own request model.
     */
    @POST("GetProcedureWorkflowTemplateById")
    Observable<String> getProcedureWorkflowTemplateById(@Body GetProcedureWorkflowTemplateByIdRequest getProcedureWorkflowTemplateByIdRequest);

    /**
     * PostTrackingDocumentPlanning and PostAssignTaskTrackingPlanning each take a dedicated
     * request type.
     */
    @POST("PostTrackingDocumentPlanning")
    Observable<String> postTrackingDocumentPlanning(@Body PostTrackingDocumentPlanningRequest postTrackingDocumentPlanningRequest);

    /**
     * Posts PostAssignTaskTrackingPlanningRequest as its whole body.
     */
    @POST("PostAssignTaskTrackingPlanning")
    Observable<String> postAssignTaskTrackingPlanning(@Body PostAssignTaskTrackingPlanningRequest postAssignTaskTrackingPlanningRequest);

    /**
     * Returns Single<String>: one raw text value or one error, with no onComplete. Code that
     * combines it with the Observable-returning calls has to convert it, for example with
     * toObservable().
     */
    @POST("GetProjectWithFilterPaging")
    Single<String> getProjectWithFilterPaging(@Body GetProjectWithFilterPagingRequest getProjectWithFilterPagingRequest);

    /**
     * Finishes an assigned task item using FinishTaskItemAssignRequest.
     */
    @POST("FinishTaskItemAssign")
    Observable<String> finishTaskItemAssign(@Body FinishTaskItemAssignRequest finishTaskItemAssignRequest);

    /**
     * A parameterless category list; getListTaskItemCategory and getTaskItemAllCategory are other
     * parameterless paths.
     */
    @POST("GetTaskItemCategoryByUser")
    Observable<String> getTaskItemCategoryByUser();

    /**
     * The path string keeps the word Width as written. It takes GetListTreeFilterTaskRequest, the
     * same body type as getListTreeFilterTask two methods below.
     */
    @POST("GetListTreeFilterWidthCount")
    Observable<String> getListTreeFilterWidthCount(@Body GetListTreeFilterTaskRequest getListTreeFilterTaskRequest);

    /**
     * Third method on GetListTreeFilter, parameterless like getListTreeFilterSchedule. On one
     * Retrofit instance both produce the same request, so they are interchangeable apart from the
     * name.
     */
    @POST("GetListTreeFilter")
    Observable<String> getListTreeFilterDocumentLibrary();

    /**
     * Fourth use of GetListTreeFilter, with GetListTreeFilterTaskRequest; getListTreeFilter,
     * declared with the task list calls, posts GetListTreeFilterRequest to the same path.
     */
    @POST("GetListTreeFilter")
    Observable<String> getListTreeFilterTask(@Body GetListTreeFilterTaskRequest getListTreeFilterTaskRequest);

    /**
     * Updates an assignment; updateTaskItem next updates the item itself with a different model.
     */
    @POST("UpdateTaskItemAssign")
    Observable<String> updateTaskItemAssign(@Body UpdateTaskItemAssignRequest updateTaskItemAssignRequest);

    /**
     * Item update with UpdateTaskItemRequest.
     */
    @POST("UpdateTaskItem")
    Observable<String> updateTaskItem(@Body UpdateTaskItemRequest updateTaskItemRequest);

    /**
     * Project update with UpdateProjectRequest.
     */
    @POST("UpdateProject")
    Observable<String> updateProject(@Body UpdateProjectRequest updateProjectRequest);

    /**
     * GetListProjectPriority and GetAllProjectPriority in the task group are two distinct
     * parameterless paths.
     */
    @POST("GetListProjectPriority")
    Observable<String> getListProjectPriority();

    /**
     * Assignment information for a task item.
     */
    @POST("InformationTaskItemAssign")
    Observable<String> informationTaskItemAssign(@Body InformationTaskItemAssignRequest informationTaskItemAssignRequest);

    /**
     * AppraiseTaskItem and ApproveReturnedTask take the same AppraiseTaskItemRequest, so the path
     * alone selects the action.
     */
    @POST("AppraiseTaskItem")
    Observable<String> appraiseTaskItem(@Body AppraiseTaskItemRequest appraiseTaskItemRequest);

    /**
     * Shares AppraiseTaskItemRequest with appraiseTaskItem.
     */
    @POST("ApproveReturnedTask")
    Observable<String> approveReturnedTask(@Body AppraiseTaskItemRequest appraiseTaskItemRequest);

    /**
     * Assigns a task item using AssignTaskItemRequest.
     */
    @POST("AssignTaskItem")
    Observable<String> assignTaskItem(@Body AssignTaskItemRequest assignTaskItemRequest);

    /**
     * Users in a project, selected by UserInProjectRequest.
     */
    @POST("UserInProject")
    Observable<String> userInProject(@Body UserInProjectRequest userInProjectRequest);

    /**
     * Moves a task using MoveTaskActionRequest.
     */
    @POST("MoveTaskAction")
    Observable<String> moveTaskAction(@Body MoveTaskActionRequest moveTaskActionRequest);

    /**
     * Opens a task item for editing with OpenEditTaskItemRequest.
     */
    @POST("OpenEditTaskItem")
    Observable<String> openEditTaskItem(@Body OpenEditTaskItemRequest openEditTaskItemRequest);

    /**
     * ProcessTaskItem is a separate path from ProcessTask and ProcessProject.
     */
    @POST("ProcessTaskItem")
    Observable<String> processTaskItem(@Body ProcessTaskItemRequest processTaskItemRequest);

    /**
     * Moves a project using MoveProjectToFolderRequest.
     */
    @POST("MoveProjectToFolder")
    Observable<String> moveProjectToFolder(@Body MoveProjectToFolderRequest moveProjectToFolderRequest);

    /**
     * DeleteTask and DeleteDocument below each have their own request model from the task v2
     * package.
     */
    @POST("DeleteTask")
    Observable<String> deleteTask(@Body DeleteTaskRequest deleteTaskRequest);

    /**
     * Project processing with ProcessProjectRequest.
     */
    @POST("ProcessProject")
    Observable<String> processProject(@Body ProcessProjectRequest processProjectRequest);

    /**
     * Document deletion with the task v2 DeleteDocumentRequest.
     */
    @POST("DeleteDocument")
    Observable<String> deleteDocument(@Body DeleteDocumentRequest deleteDocumentRequest);

    /**
     * Parameterless; raw text reply.
     */
    @POST("GetUserHasAssignPermission")
    Observable<String> getUserHasAssignPermission();

    /**
     * The sync and delegation calls from here return the EncryptedResponeModel wrapper rather than
     * text.
     */
    @POST("GetListSyncDocument")
    Observable<EncryptedResponeModel> getListSyncDocument(@Body ListSyncDocumentRequest listSyncDocumentRequest);

    /**
     * UpdateUserDelegation and AddUserDelegation take the same AddUserDelegationRequest; the path
     * decides between update and add.
     */
    @POST("UpdateUserDelegation")
    Observable<EncryptedResponeModel> updateUserDelegation(@Body AddUserDelegationRequest addUserDelegationRequest);

    /**
     * Shares AddUserDelegationRequest with updateUserDelegation.
     */
    @POST("AddUserDelegation")
    Observable<EncryptedResponeModel> addUserDelegation(@Body AddUserDelegationRequest addUserDelegationRequest);

    /**
     * Removal uses its own RemoveUserDelegationRequest.
     */
    @POST("RemoveUserDelegation")
    Observable<EncryptedResponeModel> removeUserDelegation(@Body RemoveUserDelegationRequest removeUserDelegationRequest);

    /**
     * Parameterless delegation list. getListDelegationToUser near the top is a different path.
     */
    @POST("GetListUserDelegation")
    Observable<EncryptedResponeModel> getListUserDelegation();

    /**
     * External check-out, external check-in, check-out, check-in, extend and arrange all take
     * VehicleActionBookingRequest, the same model as the vehicle approve, delete, reject and
     * update overloads, so one request object can be sent to any of these paths.
     */
    @POST("ExternalCheckOutBooking")
    Observable<String> externalCheckOutBooking(@Body VehicleActionBookingRequest vehicleActionBookingRequest);

    /**
     * External check-in, with the shared vehicle action model.
     */
    @POST("ExternalCheckInBooking")
    Observable<String> externalCheckInBooking(@Body VehicleActionBookingRequest vehicleActionBookingRequest);

    /**
     * Check-out, with the shared vehicle action model.
     */
    @POST("CheckOutBooking")
    Observable<String> checkOutBooking(@Body VehicleActionBookingRequest vehicleActionBookingRequest);

    /**
     * Check-in, with the shared vehicle action model.
     */
    @POST("CheckInBooking")
    Observable<String> checkInBooking(@Body VehicleActionBookingRequest vehicleActionBookingRequest);

    /**
     * Extend, with the shared vehicle action model.
     */
    @POST("ExtendBooking")
    Observable<String> extendBooking(@Body VehicleActionBookingRequest vehicleActionBookingRequest);

    /**
     * Arrange, with the shared vehicle action model.
     */
    @POST("ArrangeBooking")
    Observable<String> arrangeBooking(@Body VehicleActionBookingRequest vehicleActionBookingRequest);

    /**
     * Returns Single<String>, like getProjectWithFilterPaging; the raw body text is the single
     * success value.
     */
    @POST("FollowByUser")
    Single<String> followByUser(@Body FollowByUserRequest followByUserRequest);

    /**
     * Page count request with CountPageRequest.
     */
    @POST("CountPage")
    Observable<String> countPage(@Body CountPageRequest countPageRequest);

    /**
     * Attachment check with CheckAttachmentRequest.
     */
    @POST("CheckAttachment")
    Observable<String> checkAttachment(@Body CheckAttachmentRequest checkAttachmentRequest);

    /**
     * Advanced document search; it returns the wrapper model rather than text.
     */
    @POST("AdvancedSearchDocument")
    Observable<EncryptedResponeModel> advancedSearchDocument(@Body SearchDocumentRequest searchDocumentRequest);

    /**
     * advancedSearchTask is overloaded on one path: this version takes AdvancedSearchTaskRequest
     * and yields raw text, while the next takes SearchTaskRequest and yields
     * EncryptedResponeModel. The argument type picks both the body and how the response is
     * converted.
     */
    @POST("AdvancedSearchTask")
    Observable<String> advancedSearchTask(@Body AdvancedSearchTaskRequest advancedSearchTaskRequest);

    /**
     * Wrapper-typed overload. A literal null argument is ambiguous between the two overloads and
     * does not compile.
     */
    @POST("AdvancedSearchTask")
    Observable<EncryptedResponeModel> advancedSearchTask(@Body SearchTaskRequest searchTaskRequest);

    /**
     * AppraiseTask and PostAppraiseTask are separate POST paths with separate request types.
     */
    @POST("AppraiseTask")
    Observable<String> appraiseTask(@Body AppraiseTaskRequest appraiseTaskRequest);

    /**
     * Post-prefixed appraise route with PostAppraiseTaskRequest.
     */
    @POST("PostAppraiseTask")
    Observable<String> postAppraiseTask(@Body PostAppraiseTaskRequest postAppraiseTaskRequest);

    /**
     * Tracking workflow history returned as the wrapper model.
     */
    @POST("GetListTrackingWorkflowDocument")
    Observable<EncryptedResponeModel> getListTrackingWorkflowDocument(@Body ProcessHistoryTrackingRequest processHistoryTrackingRequest);


    /**
     * The body is the ArrayList itself rather than a wrapper object, so the converter writes it as
     * one collection value. Retrofit still rejects a null list, while an empty list is still sent.
     */
    @POST("UpdateCosts")
    Observable<String> updateCosts(@Body ArrayList<UpdateCostModel> model);

    /**
     * Booking costs lookup with GetCostsByBookingRequest.
     */
    @POST("GetCostsByBooking")
    Observable<String> getCostsByBooking(@Body GetCostsByBookingRequest model);

    /**
     * Kebab-case path with its own request model, separate from CreatePersonalWorkflowTemplate.
     */
    @POST("add-personal-workflow-template")
    Observable<String> addPersonalWorkflowTemplate(@Body AddPersonalWorkflowTemplateRequest model);

    /**
     * The method vehicleReport posts to GetVehicleRegistrationStatistics, and the statistics
     * arrive as raw text.
     */
    @POST("GetVehicleRegistrationStatistics")
    Observable<String> vehicleReport(@Body VehicleReportRequest vehicleReportRequest);

}
