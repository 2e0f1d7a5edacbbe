/*
 * Fills the procedure-type spinner of the registration fragment from an encrypted response. onNext
 * decrypts and parses it. With an OK status and at least one entry it shows the procedure-type
 * section, rebuilds the type list, wraps it in a ColorSpinnerAdapter and attaches that to
 * spinnerProcedureTypes. Any other result clears the adapter and hides the section.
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
import com.brarozo.sureportal.views.fragments.quaravel.InfoRegisterBelneTecFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProcedureTypesCallback implements Observer<String> {
    public final InfoRegisterBelneTecFragment registerFragment;

    public ProcedureTypesCallback(InfoRegisterBelneTecFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureTypesResponse response = gson.fromJson(AppUtils.decryptResponse(s), ProcedureTypesResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null && response.getData().size() > 0) {
            InfoRegisterBelneTecFragment.setProcedureTypeVisibility(registerFragment, View.VISIBLE);
            // A fresh list is assigned before any adds, so types from an earlier response are
            // dropped; the adds below reach it through the getter.
            registerFragment.procedureTypes = new ArrayList<>();
            for (ProcedureTypesResponse.DataBean dataBean : response.getData()) {
                SPSpinnerModel model = new SPSpinnerModel();
                model.DisplayName = dataBean.getName();
                // The name is the visible label and the ID the code. For example, an entry named
                // Permit with ID 3 shows as Permit and carries 3 as its code.
                model.Code = dataBean.getID();
                InfoRegisterBelneTecFragment.getProcedureTypes(registerFragment).add(model);
            }
            InfoRegisterBelneTecFragment.setProcedureTypeAdapter(registerFragment, new ColorSpinnerAdapter(registerFragment.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, InfoRegisterBelneTecFragment.getProcedureTypes(registerFragment)));
            // The setter above must run first, since this line reads the adapter back from
            // procedureTypeAdapter.
            registerFragment.spinnerProcedureTypes.setAdapter(registerFragment.procedureTypeAdapter);
        } else {
            // A non-OK status, null data or an empty list all hide the section.
            InfoRegisterBelneTecFragment.setProcedureTypeAdapter(registerFragment, null);
            InfoRegisterBelneTecFragment.setProcedureTypeVisibility(registerFragment, View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
