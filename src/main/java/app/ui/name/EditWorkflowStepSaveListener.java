package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowStepDialog;

public class EditWorkflowStepSaveListener implements View.OnClickListener {

    public final EditWorkflowStepDialog dialog;

    public EditWorkflowStepSaveListener(EditWorkflowStepDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // The result is not used; the step is saved even when the name is empty.
        dialog.editTextStep.getText().toString().isEmpty();

        // Sends the protocol spinner's position, not an id, together with the id of the step
        // selected in the step spinner.
        dialog.listener.onStepSaved(dialog.editTextStep.getText().toString(), dialog.protocolSpinner.getSelectedItemPosition(),
                dialog.stepAdapter.getItem(dialog.stepSpinner.getSelectedItemPosition()).getId());

        dialog.dismiss();

    }

}
