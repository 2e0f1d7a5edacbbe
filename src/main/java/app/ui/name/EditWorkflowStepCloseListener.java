/*
 * Closes the EditWorkflowStepDialog with dismiss() alone; the dialog's listener is not called, so
 * no step data is reported.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowStepDialog;

public class EditWorkflowStepCloseListener implements View.OnClickListener {

    public final EditWorkflowStepDialog dialog;

    public EditWorkflowStepCloseListener(EditWorkflowStepDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
