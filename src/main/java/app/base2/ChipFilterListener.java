/*
 * Keeps the delegate chip input's suggestion list visible only while no chip is chosen. On every
 * text change it checks the selected chips in authorizeChips and turns the filter list off once at
 * least one exists, so the list shows again if all chips are removed and text changes.
 */
package app.base2;

import app.chips.model.ChipItem;
import com.brarozo.sureportal.app.common.AddAuthorizeActivity;
import com.welvorio.spchipinput.ChipsInput;

public class ChipFilterListener implements ChipsInput.ChipsListener {

    public final AddAuthorizeActivity activity;

    public ChipFilterListener(AddAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChipAdded(ChipItem searchText, int index) {

    }

    @Override
    public void onTextChanged(CharSequence chipText) {
        if (activity.authorizeChips.getSelectedChipList1().size() > 0) {
            activity.authorizeChips.setShowListFilter(false);
        } else {
            activity.authorizeChips.setShowListFilter(true);

        }
    }

    @Override
    public void onChipRemoved(ChipItem searchText, int index) {

    }
}
