/*
 * Fills ReturnMisaTorDialog's four text fields from the inflated layout and clears them again.
 * ButterKnife.bind builds it, passing the dialog and its root view.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ReturnMisaTorDialog_ViewBinding implements Unbinder {
    public ReturnMisaTorDialog target;

    public ReturnMisaTorDialog_ViewBinding(ReturnMisaTorDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.textWorkflowReturnbsTralaibuoc = Utils.findRequiredViewAsType(source, R.id.text_workflow_returnbs_tralaibuoc, "field 'textWorkflowReturnbsTralaibuoc'", TextView.class);
        target.editTextOpinion = Utils.findRequiredViewAsType(source, R.id.text_workflow_returnbs_nhapykien, "field 'editTextOpinion'", EditText.class);
        target.textViewOK = Utils.findRequiredViewAsType(source, R.id.text_workflow_returnbs_dongy, "field 'textViewOK'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_workflow_returnbs_tieude, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReturnMisaTorDialog target = this.target;
        // Unbinding works only once: target is set to null before the fields are cleared, so a
        // repeat call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textWorkflowReturnbsTralaibuoc = null;
        target.editTextOpinion = null;
        target.textViewOK = null;
        target.textViewTitle = null;
    }
}
