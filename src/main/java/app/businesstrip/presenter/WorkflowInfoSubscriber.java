/*
 * Loads a request's workflow into the trip detail presenter and shows it. On status 1 the data is
 * parsed into the presenter's workFlowInfo field. When that field and its detail list are both
 * present, the form data is collected and the view draws the workflow at the trip's current step.
 * Other statuses show the server message, and both error and completion hide loading.
 */
package app.businesstrip.presenter;

import io.reactivex.Observer;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

public class WorkflowInfoSubscriber implements Observer<String> {
    public final TripDetailPresenter presenter;
    public WorkflowInfoSubscriber(TripDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(String response) {
        String data = AppUtils.decryptResponse(response);
        final SurePortalDataResult result = presenter.gson.fromJson(data, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            presenter.workFlowInfo = presenter.gson.fromJson(result.getData(), WorkFlowInfoModel.class);
            if(presenter.workFlowInfo != null && presenter.workFlowInfo.getTSWorkFlowDetail() != null) {
                presenter.collectFormData();
                // presenter.trip must already be set by the detail response when this runs, since
                // its current step is read here.
                presenter.view.showWorkflow(presenter.workFlowInfo, presenter.trip.getCurrentStep());
            }
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_BUSINESS_TRIP", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.showMessage(e.toString());
        Log.e("TAG_BUSINESS_TRIP", e.toString());
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
