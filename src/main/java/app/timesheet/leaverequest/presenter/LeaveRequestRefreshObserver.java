package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;

/**
 * Handles the reply to a refresh. On status 1 the presenter's model is replaced and both views are
 * redrawn.
 */
public class LeaveRequestRefreshObserver implements Observer<String> {

    public final LeaveRequestPresenter presenter;

    public LeaveRequestRefreshObserver(LeaveRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.view.hideEmptyState();
    }

    @Override
    public void onNext(String s) {
        SurePortalDataResult result = this.presenter.gson.fromJson(AppUtils.decryptData(s),
                SurePortalDataResult.class);
        // Any status other than 1 shows and logs the server message and keeps the current model.
        if (result.getStatus() == 1) {
            this.presenter.leaveRequest = this.presenter.gson.fromJson(result.getData(), LeaveRequestModel.class);
            this.presenter.view.showLeaveRequestDetail(presenter.leaveRequest);
            this.presenter.view.showLeaveRequest(presenter.leaveRequest);
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TimeSheet: ", result.getMessage());
        }
    }

    /**
     * Errors are only logged here and are not shown to the user. The loading indicator is still
     * hidden.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("TimeSheet: ", e.toString());
        presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
