/*
 * Drives a leave-request screen. It keeps the current LeaveRequestModel and the workflow info,
 * which the observers in this package fill in from server replies, and it sends saves, updates,
 * status changes and attachments back to the server. The save, update and status calls subscribe
 * on the io scheduler and deliver on the main thread. Their string replies are decrypted with
 * AppUtils.decryptData and parsed into SurePortalDataResult, with status 1 treated as success.
 * leaveRequest must be loaded before any method that reads it is called. gson and context are not
 * declared here and come from the superclass chain.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.util.Log;

import app.io.encoding.FileChunkEncoder;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.ActionModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;
import com.brarozo.sureportal.models.assign.UploadFileRequest;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Queue;
import java.util.UUID;

import timesheet.leaverequest.listeners.LeaveRequestView;

public class LeaveRequestPresenter extends FileChunkEncoder implements LeaveRequestContract {

    /**
     * The screen's callbacks; the observers in this package also call into it directly.
     */
    public LeaveRequestView view;
    /**
     * The current request, replaced as a whole by the observers and by updateLeaveRequest on each
     * successful reply.
     */
    public LeaveRequestModel leaveRequest;
    /**
     * Stays null until a workflow-info reply succeeds.
     */
    public WorkFlowInfoModel workFlowInfo = null;

    public LeaveRequestPresenter(LeaveRequestView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Returns true, and shows an error message, when [fromDate, toDate] meets the range of any
     * other detail. The detail whose ID equals currentDetailID is skipped, so a row being edited
     * is not compared with itself.
     */
    public boolean isDateOverlapping(Date fromDate, Date toDate, String currentDetailID) {
        boolean result = false;
        for (int i = 0; i < leaveRequest.getTSLeaveRequestDetail().size(); i++) {
            LeaveRequestDetailModel model = leaveRequest.getTSLeaveRequestDetail().get(i);
            if (!model.getID().equals(currentDetailID)) {
                // There are four inclusive cases on millisecond times: the new range covers the
                // other's start, lies inside it, covers its end, or spans it. For example, an
                // existing range 10–12 and a new range 12–14 overlap through the third case,
                // because 12 <= 12 and 14 >= 12.
                if ((fromDate.getTime() <= model.getStartDate().getTime()
                        && toDate.getTime() >= model.getStartDate().getTime())
                        || (fromDate.getTime() >= model.getStartDate().getTime()
                        && toDate.getTime() <= model.getEndDate().getTime())
                        || (fromDate.getTime() <= model.getEndDate().getTime()
                        && toDate.getTime() >= model.getEndDate().getTime())
                        || (fromDate.getTime() <= model.getStartDate().getTime()
                        && toDate.getTime() >= model.getEndDate().getTime())) {
                    result = true;
                    // The first clash is enough, so the remaining details are not checked.
                    break;
                }
            }
        }
        if (result) {
            view.showMessage(this.context.getString(R.string.mesage_leave_request_date_invalid));
        }
        return result;
    }

    public void updateDescription() {
        // Copies the view's request text into the model; send and update call this first so the
        // text on screen goes out with the request.
        leaveRequest.setDescription(view.getRequestParams());
    }

    //Gửi đi
    public void sendLeaveRequest() {
        try {
            updateDescription();
            // A clone is sent, so the fields nulled below are cleared on the outgoing copy while
            // leaveRequest keeps them for the screen.
            LeaveRequestModel request = (LeaveRequestModel) this.leaveRequest.clone();
            request.setUser(null);
            request.setTSLeaveRequestStatus(null);
            request.setDepartment(null);

            // The action record has a fresh random ID and the logged-in user's login name as both
            // creator and updater.
            ActionModel action = new ActionModel();
            action.setCode("SEND_REQUEST");
            action.setID(UUID.randomUUID().toString());
            action.setName("SEND_REQUEST");
            action.setCreatedBy(UserPrefs.getUserInformation().getLoginName());
            action.setCreatedDate(new Date());
            action.setUpdatedBy(UserPrefs.getUserInformation().getLoginName());
            action.setUpdatedDate(new Date());

            request.setUserAction(action);
            request.setDepartment(null);
            request.setTSLeaveProcess(null);
            ApiHelper.createRetrofit(this.context, UserPrefs.getServerName() + "mobileapis/")
                    .create(TimeSheetApi.class)
                    .saveLeaveRequest(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            LeaveRequestPresenter.this.view.hideEmptyState();
                        }

                        @Override
                        public void onNext(String s) {
                            SurePortalDataResult result = LeaveRequestPresenter.this.gson.fromJson(AppUtils.decryptData(s),
                                    SurePortalDataResult.class);
                            if (result.getStatus() == 1) {
                                // On success the screen finishes with leaveRequest's ID.
                                LeaveRequestPresenter.this.view.finishWithLeaveRequestId(leaveRequest.getID());
                            } else {
                                LeaveRequestPresenter.this.view.showMessage(result.getMessage());
                                Log.e("TimeSheet: ", result.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            Log.e("TimeSheet: ", t.toString());
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.hideLoading();
                        }
                    });
        } catch (CloneNotSupportedException e) {
            // If cloning fails, no request is made and only the stack trace is printed.
            e.printStackTrace();
        }
    }

    public void updateLeaveRequest() {
        // Unlike sendLeaveRequest, the live model is sent as it is, with no clone and no action
        // record.
        updateDescription();
        ApiHelper.createRetrofit(this.context, UserPrefs.getServerName() + "mobileapis/")
                .create(TimeSheetApi.class)
                .updateLeaveRequestDetail(this.leaveRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LeaveRequestPresenter.this.view.hideEmptyState();
                    }

                    @Override
                    public void onNext(String s) {
                        SurePortalDataResult result = LeaveRequestPresenter.this.gson.fromJson(
                                AppUtils.decryptData(s),
                                SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            // On success the server's copy replaces the local model, and both
                            // views then redraw from it.
                            LeaveRequestPresenter.this.leaveRequest = LeaveRequestPresenter.this.gson.fromJson(result.getData(),
                                    LeaveRequestModel.class);

                            LeaveRequestPresenter.this.view.showLeaveRequestDetail(leaveRequest);
                            LeaveRequestPresenter.this.view.showLeaveRequest(leaveRequest);
                        } else {
                            LeaveRequestPresenter.this.view.showMessage(result.getMessage());
                            Log.e("TimeSheet: ", result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("TimeSheet: ", t.toString());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void uploadAttachment(File file) {
        try {
            // The superclass's encoder returns the file as a queue of Base64 strings; only the
            // head of the queue goes into this request.
            Queue<String> lstChunk = this.encodeFileToBase64Chunks(file);
            String extension = AppUtils.getFileExtension(file);
            UploadFileRequest fileRequest = new UploadFileRequest();
            fileRequest.setFileContentBase64(lstChunk.poll());
            fileRequest.setFileID(null);
            // The extension is sent with a leading dot, so pdf becomes .pdf.
            fileRequest.setFileExt(".".concat(extension));
            // This request always starts at offset 0.
            fileRequest.setOffSet("" + 0);
            // The length is the file size capped at 128 * 4096 = 524288 bytes: a 1,000,000-byte
            // file reports 524288, and a 2,000-byte file reports 2000.
            fileRequest.setLength("" + Math.min(file.length(), 128 * 4096));
            // This is checked after poll, so a file that fits in one chunk leaves the queue empty
            // and marks this request as the end.
            fileRequest.setIsEndFile(lstChunk.size() == 0);

            // UploadFileObserver, given this file, handles the reply and adds the attachment to
            // the model.
            ApiHelper.uploadFile2(this.context, fileRequest).subscribe(new UploadFileObserver(this, file));
        } catch (IOException e) {
            // Read or encode failures are shown to the user, and no upload starts.
            e.printStackTrace();
            view.showMessage(e.toString());
        }
    }

    /**
     * Posts a status code for the current request, using the text returned by
     * view.getEmployeeName() as the comment. A null or empty text blocks the call.
     */
    public final void updateStatus(final String state) {
        //Cap nhat status cua request
        String stateDescription = this.view.getEmployeeName();
        if (stateDescription != null && stateDescription.length() > 0) {
            LeaveRequestUpdateStatusModel updateModel = new LeaveRequestUpdateStatusModel();
            updateModel.setCodeStatus(state);
            updateModel.setComment(stateDescription);
            // The ID list is mutated in place through its getter, so getLeaverequestIDs must
            // return a non-null list.
            updateModel.getLeaverequestIDs().add(leaveRequest.getID());
            updateModel.setCreatedBy(UserPrefs.getDataUserName());
            updateModel.setCreatedDate(new Date());
            updateModel.setUpdatedBy(UserPrefs.getDataUserName());
            updateModel.setUpdatedDate(new Date());
            updateModel.setID(UUID.randomUUID().toString());

            ApiHelper.updateLeaveRequestStatus(this.context, updateModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            LeaveRequestPresenter.this.view.hideEmptyState();
                        }

                        @Override
                        public void onNext(String s) {
                            SurePortalDataResult result = LeaveRequestPresenter.this.gson.fromJson(AppUtils.decryptData(s),
                                    SurePortalDataResult.class);
                            if (result.getStatus() == 1) {
                                // Success finishes the screen with the request's ID; a failure
                                // only shows the server's message.
                                LeaveRequestPresenter.this.view.finishWithLeaveRequestId(leaveRequest.getID());
                            } else {
                                LeaveRequestPresenter.this.view.showMessage(result.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            view.showMessage(t.toString());
                            Log.e("TimeSheet: ", t.toString());
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.hideLoading();
                        }
                    });
        } else {
            // Reached when the comment text is null or empty; nothing is sent.
            this.view.showMessage(this.context.getString(R.string.mesage_leave_request_comment_invalid));
        }
    }

}
