/*
 * Serves as the ButterKnife Unbinder paired with ProcedureWorkflowTemplateTasksViewHolder, and its
 * constructor looks up the required btn_edit Button in the row view.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureWorkflowTemplateTasksViewHolder_ViewBinding implements Unbinder {

    public ProcedureWorkflowTemplateTasksViewHolder_ViewBinding(ProcedureWorkflowTemplateTasksViewHolder target, View source) {
        // Throws IllegalStateException naming field 'buttonEdit' if btn_edit is missing or is not
        // a Button.
        Button buttonEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'buttonEdit'", Button.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
