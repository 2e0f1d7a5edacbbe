/*
 * Binds RegisterBelneTec's view fields to the views under a source view. The constructor looks up
 * each required view by id, checks its type and assigns it onto the target. It also attaches
 * item-selected listeners to the department and procedure-type spinners, which forward the
 * selected position to the target's matching methods. unbind reverses all of this: it nulls the
 * target's fields, detaches both listeners and drops the target, so it must be called once, after
 * the views are no longer needed.
 */
package com.brarozo.sureportal.app.quaravel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

import butterknife.internal.Utils;

public class RegisterBelneTec_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as cleared; unbind checks it to reject a second call.
     */
    public RegisterBelneTec target;
    /**
     * The two spinner views are kept so unbind can detach the listeners that were attached to
     * them.
     */
    public View departmentSpinnerView;
    public View procedureTypesSpinnerView;

    public RegisterBelneTec_ViewBinding(final RegisterBelneTec registerFragment, View source) {
        this.target = registerFragment;
        // Butter Knife's findRequiredView fails, quoting this description, when the id is absent
        // from the source view, so binding stops at the first missing view.
        View spinnerView = Utils.findRequiredView(source, R.id.sp_department, "field 'spinnerDepartment' and method 'selectSpinnerDepartment'");
        // castView checks that the found view really is a Spinner before it is stored on the
        // target.
        registerFragment.spinnerDepartment = (Spinner) Utils.castView(spinnerView, R.id.sp_department, "field 'spinnerDepartment'", Spinner.class);
        this.departmentSpinnerView = spinnerView;
        ((AdapterView) spinnerView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                registerFragment.selectSpinnerDepartment(position);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The local spinnerView is reused for the second spinner after the first has been saved in
        // departmentSpinnerView.
        spinnerView = Utils.findRequiredView(source, R.id.sp_type_procedure, "field 'spinnerProcedureTypes' and method 'selectSpinnerProcedureTypes'");
        registerFragment.spinnerProcedureTypes = (Spinner) Utils.castView(spinnerView, R.id.sp_type_procedure, "field 'spinnerProcedureTypes'", Spinner.class);
        this.procedureTypesSpinnerView = spinnerView;
        ((AdapterView) spinnerView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                registerFragment.selectSpinnerProcedureTypes(position);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The remaining views are only looked up and type-checked, with no listeners attached.
        registerFragment.spinnerProcedure = (Spinner) Utils.findRequiredViewAsType(source, R.id.sp_procedure, "field 'spinnerProcedure'", Spinner.class);
        registerFragment.editTextDescription = (EditText) Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'editTextDescription'", EditText.class);
        registerFragment.editTextContent = (EditText) Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'editTextContent'", EditText.class);
        registerFragment.spHeader = (SPHeader) Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        registerFragment.layoutTitleDepartment = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.layout_title_department, "field 'layoutTitleDepartment'", RelativeLayout.class);
        registerFragment.layoutTitleProcedureTypes = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.layout_title_procedure_types, "field 'layoutTitleProcedureTypes'", RelativeLayout.class);
        registerFragment.layoutTitleProcedure = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.layout_title_procedure, "field 'layoutTitleProcedure'", RelativeLayout.class);
        registerFragment.imageViewAvatar = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imageViewAvatar'", ImageView.class);
        registerFragment.textViewName = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewName'", TextView.class);
        registerFragment.textViewJob = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'textViewJob'", TextView.class);
        registerFragment.textViewDate = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_doc_date, "field 'textViewDate'", TextView.class);
        registerFragment.layoutProcedureCategories = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layout_procedure_categories, "field 'layoutProcedureCategories'", LinearLayout.class);
        registerFragment.layoutProcedureType = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layout_procedure_type, "field 'layoutProcedureType'", LinearLayout.class);
        registerFragment.layoutProcedure = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layout_procedure, "field 'layoutProcedure'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RegisterBelneTec registerFragment = this.target;
        // A second unbind finds the target already null and throws.
        if (registerFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        registerFragment.spinnerDepartment = null;
        registerFragment.spinnerProcedureTypes = null;
        registerFragment.spinnerProcedure = null;
        registerFragment.editTextDescription = null;
        registerFragment.editTextContent = null;
        registerFragment.spHeader = null;
        registerFragment.layoutTitleDepartment = null;
        registerFragment.layoutTitleProcedureTypes = null;
        registerFragment.layoutTitleProcedure = null;
        registerFragment.imageViewAvatar = null;
        registerFragment.textViewName = null;
        registerFragment.textViewJob = null;
        registerFragment.textViewDate = null;
        registerFragment.layoutProcedureCategories = null;
        registerFragment.layoutProcedureType = null;
        registerFragment.layoutProcedure = null;
        ((AdapterView) this.departmentSpinnerView).setOnItemSelectedListener(null);
        this.departmentSpinnerView = null;
        ((AdapterView) this.procedureTypesSpinnerView).setOnItemSelectedListener(null);
        this.procedureTypesSpinnerView = null;
    }
}
