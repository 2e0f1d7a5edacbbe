/*
 * Connects an EditWorkflowStepDialog to its inflated layout. The constructor looks up five views
 * by resource id inside the given source view and stores them in the dialog's public fields.
 * unbind later sets those same fields back to null. The binding holds the dialog in target between
 * the two calls, and unbind must run only once.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class EditWorkflowStepDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public EditWorkflowStepDialog target;

  public EditWorkflowStepDialog_ViewBinding(EditWorkflowStepDialog target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife's findRequiredViewAsType fails if the id is absent
    // from source or the view is not of the given class, and the quoted description names the
    // field in that error.
    target.editTextStep = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_nhaptenbuoc, "field 'editTextStep'", EditText.class);
    target.textWorkflowRegisterprocedureBuoc = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_buoc, "field 'textWorkflowRegisterprocedureBuoc'", TextView.class);
    target.textWorkflowRegisterprocedureGiaothuc = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_giaothuc, "field 'textWorkflowRegisterprocedureGiaothuc'", TextView.class);
    target.textWorkflowRegisterprocedureBuoctieptheo = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_buoctieptheo, "field 'textWorkflowRegisterprocedureBuoctieptheo'", TextView.class);
    target.textViewOK = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_dongythembuoc, "field 'textViewOK'", TextView.class);
  }

  @Override
  public void unbind() {
    EditWorkflowStepDialog target = this.target;
    // The target is read and nulled before the fields are cleared, so a second unbind call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextStep = null;
    target.textWorkflowRegisterprocedureBuoc = null;
    target.textWorkflowRegisterprocedureGiaothuc = null;
    target.textWorkflowRegisterprocedureBuoctieptheo = null;
    target.textViewOK = null;
  }
}
