/*
 * Closes the EditWorkflowTaskDialog with dismiss() only; unlike the cancel handler, the listener
 * gets no onCancel call.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowTaskDialog;

public class EditWorkflowTaskCloseListener implements View.OnClickListener {

    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskCloseListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
