/*
 * Keeps the assign-by people list in step with its chip input: when a chip is added, matching
 * entries in the fragment's assignByList lose their actionOne flag, which addChipsFromModels
 * checks before it adds chips.
 */
package app.task.search;

import com.welvorio.spchipinput.ChipsInput;

public class AssignByChipListener implements ChipsInput.ChipsListener {
    public final SearchTaskDialogFragment fragment;

    public AssignByChipListener(SearchTaskDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChipAdded(app.chips.model.ChipItem chip, int position) {
        String code = chip.getCode();
        // Every entry whose userID equals the chip code is cleared; the loop does not stop at the
        // first match.
        for (int i = 0; i < fragment.assignByList.size(); i++) {
            if (fragment.assignByList.get(i).getUserID().equals(code)) {
                fragment.assignByList.get(i).setActionOne(false);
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
