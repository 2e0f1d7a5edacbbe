package app.ui.name;

import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;
import com.welvorio.spchipinput.ChipsInput;
import app.chips.model.ChipItem;

/**
 * Mirrors chip changes into the forward dialog. A removal clears the action flag of processors
 * whose user ID equals the chip code, and every change calls onChipsChanged.
 */
public class ForwardWorkflowChipListener implements ChipsInput.ChipsListener {

    public final ForwardMisaTorDialog dialog;

    public ForwardWorkflowChipListener(ForwardMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChipRemoved(ChipItem chip, int count) {
        String item = chip.getCode();
        for (int i = 0; i < dialog.selectedProcessors.size(); i++) {
            if (dialog.selectedProcessors.get(i).getUserID().equals(item)) {
                dialog.selectedProcessors.get(i).setActionOne(false);
            }
        }

        ForwardMisaTorDialog.onChipsChanged(dialog);

    }

    @Override
    public void onChipAdded(ChipItem chip, int count) {
        ForwardMisaTorDialog.onChipsChanged(dialog);
    }

    @Override
    public void onTextChanged(CharSequence text) {
        ForwardMisaTorDialog.onChipsChanged(dialog);
    }

}
