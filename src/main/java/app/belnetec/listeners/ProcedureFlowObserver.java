/*
 * Decrypts and parses a procedure workflow response. When the status is OK and data is present, it
 * passes the flow and its current step id to ProcedureWorkFlowFragment.setupFlow. Errors are only
 * logged.
 */
package app.belnetec.listeners;

import app.base2.DebugLog;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;


import com.brarozo.sureportal.models.quaravel.ProcedureFlowResponseModel;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureWorkFlowFragment;
import com.google.gson.Gson;

public class ProcedureFlowObserver implements Observer<String> {
    public final ProcedureWorkFlowFragment fragment;

    public ProcedureFlowObserver(ProcedureWorkFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureFlowResponseModel model =
                gson.fromJson(AppUtils.decryptPayload(s), ProcedureFlowResponseModel.class);

        // Any other status, or missing data, leaves the fragment unchanged.
        if (model.getStatus() == ResponseCodes.STATUS_OK &&
                model.getData() != null) {
            fragment.setupFlow(model.getData(), model.getData().getCurrentStepID());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is logged under the Procedures tag and the fragment is not notified.
        DebugLog.logError("Procedures", e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
