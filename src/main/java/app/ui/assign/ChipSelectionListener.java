/*
 * Toggles the filter list of the dialog's chips input from the position reported with each chip
 * event: a removal reporting 0 shows the list again, and an addition reporting 1 hides it; other
 * positions and typed text change nothing.
 */
package app.ui.assign;

import com.welvorio.spchipinput.ChipsInput;

import app.chips.model.ChipItem;

public class ChipSelectionListener implements ChipsInput.ChipsListener {
    public final AssignUserDialog fragment;

    public ChipSelectionListener(AssignUserDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChipRemoved(ChipItem chipItem, int position) {
        if (position == 0) {
            fragment.chipsInput.setShowListFilter(true);
        }
    }

    @Override
    public void onChipAdded(ChipItem chipItem, int position) {
        if (position == 1) {
            fragment.chipsInput.setShowListFilter(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence) {
    }
}
