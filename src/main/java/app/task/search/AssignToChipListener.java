/*
 * Keeps the process-by people list in step with its chip input: when a chip is added, matching
 * entries in the fragment's processByList lose their actionOne flag, which addChipsFromModels
 * checks before it adds chips.
 */
package app.task.search;

import com.welvorio.spchipinput.ChipsInput;

public class AssignToChipListener implements ChipsInput.ChipsListener {
    public final SearchTaskDialogFragment fragment;

    public AssignToChipListener(SearchTaskDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChipAdded(app.chips.model.ChipItem chip, int position) {
        String code = chip.getCode();
        // Every entry whose userID equals the chip code is cleared, duplicates included, because
        // the loop never breaks.
        for (int i = 0; i < fragment.processByList.size(); i++) {
            if (fragment.processByList.get(i).getUserID().equals(code)) {
                fragment.processByList.get(i).setActionOne(false);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence text) {

    }

    @Override
    public void onChipRemoved(app.chips.model.ChipItem chip, int position) {

    }
}
