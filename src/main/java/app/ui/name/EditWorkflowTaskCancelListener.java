/*
 * Cancel handler for EditWorkflowTaskDialog: the listener's onCancel runs first and dismiss
 * follows, so the listener is told while the dialog is still showing.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowTaskDialog;

public class EditWorkflowTaskCancelListener implements View.OnClickListener {

    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskCancelListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.listener.onCancel();

        dialog.dismiss();

    }

}
