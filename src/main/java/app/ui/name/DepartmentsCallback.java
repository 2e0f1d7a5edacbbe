/*
 * Turns the JSON reply of the departments request into spinner entries on the dialog, wraps them
 * in a new adapter on sp_department and reselects the saved department when there is one.
 * Subscription and completion events are ignored, and a failure only shows a toast while the
 * fragment is still added.
 */
package app.ui.name;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.DepartmentsHasBooksWithAllOptionModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentsHasBooksWithAllOptionResponse;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Fills the department spinner of MisaTorSearchDialog from the departments response, then
 * restores the saved department selection.
 */
public final class DepartmentsCallback implements Observer<String> {
    /**
     * The dialog whose item list, adapter and views this callback overwrites.
     */
    public final MisaTorSearchDialog fragment;

    public DepartmentsCallback(MisaTorSearchDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        GetDepartmentsHasBooksWithAllOptionResponse model = gson.fromJson(AppUtils.prepareJson(s), GetDepartmentsHasBooksWithAllOptionResponse.class);
        int status = model.getStatus();
        Integer successCode = ResponseCodes.STATUS_OK;
        // successCode is checked for null before unboxing; any other status leaves sp_department
        // with the null adapter set in onViewCreated.
        if (successCode != null && status == successCode.intValue()) {
            // A fresh list replaces the old one, so a repeated reply does not pile up duplicate
            // departments.
            this.fragment.departmentItems = new ArrayList<>();
            for (DepartmentsHasBooksWithAllOptionModel item : model.getData()) {
                SPSpinnerModel spModel = new SPSpinnerModel();
                spModel.DisplayName = item.getName();
                spModel.Code = item.getId();
                this.fragment.departmentItems.add(spModel);
            }

            this.fragment.departmentAdapter = new ColorSpinnerAdapter(this.fragment.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, this.fragment.departmentItems);
            Spinner spinner = (Spinner) this.fragment.findCachedViewById(ViewIds.sp_department);
            spinner.setAdapter(this.fragment.departmentAdapter);
            if (this.fragment.searchModel.getDepartments() != null) {
                int size = this.fragment.departmentItems.size();
                // The loop does not stop at a match, so the last equal code wins: codes A, B, A
                // with saved value A end with index 2 selected.
                for (int i = 0; i < size; ++i) {
                    String code = this.fragment.departmentItems.get(i).getCode();
                    SearchBSModel.DataSpinner departments = this.fragment.searchModel.getDepartments();
                    // Objects.equals also matches when both the code and the saved value are null.
                    if (Objects.equals(code, departments.getValue())) {
                        spinner = (Spinner) this.fragment.findCachedViewById(ViewIds.sp_department);
                        spinner.setSelection(i);
                    }
                }
            }
        }
    }

    /**
     * An error is shown, and sp_department stays without an adapter.
     */
    @Override
    public void onError(Throwable e) {
        // getString needs the fragment attached, so the toast is skipped once the dialog has been
        // removed.
        if (this.fragment.isAdded()) {
            AppUtils.showShortToast(this.fragment.context, this.fragment.getString(R.string.api_error));
        }
    }
}
