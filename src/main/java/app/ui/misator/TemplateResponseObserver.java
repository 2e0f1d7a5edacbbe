/*
 * Applies one template fetched after a spinner selection. The template's steps become the
 * fragment's list rows, the template is stored on the fragment, and the host activity receives it
 * through WorkflowCallback.
 */
package app.ui.misator;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateResponse;
import com.google.gson.Gson;

import java.util.Objects;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class TemplateResponseObserver implements Observer {
    public final ProcedureWorkflowFragment fragment;

    public TemplateResponseObserver(ProcedureWorkflowFragment frg) {
        fragment = frg;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson = new Gson();
        String decodeValue = AppUtils.decodeResponse(s);
        GetWorkflowTemplateResponse model = gson.fromJson(decodeValue, GetWorkflowTemplateResponse.class);
        // A null parse result, a status other than OK, missing data or a hidden fragment skips
        // every update.
        if (model != null && ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK
                && model.getData() != null && fragment.isVisible()) {
            ProcedureWorkflowFragment.showTemplateSteps(fragment, model.getData().getWorkflowTemplateSteps());
            // The template is stored before the host is notified, so it is in place when an edit
            // result later writes steps into it.
            fragment.template = model.getData();
            Objects.requireNonNull(fragment.listener).onTemplateLoaded(model.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
