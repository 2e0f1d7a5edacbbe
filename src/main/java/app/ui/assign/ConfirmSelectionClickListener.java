/*
 * Confirms the choice in the assign dialog: takes the first selected chip, writes its code and
 * label into the workflow item as login name and user name, passes the item and its position to
 * the host callback and closes the dialog.
 */
package app.ui.assign;

import android.view.View;

import java.util.List;

import app.chips.model.ChipItem;

public class ConfirmSelectionClickListener implements View.OnClickListener {
    public final AssignUserDialog fragment;

    public ConfirmSelectionClickListener(AssignUserDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.callback != null) {
            List<ChipItem> selectedChips = fragment.chipsInput.getSelectedChipList1();
            // With no chip selected, or no callback, the click does nothing and the dialog stays
            // open.
            if (selectedChips.size() > 0) {
                String userLoginName = selectedChips.get(0).getCode();
                fragment.workflowItem.setLoginName(userLoginName);
                fragment.workflowItem.setUserName(selectedChips.get(0).getLabel());
                fragment.callback.onUserSelected(fragment.workflowItem, fragment.position);
                fragment.dismiss();

            }
        }
    }
}
