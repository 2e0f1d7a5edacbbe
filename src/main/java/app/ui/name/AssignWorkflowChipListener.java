/*
 * Keeps the assign dialog's selectedProcessors in step with chips removed from its chip input.
 * Each processor whose user ID equals the removed chip's code gets setActionOne(false) and stays
 * in the list. Added chips and typed text change nothing.
 */
package app.ui.name;

import com.brarozo.sureportal.views.dialogs.business_workflow.AssignMisaTorDialog;
import com.welvorio.spchipinput.ChipsInput;
import app.chips.model.ChipItem;

public class AssignWorkflowChipListener implements ChipsInput.ChipsListener {

    public final AssignMisaTorDialog dialog;

    public AssignWorkflowChipListener(AssignMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChipRemoved(ChipItem chip, int count) {
        String chipCode = chip.getCode();
        for (int i = 0; i < dialog.selectedProcessors.size(); i++) {
            // The loop does not stop at the first match, so duplicate user IDs are all unmarked.
            if (dialog.selectedProcessors.get(i).getUserID().equals(chipCode)) {
                dialog.selectedProcessors.get(i).setActionOne(false);
            }
        }

    }

    @Override
    public void onChipAdded(ChipItem chip, int count) {

    }

    @Override
    public void onTextChanged(CharSequence text) {

    }

}
