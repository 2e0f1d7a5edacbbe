/*
 * Binds four views of the reason-and-attachment layout into AddReasonAttachmentBSDialog's public
 * fields and clears them on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws
 * with the quoted field name if the id is missing or the view has another type. The layout must
 * therefore contain all four ids.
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

public class AddReasonAttachmentBSDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on unbind; null marks the binding as already cleared.
   */
  public AddReasonAttachmentBSDialog target;

  @UiThread
  public AddReasonAttachmentBSDialog_ViewBinding(AddReasonAttachmentBSDialog target, View source) {
    this.target = target;

    target.editTextReason = Utils.findRequiredViewAsType(source, R.id.text_workflow_reasonbs_nhaplydo, "field 'editTextReason'", EditText.class);
    target.textViewOK = Utils.findRequiredViewAsType(source, R.id.text_workflow_reasonbs_dongy, "field 'textViewOK'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_workflow_reasonbs_tieude, "field 'textViewTitle'", TextView.class);
    target.textViewChooseFile = Utils.findRequiredViewAsType(source, R.id.btn_choose_file, "field 'textViewChooseFile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReasonAttachmentBSDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.editTextReason = null;
    target.textViewOK = null;
    target.textViewTitle = null;
    target.textViewChooseFile = null;
  }
}
