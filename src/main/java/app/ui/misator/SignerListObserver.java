/*
 * Loads the list of CA signers for a workflow template into the signer spinner of
 * SignatureRegisterMisaTorFragment. An OK response becomes one SPSpinnerModel per signer, added to
 * the list returned by getSignerItems. A ColorSpinnerAdapter is then built over that list, stored
 * as documentAdapter and set on spinnerUserProcedure. Any other status and any stream error leave
 * the spinner as it was.
 */
package app.ui.misator;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;


import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateCaSignersResponse;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateCaSignersModel;
import com.brarozo.sureportal.views.fragments.business_workflow.SignatureRegisterMisaTorFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SignerListObserver implements Observer {

    public final SignatureRegisterMisaTorFragment fragment;

    public SignerListObserver(SignatureRegisterMisaTorFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {

        String responseString = (String) response;
        Gson gson = new Gson();

        GetWorkflowTemplateCaSignersResponse responseModel = gson.fromJson(AppUtils.normalizeJson(responseString), GetWorkflowTemplateCaSignersResponse.class);
        // STATUS_OK is unboxed here, and a status that does not match skips every change below.
        if (responseModel.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            // departmentBooks is replaced with a new empty list before the loop adds items.
            fragment.departmentBooks = new ArrayList<>();
            for (WorkflowTemplateCaSignersModel workflowTemplate : responseModel.getData()) {
                SPSpinnerModel model = new SPSpinnerModel();
                model.DisplayName = workflowTemplate.getFullName();
                // The signer's ID becomes Code and the full name becomes DisplayName.
                // SigningPositionListener later reads these as the signer ID and name of the
                // selected item.
                model.Code = workflowTemplate.getID();
                SignatureRegisterMisaTorFragment.getSignerItems(fragment).add(model);
            }
            // The adapter is kept on the fragment so SigningPositionListener can look up the
            // selected signer.
            fragment.documentAdapter = new ColorSpinnerAdapter(fragment.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, SignatureRegisterMisaTorFragment.getSignerItems(fragment));
            fragment.spinnerUserProcedure.setAdapter(fragment.documentAdapter);
        }

    }

    /**
     * Failures are ignored, so the spinner keeps any adapter it already had.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
