/*
 * Keeps ForwardMisaTorDialog in step with its chip input. A removed chip unmarks, with
 * setActionOne(false), every entry of selectedItems whose user ID equals the chip's code. Removal,
 * addition and text changes all end by calling the dialog's static updateChooseVisibility.
 */
package app.ui.name;

import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;
import com.welvorio.spchipinput.ChipsInput;
import app.chips.model.ChipItem;

public class ForwardWorkflowChipListener implements ChipsInput.ChipsListener {

    public final ForwardMisaTorDialog dialog;

    public ForwardWorkflowChipListener(ForwardMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChipRemoved(ChipItem chip, int count) {
        // The entries stay in selectedItems; only their flag changes, and every matching user ID
        // is unmarked.
        String chipCode = chip.getCode();
        for (int i = 0; i < dialog.selectedItems.size(); i++) {
            if (dialog.selectedItems.get(i).getUserID().equals(chipCode)) {
                dialog.selectedItems.get(i).setActionOne(false);
            }
        }

        ForwardMisaTorDialog.updateChooseVisibility(dialog);

    }

    @Override
    public void onChipAdded(ChipItem chip, int count) {
        ForwardMisaTorDialog.updateChooseVisibility(dialog);
    }

    @Override
    public void onTextChanged(CharSequence text) {
        ForwardMisaTorDialog.updateChooseVisibility(dialog);
    }

}
