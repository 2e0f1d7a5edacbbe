/*
 * Observes the reply to a leave-request load for LeaveRequestPresenter. On status 1 the reply's
 * data is parsed into a LeaveRequestModel, which replaces the presenter's leaveRequest, and then
 * the detail and summary views are refreshed. A non-success status is shown and logged. A stream
 * error is logged before loading is hidden.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;

public class LeaveRequestLoadObserver implements Observer<String> {

    public final LeaveRequestPresenter presenter;

    public LeaveRequestLoadObserver(LeaveRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.view.hideEmptyState();
    }

    @Override
    public void onNext(String s) {
        // The envelope's data is itself JSON and is parsed a second time into LeaveRequestModel.
        SurePortalDataResult result = this.presenter.gson.fromJson(AppUtils.decryptData(s),
                SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            // This replaces the shared model, so the presenter no longer refers to the previous
            // instance.
            this.presenter.leaveRequest = this.presenter.gson.fromJson(result.getData(), LeaveRequestModel.class);
            this.presenter.view.showLeaveRequestDetail(presenter.leaveRequest);
            this.presenter.view.showLeaveRequest(this.presenter.leaveRequest);
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TimeSheet: ", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // This path logs the error and hides loading without calling showMessage.
        Log.e("TimeSheet: ", e.toString());
        this.presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        this.presenter.view.hideLoading();
    }
}
