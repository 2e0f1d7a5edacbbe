/*
 * Decrypts and parses a procedure's workflow template. When the status is OK and the template has
 * at least one step, it stores the template on ProcedureRegisterBelneTecFragment and shows its
 * steps. Other responses and errors leave the fragment unchanged.
 */
package app.belnetec.listeners;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;


import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTemplateResponse;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureRegisterBelneTecFragment;
import com.google.gson.Gson;

public class WorkflowTemplateObserver implements Observer<String> {
    public final ProcedureRegisterBelneTecFragment fragment;

    public WorkflowTemplateObserver(ProcedureRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureWorkflowTemplateResponse response = gson.fromJson(AppUtils.decryptPayload(s), ProcedureWorkflowTemplateResponse.class);

        // The step list is read without a null check, so it needs to be present whenever data is.
        // An empty step list is treated like a failure.
        if (response.getStatus() == ResponseCodes.STATUS_OK &&
                response.getData() != null &&
                response.getData().getProcedureWorkflowTemplateSteps().size() > 0) {
            // Stored before showWorkflowSteps runs, so the fragment already holds the template
            // while the steps are shown.
            fragment.workflowTemplate = response.getData();
            fragment.showWorkflowSteps(response.getData().getProcedureWorkflowTemplateSteps());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
