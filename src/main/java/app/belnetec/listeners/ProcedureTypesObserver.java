/*
 * Fills the procedure type spinner of ProcedureRegisterBelneTecFragment from an encrypted server
 * response. With an OK status and at least one type, the procedure layout is shown and each type
 * becomes a spinner entry, with its name as label and its id as code. A new ColorSpinnerAdapter is
 * then set on the spinner. Otherwise, the fragment's adapter is cleared and the layout hidden.
 */
package app.belnetec.listeners;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesResponse;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureRegisterBelneTecFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProcedureTypesObserver implements Observer<String> {
    public final ProcedureRegisterBelneTecFragment fragment;

    public ProcedureTypesObserver(ProcedureRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureTypesResponse response = gson.fromJson(AppUtils.decryptPayload(s), ProcedureTypesResponse.class);

        // A response with zero types counts as failure, so it hides the layout just as a non-OK
        // status does.
        if (response.getStatus() == ResponseCodes.STATUS_OK &&
                response.getData() != null &&
                response.getData().size() > 0) {
            ProcedureRegisterBelneTecFragment.setLayoutProcedureVisibility(fragment, View.VISIBLE);
            // A fresh list replaces entries from any earlier response. The loop adds through
            // getSpinnerItems, which needs to return this same list.
            fragment.spinnerItems = new ArrayList<>();
            for (ProcedureTypesResponse.DataBean dataBean : response.getData()) {
                SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                spSpinnerModel.DisplayName = dataBean.getName();
                spSpinnerModel.Code = dataBean.getID();
                ProcedureRegisterBelneTecFragment.getSpinnerItems(fragment).add(spSpinnerModel);
            }
            ProcedureRegisterBelneTecFragment.setSpinnerAdapter(fragment,
                    new ColorSpinnerAdapter(fragment.contextDagger,
                    R.layout.item_spinner_left_black,
                    R.layout.item_dropdown,
                    ProcedureRegisterBelneTecFragment.getSpinnerItems(fragment)));
            fragment.spinnerProcedure.setAdapter(fragment.spinnerAdapter);
        } else {
            ProcedureRegisterBelneTecFragment.setSpinnerAdapter(fragment, null);
            ProcedureRegisterBelneTecFragment.setLayoutProcedureVisibility(fragment, View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
