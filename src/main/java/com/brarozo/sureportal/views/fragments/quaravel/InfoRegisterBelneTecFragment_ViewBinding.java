/*
 * Wires the views of the registration-info fragment so that picking a department fetches its
 * procedure types, and picking a procedure type reports its code to the fragment's listener. The
 * constructor stores each spinner both in the fragment and in a field of its own. Those own
 * references let unbind detach the listeners after the fragment's fields are nulled. Both
 * listeners read the fragment's adapters at selection time, so those adapters must be set before a
 * selection arrives.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import app.belnetec.listeners.ProcedureTypesCallback;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesRequestModel;

import app.network2.ApiHelper;

import butterknife.internal.Utils;

/**
 * Binds the views and spinner selection listeners of InfoRegisterBelneTecFragment;
 * unbind() undoes both and may run only once.
 */
public class InfoRegisterBelneTecFragment_ViewBinding implements Unbinder {
  public InfoRegisterBelneTecFragment target;

  public View spinnerDepartmentView;
  public View spinnerProcedureTypesView;

  public InfoRegisterBelneTecFragment_ViewBinding(
      final InfoRegisterBelneTecFragment target, View source) {
    this.target = target;

    View sp;
    sp = Utils.findRequiredView(source, R.id.sp_department, "field 'spinnerDepartment' and method 'selectSpinnerDepartment'");
    target.spinnerDepartment = Utils.castView(sp, R.id.sp_department, "field 'spinnerDepartment'", Spinner.class);
    spinnerDepartmentView = sp;
    ((AdapterView<?>) sp).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4) {
        InfoRegisterBelneTecFragment fragment = target;
        // p3 is the selected position, and the code comes from the fragment's department adapter,
        // so the adapter's order must match the spinner's items.
        String code = fragment.departmentAdapter.getItem(p3).getCode();
        // The placeholder entry carries this code. Selecting it sends no request, so procedure
        // types loaded for an earlier department stay as they were.
        if (!code.equals("DEFAULT_VALUE_SPINNER")) {
          // The request takes the fragment's context and the department code.
          // ProcedureTypesCallback receives the result with the fragment as its target.
          ApiHelper.getProcedureTypesByCategory(fragment.contextDagger, new ProcedureTypesRequestModel(code)).subscribe(new ProcedureTypesCallback(fragment));
        }
      }
    
      public void onNothingSelected(AdapterView<?> p1) {}
    });
    sp = Utils.findRequiredView(source, R.id.sp_type_procedure, "field 'spinnerProcedureTypes' and method 'selectSpinnerProcedureType'");
    target.spinnerProcedureTypes = Utils.castView(sp, R.id.sp_type_procedure, "field 'spinnerProcedureTypes'", Spinner.class);
    spinnerProcedureTypesView = sp;
    ((AdapterView<?>) sp).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4) {
        InfoRegisterBelneTecFragment fragment = target;
        // Unlike the department spinner, there is no placeholder check here: whatever item is
        // selected, its code is passed to the fragment's listener.
        fragment.listener.onProcedureTypeChosen(fragment.procedureTypeAdapter.getItem(p3).getCode());
      }
    
      public void onNothingSelected(AdapterView<?> p1) {}
    });
    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'editTextDescription'", EditText.class);
    target.editTextContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'editTextContent'", EditText.class);
    target.layoutTitleDepartment = Utils.findRequiredViewAsType(source, R.id.layout_title_department, "field 'layoutTitleDepartment'", RelativeLayout.class);
    target.layoutTitleProcedureTypes = Utils.findRequiredViewAsType(source, R.id.layout_title_procedure_types, "field 'layoutTitleProcedureTypes'", RelativeLayout.class);
    target.layoutProcedureCategories = Utils.findRequiredViewAsType(source, R.id.layout_procedure_categories, "field 'layoutProcedureCategories'", LinearLayout.class);
    target.layoutProcedureType = Utils.findRequiredViewAsType(source, R.id.layout_procedure_type, "field 'layoutProcedureType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoRegisterBelneTecFragment target = this.target;
    // The first unbind nulls target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are released from the fragment first. The listeners are cleared afterwards through
    // this binding's own view references, which are still set at that point.
    target.spinnerDepartment = null;
    target.spinnerProcedureTypes = null;
    target.editTextDescription = null;
    target.editTextContent = null;
    target.layoutTitleDepartment = null;
    target.layoutTitleProcedureTypes = null;
    target.layoutProcedureCategories = null;
    target.layoutProcedureType = null;

    ((AdapterView<?>) spinnerDepartmentView).setOnItemSelectedListener(null);
    spinnerDepartmentView = null;
    ((AdapterView<?>) spinnerProcedureTypesView).setOnItemSelectedListener(null);
    spinnerProcedureTypesView = null;
  }
}
