/*
 * Parses one encrypted workflow-steps response. When the status is OK and the steps fragment is
 * visible, it passes the step list to WorkflowStepsFragment.updateSteps. Errors and completion are
 * ignored, so a failed request leaves the timeline as it was.
 */
package app.ui.misator;


import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.business_workflow.GetWorkflowStepsResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WorkflowStepsObserver implements Observer {

    public final WorkflowStepsFragment fragment;

    public WorkflowStepsObserver(WorkflowStepsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String result = (String) o;

        Gson gson = new Gson();
        GetWorkflowStepsResponse responseModel = gson.fromJson(AppUtils.decryptResponse(result), GetWorkflowStepsResponse.class);

        // The visibility check keeps a response that arrives after the fragment is hidden from
        // rebuilding its list.
        if (responseModel.getStatus() == ResponseCodes.STATUS_OK.intValue() && fragment.isVisible()) {
            WorkflowStepsFragment.updateSteps(fragment, responseModel.getData());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
