/*
 * Handles the reply to a leave-request fetch for LeaveRequestPresenter. The decrypted reply is
 * parsed, and on success the returned LeaveRequestModel replaces the presenter's shared
 * leaveRequest before both view refreshes run. Failures, whether reported by status or raised as a
 * stream error, reach the user through showMessage and are also logged.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;

public class LeaveRequestFetchObserver implements Observer<String> {

    public final LeaveRequestPresenter presenter;

    public LeaveRequestFetchObserver(LeaveRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.view.hideEmptyState();
    }

    @Override
    public void onNext(String s) {
        // The reply is decrypted first and then parsed as the result envelope; its data field
        // holds a second JSON string, which is parsed again below.
        SurePortalDataResult result = this.presenter.gson.fromJson(AppUtils.decryptData(s),
                SurePortalDataResult.class);
        // Status 1 means success; any other value carries a message meant for the user.
        if (result.getStatus() == 1) {
            // The presenter's model is replaced first, so later presenter calls work on what the
            // server returned.
            this.presenter.leaveRequest = this.presenter.gson.fromJson(result.getData(), LeaveRequestModel.class);
            this.presenter.view.showLeaveRequestDetail(this.presenter.leaveRequest);
            this.presenter.view.showLeaveRequest(this.presenter.leaveRequest);
        } else {
            this.presenter.view.showMessage(result.getMessage());
            Log.e("TimeSheet: ", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.view.showMessage(e.toString());
        Log.e("TimeSheet: ", e.toString());
        // Loading is hidden on both terminal paths: on error here and on completion below.
        this.presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        this.presenter.view.hideLoading();
    }
}
