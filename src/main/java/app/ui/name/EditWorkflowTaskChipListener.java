/*
 * Keeps EditWorkflowTaskDialog in step with its chip input. A removed chip unmarks, with
 * setActionOne(false), every entry of selectedItems whose user ID equals the chip's code. Removal,
 * addition and text changes all end by calling the dialog's static updateChooseVisibility.
 */
package app.ui.name;

import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowTaskDialog;
import com.welvorio.spchipinput.ChipsInput;
import app.chips.model.ChipItem;

public class EditWorkflowTaskChipListener implements ChipsInput.ChipsListener {

    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskChipListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChipRemoved(ChipItem chip, int count) {
        String chipCode = chip.getCode();
        for (int i = 0; i < dialog.selectedItems.size(); i++) {
            if (dialog.selectedItems.get(i).getUserID().equals(chipCode)) {
                dialog.selectedItems.get(i).setActionOne(false);
            }
        }

        // Runs after the unmarking loop, so the update sees the changed list.
        EditWorkflowTaskDialog.updateChooseVisibility(dialog);
    }

    @Override
    public void onChipAdded(ChipItem chip, int count) {
        EditWorkflowTaskDialog.updateChooseVisibility(dialog);
    }

    @Override
    public void onTextChanged(CharSequence text) {
        EditWorkflowTaskDialog.updateChooseVisibility(dialog);
    }

}
