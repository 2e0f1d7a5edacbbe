/*
 * Keeps ReviewAssignActivity's selectedProcessors in step with chip removal: removing a chip
 * clears the matching action flag on processors with the same code, while added chips and text
 * changes are ignored.
 */
package app.assign.listeners;

import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.welvorio.spchipinput.ChipsInput;
import app.chips.model.ChipItem;

public final class ReviewChipListener implements ChipsInput.ChipsListener{

    public final ReviewAssignActivity activity;

    public ReviewChipListener(final ReviewAssignActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTextChanged(CharSequence text) {

    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {

    }

    @Override
    public void onChipRemoved(ChipItem chip, int position) {

        String code = chip.getCode();
        int actionType = chip.getTypeAction();

        for (int i = 0; i < activity.selectedProcessors.size(); i++) {
            // The loop does not stop at the first match, so every entry with this code is updated;
            // chip.getCode() must be non-null since equals is called on it. A type-2 chip clears
            // actionTwo, and a type outside 1 to 3 changes nothing.
            if (code.equals(activity.selectedProcessors.get(i).getCode())) {
                if (actionType == 1) {
                    activity.selectedProcessors.get(i).setActionOne(false);
                }
                if (actionType == 2) {
                    activity.selectedProcessors.get(i).setActionTwo(false);
                }
                if (actionType == 3) {
                    activity.selectedProcessors.get(i).setActionThree(false);
                }
            }
        }
    }
}
