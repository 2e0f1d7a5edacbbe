/*
 * Binds the five views of the assign layout into AssignMisaTorDialog's public fields and nulls
 * them on unbind. Utils.findRequiredViewAsType throws with the quoted field name when an id is
 * missing or the view has another type, so the layout must contain all five. closeImage and
 * chipsInput are not handled here.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class AssignMisaTorDialog_ViewBinding implements Unbinder {
  public AssignMisaTorDialog target;

  @UiThread
  public AssignMisaTorDialog_ViewBinding(AssignMisaTorDialog target,
      View source) {
    this.target = target;

    target.textWorkflowAssignbsGiaovieccho = Utils.findRequiredViewAsType(source, R.id.text_workflow_assignbs_giaovieccho, "field 'textWorkflowAssignbsGiaovieccho'", TextView.class);
    target.editTextOpinion = Utils.findRequiredViewAsType(source, R.id.text_workflow_assignbs_nhapykien, "field 'editTextOpinion'", EditText.class);
    target.textViewOK = Utils.findRequiredViewAsType(source, R.id.text_workflow_assignbs_dongy, "field 'textViewOK'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_workflow_assignbs_tieude, "field 'textViewTitle'", TextView.class);
    target.btnChooseAssign = Utils.findRequiredViewAsType(source, R.id.text_workflow_assignbs_chon, "field 'btnChooseAssign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignMisaTorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so repeated unbind calls throw instead of running
    // again.
    this.target = null;

    target.textWorkflowAssignbsGiaovieccho = null;
    target.editTextOpinion = null;
    target.textViewOK = null;
    target.textViewTitle = null;
    target.btnChooseAssign = null;
  }
}
