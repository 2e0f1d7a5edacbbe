/*
 * Handles a response of detailed workflow steps. The decoded JSON becomes the fragment's template
 * through convertToTemplate and its flat list through buildWorkflowItems.
 */
package app.ui.misator;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.business_workflow.GetWorkflowStepsResponse;
import com.google.gson.Gson;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class StepsResponseObserver implements Observer
{
    public final ProcedureWorkflowFragment fragment;

    public StepsResponseObserver(ProcedureWorkflowFragment frg)
    {
        fragment = frg;
    }

    @Override
    public void onSubscribe(Disposable d)
    {

    }

    @Override
    public void onNext(Object o)
    {
        String s = (String) o;
        Gson gson = new Gson();
        String decodeValue = AppUtils.decodeResponse(s);
        GetWorkflowStepsResponse model = gson.fromJson(decodeValue, GetWorkflowStepsResponse.class);
        // Only an OK status with a visible fragment is applied; any other status, and any error,
        // leaves the fragment unchanged.
        if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK && fragment.isVisible())
        {
            // Both calls read the same step list, so the template and the rows describe the same
            // steps.
            ProcedureWorkflowFragment.updateTemplateFromSteps(fragment, model.getData());
            fragment.buildWorkflowItems(model.getData());
        }
    }

    @Override
    public void onError(Throwable e)
    {
    }

    @Override
    public void onComplete()
    {
    }
}
