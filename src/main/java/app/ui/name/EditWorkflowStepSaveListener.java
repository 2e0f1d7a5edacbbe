/*
 * Save handler for EditWorkflowStepDialog. After the empty-name check it reports the entered name,
 * the protocol spinner's position and the id of the stepAdapter item chosen in stepSpinner through
 * onStepSaved, then dismisses.
 */
package app.ui.name;

import android.view.View;

import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowStepDialog;

public class EditWorkflowStepSaveListener implements View.OnClickListener {

    public final EditWorkflowStepDialog dialog;

    public EditWorkflowStepSaveListener(EditWorkflowStepDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // The step is not saved while the name is empty; a toast asks for it.
        if (dialog.editTextStep.getText().toString().isEmpty()) {
            AppUtils.showShortToast(dialog.context, dialog.getString(R.string.text_workflow_registerprocedure_nhaptenbuoc));
            return;
        }

        // Only an empty string is rejected, so a name of spaces passes. stepSpinner needs a
        // selected item, because its position indexes stepAdapter.
        dialog.listener.onStepSaved(dialog.editTextStep.getText().toString(), dialog.protocolSpinner.getSelectedItemPosition(),
                dialog.stepAdapter.getItem(dialog.stepSpinner.getSelectedItemPosition()).getId());

        dialog.dismiss();

    }

}
