/*
 * Connects a ForwardMisaTorDialog to its inflated layout. The constructor finds five views by
 * resource id inside source, including the opinion field, the confirm button and the choose
 * button, and assigns them to the dialog's public fields. unbind clears those fields and must be
 * called only once.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class ForwardMisaTorDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null means the bindings were already cleared.
   */
  public ForwardMisaTorDialog target;

  public ForwardMisaTorDialog_ViewBinding(ForwardMisaTorDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if an id is missing from source or a view
    // has the wrong class.
    target.editTextOpinion = Utils.findRequiredViewAsType(source, R.id.text_workflow_forwardbs_nhapykien, "field 'editTextOpinion'", EditText.class);
    target.textWorkflowForwardbsNguoiduocchuyen = Utils.findRequiredViewAsType(source, R.id.text_workflow_forwardbs_nguoiduocchuyen, "field 'textWorkflowForwardbsNguoiduocchuyen'", TextView.class);
    target.textViewOK = Utils.findRequiredViewAsType(source, R.id.text_workflow_forwardbs_dongy, "field 'textViewOK'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_workflow_forwardbs_tieude, "field 'textViewTitle'", TextView.class);
    target.btnChooseForward = Utils.findRequiredViewAsType(source, R.id.text_workflow_forwardbs_chon, "field 'btnChooseForward'", TextView.class);
  }

  @Override
  public void unbind() {
    ForwardMisaTorDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextOpinion = null;
    target.textWorkflowForwardbsNguoiduocchuyen = null;
    target.textViewOK = null;
    target.textViewTitle = null;
    target.btnChooseForward = null;
  }
}
