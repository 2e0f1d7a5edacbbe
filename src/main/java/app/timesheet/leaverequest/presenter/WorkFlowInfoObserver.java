/*
 * Receives the workflow-info reply for LeaveRequestPresenter. It stores the parsed
 * WorkFlowInfoModel in presenter.workFlowInfo and passes it to the view together with the current
 * request's step. onSubscribe does nothing, so the empty state is left as it is.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

public class WorkFlowInfoObserver implements Observer<String> {

    public final LeaveRequestPresenter presenter;

    public WorkFlowInfoObserver(LeaveRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        SurePortalDataResult result = this.presenter.gson.fromJson(AppUtils.decryptData(s),
                SurePortalDataResult.class);
        // Precondition: presenter.leaveRequest must already be loaded, because its current step is
        // read on success.
        if (result.getStatus() == 1) {
            presenter.workFlowInfo = presenter.gson.fromJson(result.getData(), WorkFlowInfoModel.class);
            presenter.view.showWorkflowInfo(presenter.workFlowInfo, presenter.leaveRequest.getCurrentStep());
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TimeSheet: ", result.getMessage());
        }
    }

    /**
     * This handler shows and logs the error, and hides the loading indicator.
     */
    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.showMessage(e.toString());
        Log.e("TimeSheet: ", e.toString());
    }

    @Override
    public void onComplete() {
        // Completion also hides loading, so the indicator clears on either terminal path.
        presenter.view.hideLoading();
    }
}
