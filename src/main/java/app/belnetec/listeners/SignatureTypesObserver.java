/*
 * Fills the user spinner of SignatureRegisterBelneTecFragment from an encrypted response that
 * lists the workflow template's users who sign with a digital signature. On an OK status, each
 * user becomes an entry labelled with the full name and coded with the id, and a new
 * ColorSpinnerAdapter is set on the spinner. Other statuses and errors leave the spinner
 * unchanged.
 */
package app.belnetec.listeners;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;


import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.quaravel.UserInWorkflowTemplateSignWithDigitalSignatureResponse;
import com.brarozo.sureportal.views.fragments.quaravel.SignatureRegisterBelneTecFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SignatureTypesObserver implements Observer<String> {
    public final SignatureRegisterBelneTecFragment fragment;

    public SignatureTypesObserver(SignatureRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        UserInWorkflowTemplateSignWithDigitalSignatureResponse response =
                gson.fromJson(AppUtils.decryptPayload(s),
                        UserInWorkflowTemplateSignWithDigitalSignatureResponse.class);

        // Only the status is checked here, so an OK response with an empty list still installs an
        // adapter with no entries.
        if (response.getStatus() == ResponseCodes.STATUS_OK) {
            // A fresh list replaces entries from any earlier response. The loop adds through
            // getUserSpinnerList, which needs to return this same list.
            fragment.userSpinnerList = new ArrayList<>();
            for (UserInWorkflowTemplateSignWithDigitalSignatureResponse.DataBean dataBean :
                    response.getData()) {
                SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                spSpinnerModel.DisplayName = dataBean.getFullName();
                spSpinnerModel.Code = dataBean.getID();
                SignatureRegisterBelneTecFragment.getUserSpinnerList(fragment).add(spSpinnerModel);
            }
            fragment.userSpinnerAdapter = new ColorSpinnerAdapter(fragment.contextDagger,
                    R.layout.item_spinner_left_black,
                    R.layout.item_dropdown,
                    SignatureRegisterBelneTecFragment.getUserSpinnerList(fragment));
            fragment.spinnerUserProcedure.setAdapter(fragment.userSpinnerAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
