/*
 * Implements each ChipsInput.ChipsListener callback as an empty method, for chip inputs whose
 * removals, additions and text changes need no reaction.
 */
package app.assign.listeners;

import com.welvorio.spchipinput.ChipsInput;
import app.chips.model.ChipItem;

public final class EmptyChipListener implements ChipsInput.ChipsListener {
    @Override
    public void onChipRemoved(ChipItem chip, int position) {

    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {

    }

    @Override
    public void onTextChanged(CharSequence text) {

    }
}
