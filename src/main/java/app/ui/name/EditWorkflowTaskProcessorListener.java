/*
 * Opens ChoosePeopleActivity for EditWorkflowTaskDialog with request code 101, sending
 * selectedItems under DATA_LIST_PROCESSOR and IS_SELECT_ONLY set to true.
 */
package app.ui.name;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowTaskDialog;

public class EditWorkflowTaskProcessorListener implements View.OnClickListener {

    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskProcessorListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // When previousItems is set, those users are added as chips to assignInput by user ID
        // before the picker starts.
        if (dialog.previousItems != null) {
            dialog.addChipsByUserId(dialog.previousItems, dialog.assignInput);
        }

        Intent intent = new Intent(dialog.getContext(), ChoosePeopleActivity.class);
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", dialog.selectedItems);
        intent.putExtra("IS_SELECT_ONLY", true);
        dialog.startActivityForResult(intent, 101);

    }

}
