/*
 * Retrofit service interface for the document-management server, where each method maps to one GET
 * or POST on a path resolved against the base URL of the Retrofit instance that implements it.
 * @Query parameters are appended to the query string, and @Body parameters are serialized by that
 * instance's converter. Each method returns an RxJava Observable, so the Retrofit instance must
 * have an RxJava call adapter registered. Most calls identify the caller by a user-name query
 * value, under keys whose spelling differs between endpoints (userName, UserLogin, userLogin,
 * username).
 */
package vn.welvorio.suredmslib.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.welvorio.suredmslib.model.action.BorrowDocumentResonse;
import vn.welvorio.suredmslib.model.action.DocumentCheckInListResponse;
import vn.welvorio.suredmslib.model.action.DocumentCheckInRequest;
import vn.welvorio.suredmslib.model.action.DocumentCheckInResponse;
import vn.welvorio.suredmslib.model.action.DocumentCheckoutRequest;
import vn.welvorio.suredmslib.model.action.DocumentRenewalRequest;
import vn.welvorio.suredmslib.model.action.DocumentReportRequest;
import vn.welvorio.suredmslib.model.chart.CategoryChartResponse;
import vn.welvorio.suredmslib.model.chart.ChartDetailResponse;
import vn.welvorio.suredmslib.model.chart.ChartResponse;
import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.model.common.BaseModelResponse;
import vn.welvorio.suredmslib.model.common.BaseResponse;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentListResponse;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentRequest;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentResponse;
import vn.welvorio.suredmslib.model.document.approval.RejectDocumentRequest;
import vn.welvorio.suredmslib.model.document.approval.TranferDocumentRequest;
import vn.welvorio.suredmslib.model.document.approval.UpdateDocumentRequest;
import vn.welvorio.suredmslib.model.document.borrowed.ListBorrowDocumentResponse;
import vn.welvorio.suredmslib.model.document.registration.RegisterDocumentRequest;
import vn.welvorio.suredmslib.model.document.registration.RegisteredDocumentResponse;
import vn.welvorio.suredmslib.model.home.DetailDocumentResponse;
import vn.welvorio.suredmslib.model.home.DocumentSetResponse;
import vn.welvorio.suredmslib.model.home.PolicyResponse;
import vn.welvorio.suredmslib.model.home.StatiscalResponse;
import vn.welvorio.suredmslib.model.user.ListUserResponse;
import vn.welvorio.suredmslib.model.user.LoginResponse;
import vn.welvorio.suredmslib.model.user.UserResponse;

public interface SureDMSApi {

    /**
     * Takes no parameters, so the request is a bare GET on the relative path.
     */
    @GET("Url/Check")
    Observable<BaseResponse> checkURL();

    /**
     * The query key, not the Java parameter name, is what the server receives, so userId is sent
     * as userName.
     */
    @GET("User/GetById")
    Observable<UserResponse> getUserInfo(
            @Query("userName") String userId
    );

    @GET("User/GetUserLibrarian")
    Observable<ListUserResponse> getUserLibrarian(
            @Query("userName") String username
    );

    /**
     * The second argument is sent under the key registrationDocumentID, despite its Java name
     * userId.
     */
    @GET("User/GetUserApproval")
    Observable<ListUserResponse> getUserApproval(
            @Query("userName") String username,
            @Query("registrationDocumentID") String userId
    );


    /**
     * The body is a plain String, so its wire format is decided by whichever converter the
     * Retrofit instance selects for String.
     */
    @POST("Account/Login")
    Observable<LoginResponse> login(
            @Body String userLoginRequest
    );

    /**
     * POST with neither body nor parameters; the response body is converted into a Boolean.
     */
    @POST("Account/LogOff")
    Observable<Boolean> logOut();

    @GET("DocumentSet/GetTopNew")
    Observable<DocumentSetResponse> getNewDocumentList(
            @Query("userName") String userId
    );

    @GET("Statistic/StatisticHome")
    Observable<StatiscalResponse> getStatiscalList(
            @Query("userName") String userId
    );


    @GET("DocumentSet/Search")
    Observable<DocumentSetResponse> searchDocument(
            @Query("userName") String userId,
            @Query("field") String key,
            @Query("value") String value,
            @Query("typeId") String typeId,
            @Query("preservationPeriodId") String preservationPeriodId,
            @Query("nodeId") String nodeId,
            @Query("languageId") String languageId,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("pageIndex") int index,
            @Query("pageSize") int count,
            @Query("isFullText") int isFullText,
            @Query("isDigi") int isDigi
    );

    @GET("DocumentSet/Detail")
    Observable<DetailDocumentResponse> getDetailDocument(
            @Query("documentSetId") String documentSetId,
            @Query("userName") String userId
    );

    /**
     * POST that carries all data in the query string and has no body. The boolean is written as
     * true or false under the key isDocumentSet.
     */
    @POST("DocumentSet/Register")
    Observable<ActionResponse> registerDocument(
            @Query("userName") String userId,
            @Query("documentID") String documentId,
            @Query("isDocumentSet") boolean isFromSearchAdvance
    );

    /**
     * Posts to ExtendDocument with query values only. documentRenewal further down posts a request
     * object to a different path.
     */
    @POST("DocumentBorrow/ExtendDocument")
    Observable<ActionResponse> renewalDocument(
            @Query("UserLogin") String userId,
            @Query("documentUserCheckOutID") String documentId
    );

    /**
     * The request object is serialized into the body by the converter, so its field names
     * determine the JSON keys the server sees.
     */
    @POST("DocumentBorrow/CheckOutDocument")
    Observable<ActionResponse> checkOutDocument(
            @Body DocumentCheckoutRequest requestBody
    );

    /**
     * This lookup and the next four share BaseModelResponse as their response type and differ only
     * in path.
     */
    @GET("DocumentSet/GetAllSearchFields")
    Observable<BaseModelResponse> getSearchFields(
            @Query("userName") String userId
    );

    @GET("DocumentSetType/GetAll")
    Observable<BaseModelResponse> getAllDocumentType(
            @Query("userName") String userId
    );

    @GET("Node/GetAll")
    Observable<BaseModelResponse> getAllGroups(
            @Query("userName") String userId
    );

    @GET("Language/GetAll")
    Observable<BaseModelResponse> getAllLanguages(
            @Query("userName") String userId
    );

    @GET("PreservationPeriod/GetAll")
    Observable<BaseModelResponse> getAllPreservationPeriods(
            @Query("userName") String userId
    );

    @GET("Menu/GetAll")
    Observable<BaseModelResponse> getAllMenu(
            @Query("userName") String userId
    );

    /**
     * Lists entries from the RegistrationTemp path; deleteRegisteredDocument below removes one by
     * user name and document id.
     */
    @GET("DocumentBorrow/GetAllRegistrationTemp")
    Observable<RegisteredDocumentResponse> getRegisteredDocuments(
            @Query("userName") String userId
    );

    /**
     * mode selects the listing variant, and pageIndex with pageSize page through the results; all
     * three are always sent because they are ints.
     */
    @GET("DocumentBorrow/GetDocumentApproval")
    Observable<ApprovalDocumentListResponse> getApprovalDocuments(
            @Query("userName") String userId,
            @Query("mode") int mode,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    @GET("DocumentBorrow/GetGenerateDocumentBorrowedSerial")
    Observable<BorrowDocumentResonse> getGenerateDocumentBorrowedSerial(
            @Query("userName") String userId
    );

    @GET("DocumentBorrow/GetDetailRegister")
    Observable<ApprovalDocumentResponse> getApprovalDocumentDetail(
            @Query("UserLogin") String userId,
            @Query("registrationDocumentId") String documentId
    );

    /**
     * Removes by item id alone, while the next method also requires the registration id.
     */
    @POST("DocumentBorrow/RemoveItemByItemID")
    Observable<ActionResponse> removeApprovalDocument(
            @Query("UserLogin") String userId,
            @Query("itemID") String documentItemId
    );

    @POST("DocumentBorrow/RemoveItemByRegistrationIDAndItemID")
    Observable<ActionResponse> deleteRegisteredDocumentInAprroval(
            @Query("UserLogin") String userId,
            @Query("registrationID") String registrationID,
            @Query("itemID") String documentId
    );

    @POST("DocumentBorrow/DeleteRegistrationTemp")
    Observable<ActionResponse> deleteRegisteredDocument(
            @Query("userName") String userId,
            @Query("documentID") String documentId
    );

    @GET("DocumentSet/GetApprovalRegistrationDocuments")
    Observable<ApprovalDocumentListResponse> getApprovedDocument(
            @Query("userName") String userId
    );

    /**
     * POST whose data travels only in the query string; the boolean is sent as Status=true or
     * Status=false.
     */
    @POST("DocumentBorrow/GetByUserNameStatus")
    Observable<RegisteredDocumentResponse> loadDocumentRegistered(
            @Query("UserLogin") String userId,
            @Query("Username") String username,
            @Query("Status") boolean status
    );

    /**
     * These POST methods down to documemtCheckIn each send one request object as the body and
     * parse the reply into ActionResponse.
     */
    @POST("DocumentBorrow/GetAddItemRegister")
    Observable<ActionResponse> sendRegisterDocument(
            @Body RegisterDocumentRequest registerDocumentRequest
    );

    @POST("DocumentBorrow/ApproveDocument")
    Observable<ActionResponse> approveDocument(
            @Body ApprovalDocumentRequest requestBody
    );

    @POST("DocumentBorrow/DontMoveApprove")
    Observable<ActionResponse> rejectDocument(
            @Body RejectDocumentRequest requestBody
    );

    @POST("DocumentBorrow/MoveApprove")
    Observable<ActionResponse> transferDocument(
            @Body TranferDocumentRequest requestBody
    );

    @POST("DocumentBorrow/UpdateRegistrationDocument")
    Observable<ActionResponse> updateApprovalDocument(
            @Body UpdateDocumentRequest updateDocumentRequest
    );

    @POST("DocumentBorrow/GetLostReportMultiDocument")
    Observable<ActionResponse> documentReport(
            @Body DocumentReportRequest requestBody
    );

    @POST("DocumentBorrow/ExtensiveDocument")
    Observable<ActionResponse> documentRenewal(
            @Body DocumentRenewalRequest requestBody
    );

    @POST("DocumentBorrow/CheckInDocument")
    Observable<ActionResponse> documemtCheckIn(
            @Body DocumentCheckInRequest requestBody
    );

    /**
     * Shares its path with getBorrowDocuments below. The two methods differ in their query keys
     * and in the type the reply is parsed into, so the same endpoint yields
     * DocumentCheckInListResponse here.
     */
    @GET("DocumentBorrow/GetDocumentUserCheckOut")
    Observable<DocumentCheckInListResponse> getDocumentBorrowing(
            @Query("userLogin") String userLogin,
            @Query("userRegister") String userRegister
    );

    /**
     * The boolean is sent as IsItem and tells the server how to interpret the ItemID value.
     */
    @GET("DocumentBorrow/GetListFromBarcode")
    Observable<DocumentCheckInResponse> getDocumentFromBarCode(
            @Query("UserLogin") String userLogin,
            @Query("ItemID") String itemId,
            @Query("IsItem") boolean itemCheck
    );

    /**
     * Same path as getDocumentBorrowing, but sent with userName, mode and paging keys and parsed
     * as ListBorrowDocumentResponse.
     */
    @GET("DocumentBorrow/GetDocumentUserCheckOut")
    Observable<ListBorrowDocumentResponse> getBorrowDocuments(
            @Query("userName") String userId,
            @Query("mode") int mode,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    @GET("OrgUser/GetCheckMemberInfo")
    Observable<UserResponse> getCheckMemberInfo(
            @Query("userName") String userlogin,
            @Query("usercheck") String usercheck
    );

    /**
     * Two separate booleans are sent: isItem goes out as CheckBarcode, and itemCheck goes out as
     * itemCheck.
     */
    @GET("DocumentBorrow/GetListHandOverDocument")
    Observable<DocumentSetResponse> loadCheckOutDocument(
            @Query("UserLogin") String userId,
            @Query("userCheck") String userCheck,
            @Query("ItemId") String itemID,
            @Query("CheckBarcode") boolean isItem,
            @Query("itemCheck") boolean itemCheck
    );

    /**
     * Calls GetUserManager even though the method is named getUserApprover.
     */
    @GET("User/GetUserManager")
    Observable<UserResponse> getUserApprover(
            @Query("userName") String username
    );
    /**
     * Three statistics calls here share ChartResponse; the detail call takes a node id and returns
     * ChartDetailResponse instead.
     */
    @GET("Statistic/GetStaticDocumentSetsByOrg")
    Observable<ChartResponse> loadOrganizationChart(
            @Query("UserLogin") String userId
    );

    @GET("Statistic/GetStaticDocumentSetsNodes")
    Observable<ChartResponse> loadGroupChart(
            @Query("UserLogin") String userId
    );
    @GET("Statistic/GetStaticDocumentSetsNodesDetail")
    Observable<ChartDetailResponse> loadGroupChartDetail(
            @Query("UserLogin") String userId,
            @Query("Id") String nodeId
    );

    /**
     * Date strings are sent under fromDate and toDate, while the next method uses Fromdate and
     * Todate; the keys are sent exactly as written.
     */
    @GET("Statistic/GetStaticDocumentSetsPreservationPeriods")
    Observable<ChartResponse> loadStorageChart(
            @Query("UserLogin") String userId,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate
    );

    @GET("Statistic/GetStatisticsByField")
    Observable<CategoryChartResponse> loadCategogyChart(
            @Query("UserLogin") String userId,
            @Query("Fromdate") String fromDate,
            @Query("Todate") String toDate
    );

    /**
     * Uses the all-lower-case key username, unlike the userName key used by most other calls.
     */
    @GET("SystemManagement/GetPolicy")
    Observable<PolicyResponse> loadPolicy(
            @Query("username") String username
    );

}
