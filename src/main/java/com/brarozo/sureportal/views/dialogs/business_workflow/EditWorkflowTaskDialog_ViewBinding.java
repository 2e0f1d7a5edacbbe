/*
 * Connects an EditWorkflowTaskDialog to its inflated layout. The constructor looks up seven text
 * views by resource id inside source and stores them in the dialog's public fields, including the
 * choose, save and delete buttons that onCreateView wires. unbind nulls the same fields
 * afterwards. Between the two calls the binding keeps the dialog in target, and unbind must be
 * called only once.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class EditWorkflowTaskDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  public EditWorkflowTaskDialog target;

  public EditWorkflowTaskDialog_ViewBinding(EditWorkflowTaskDialog target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife's findRequiredViewAsType fails if the id is missing
    // from source or the view has another class, and the quoted field name appears in that error.
    target.textWorkflowRegisterprocedureGiaovieccho = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_giaovieccho, "field 'textWorkflowRegisterprocedureGiaovieccho'", TextView.class);
    target.btnChooseAssign = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_chon, "field 'btnChooseAssign'", TextView.class);
    target.textWorkflowRegisterprocedureLoaixuly = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_loaixuly, "field 'textWorkflowRegisterprocedureLoaixuly'", TextView.class);
    target.textWorkflowRegisterprocedureKyso = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_kyso, "field 'textWorkflowRegisterprocedureKyso'", TextView.class);
    target.textWorkflowRegisterprocedureThoigianxuly = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_thoigianxuly, "field 'textWorkflowRegisterprocedureThoigianxuly'", TextView.class);
    // Both the save and delete buttons must exist in the layout even in add mode, where the dialog
    // only hides delete afterwards.
    target.textViewOK = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_luu, "field 'textViewOK'", TextView.class);
    target.textViewDelete = Utils.findRequiredViewAsType(source, R.id.text_workflow_registerprocedure_xoa, "field 'textViewDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    EditWorkflowTaskDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textWorkflowRegisterprocedureGiaovieccho = null;
    target.btnChooseAssign = null;
    target.textWorkflowRegisterprocedureLoaixuly = null;
    target.textWorkflowRegisterprocedureKyso = null;
    target.textWorkflowRegisterprocedureThoigianxuly = null;
    target.textViewOK = null;
    target.textViewDelete = null;
  }
}
