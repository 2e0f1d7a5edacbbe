/*
 * Fills editTextReason, textViewOK and textViewTitle of AddReasonBSDialog from its layout and
 * clears them on unbind. findRequiredViewAsType throws with the quoted field name when an id is
 * absent or belongs to another view type.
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

public class AddReasonBSDialog_ViewBinding implements Unbinder {
  public AddReasonBSDialog target;

  @UiThread
  public AddReasonBSDialog_ViewBinding(AddReasonBSDialog target, View source) {
    this.target = target;

    target.editTextReason = Utils.findRequiredViewAsType(source, R.id.text_workflow_reasonbs_nhaplydo, "field 'editTextReason'", EditText.class);
    target.textViewOK = Utils.findRequiredViewAsType(source, R.id.text_workflow_reasonbs_dongy, "field 'textViewOK'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_workflow_reasonbs_tieude, "field 'textViewTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReasonBSDialog target = this.target;
    // A null target means unbind already ran, so repeated calls fail fast; target is nulled before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextReason = null;
    target.textViewOK = null;
    target.textViewTitle = null;
  }
}
