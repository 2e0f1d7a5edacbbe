/*
 * Fills the register screen's department spinner from an encrypted department-list response.
 * onNext rebuilds the fragment's shared spinnerItems list from the data, wraps it in a new
 * SearchableListAdapter and sets it on departmentSpinner. It then chooses the selection: the item
 * whose code matches the loaded result's department, or the first item when the fragment has no
 * resultModel. A failed request shows a short API error toast, but only while the fragment is
 * visible.
 */
package app.ui.misator;


import app.adapter.SearchableListAdapter;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.DepartmentsHasBooksWithAllOptionModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentsHasBooksWithAllOptionResponse;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class DepartmentsObserver implements Observer {
    public final MisaTorRegisterFragment fragment;

    public DepartmentsObserver(MisaTorRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        if (this.fragment.isVisible()) {
            AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson = new Gson();
        GetDepartmentsHasBooksWithAllOptionResponse model = gson.fromJson(AppUtils.decryptResponse(s), GetDepartmentsHasBooksWithAllOptionResponse.class);
        Integer statusOk = ResponseCodes.STATUS_OK;
        if (statusOk != null && model.getStatus() == statusOk.intValue() && this.fragment.isVisible()) {
            // A fresh list replaces any earlier one, so a repeated response does not append
            // duplicate entries to the spinner.
            this.fragment.spinnerItems = new ArrayList();
            for (DepartmentsHasBooksWithAllOptionModel item : model.getData()) {
                // Each department becomes one spinner entry. Its name is the text the user sees,
                // and its id is the code later compared with the result's department.
                SPSpinnerModel spinnerModel = new SPSpinnerModel();
                spinnerModel.DisplayName = item.getName();
                spinnerModel.Code = item.getId();
                ArrayList<SPSpinnerModel> arrayList = this.fragment.spinnerItems;
                if (arrayList != null) {
                    arrayList.add(spinnerModel);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            fragment.departmentAdapter = new SearchableListAdapter(fragment.contextDagger, fragment.spinnerItems);
            SearchableSpinner searchableSpinner = this.fragment.departmentSpinner;
            if (searchableSpinner != null) {
                // The adapter comes from MisaTorRegisterFragment.getDepartmentAdapter, which is
                // passed the fragment whose departmentAdapter was just assigned above.
                searchableSpinner.setAdapter(MisaTorRegisterFragment.getDepartmentAdapter(fragment));
                MisaTorRegisterFragment misaTorRegisterFragment2 = this.fragment;
                ResultBSModel resultModel = misaTorRegisterFragment2.resultModel;
                // When the fragment holds a resultModel, its department is preselected; otherwise
                // the code after this block selects index 0.
                if (resultModel != null) {
                    ArrayList<SPSpinnerModel> arrayList2 = misaTorRegisterFragment2.spinnerItems;
                    if (arrayList2 != null) {
                        int size = arrayList2.size();
                        // The loop does not stop at a match, so with duplicate codes the last
                        // matching index wins. For codes [A, B, B] and department id B,
                        // setSelectedItem runs for 1 and then 2, leaving 2 selected. With no
                        // match, no selection is set here.
                        for (int i = 0; i < size; i++) {
                            ArrayList<SPSpinnerModel> arrayList3 = this.fragment.spinnerItems;
                            if (arrayList3 != null) {
                                SPSpinnerModel spinnerModel2 = arrayList3.get(i);
                                // Intrinsics.areEqual is a null-tolerant equals: two null values
                                // count as equal, and a null never matches a non-null code.
                                if (Intrinsics.areEqual(spinnerModel2.getCode(), this.fragment.resultModel.getDepartmentId())) {
                                    SearchableSpinner searchableSpinner2 = this.fragment.departmentSpinner;
                                    if (searchableSpinner2 != null) {
                                        searchableSpinner2.setSelectedItem(i);
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                        // Returning here skips the fallback to index 0, even when no code matched.
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                SearchableSpinner searchableSpinner3 = misaTorRegisterFragment2.departmentSpinner;
                if (searchableSpinner3 != null) {
                    searchableSpinner3.setSelectedItem(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
