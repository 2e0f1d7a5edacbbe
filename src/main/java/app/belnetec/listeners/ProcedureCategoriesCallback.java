/*
 * Fills the department spinner of the registration fragment from an encrypted categories response.
 * onNext decrypts and parses the response. With an OK status and at least one entry it shows the
 * categories section, rebuilds the department list, wraps it in a ColorSpinnerAdapter and attaches
 * that to spinnerDepartment. Any other result clears the adapter and hides the section.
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
import com.brarozo.sureportal.models.quaravel.ProcedureCategoriesResponse;
import com.brarozo.sureportal.views.fragments.quaravel.InfoRegisterBelneTecFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProcedureCategoriesCallback implements Observer<String> {
    public final InfoRegisterBelneTecFragment registerFragment;

    public ProcedureCategoriesCallback(InfoRegisterBelneTecFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureCategoriesResponse response = gson.fromJson(AppUtils.decryptResponse(s), ProcedureCategoriesResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null && response.getData().size() > 0) {
            InfoRegisterBelneTecFragment.setCategoriesVisibility(registerFragment, View.VISIBLE);
            // A fresh list is assigned before any adds, so entries from an earlier response are
            // dropped; the adds below reach this new list through the getter.
            registerFragment.departments = new ArrayList<>();
            for (ProcedureCategoriesResponse.DataBean dataBean : response.getData()) {
                SPSpinnerModel model = new SPSpinnerModel();
                model.DisplayName = dataBean.getName();
                // The name becomes the visible label and the ID the code. For example, an entry
                // named Sales with ID 7 appears as Sales and carries 7 as its code.
                model.Code = dataBean.getID();
                InfoRegisterBelneTecFragment.getDepartments(registerFragment).add(model);
            }
            InfoRegisterBelneTecFragment.setDepartmentAdapter(registerFragment, new ColorSpinnerAdapter(registerFragment.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, InfoRegisterBelneTecFragment.getDepartments(registerFragment)));
            // The adapter must be stored through the setter first, because this line reads it back
            // from departmentAdapter.
            registerFragment.spinnerDepartment.setAdapter(registerFragment.departmentAdapter);
        } else {
            // A non-OK status, null data or an empty list all land here.
            InfoRegisterBelneTecFragment.setDepartmentAdapter(registerFragment, null);
            InfoRegisterBelneTecFragment.setCategoriesVisibility(registerFragment, View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
