/*
 * Save handler for EditWorkflowTaskDialog. With no chip in assignInput it shows a toast and stops.
 * Otherwise it passes the first chip's code and label, the type spinner position, the sign switch
 * state and the duration picker value to listener.onSelect, then dismisses.
 */
package app.ui.name;

import android.view.View;

import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowTaskDialog;
import app.chips.model.ChipItem;

public class EditWorkflowTaskSaveListener implements View.OnClickListener {

    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskSaveListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        if (dialog.assignInput.getSelectedChipList1().size() == 0) {
            AppUtils.showShortToast(dialog.context, this.dialog.getString(R.string.toast_not_choose_processor));
            return;
        }

        // Only the first selected chip is used; any further chips are ignored. The chip list is
        // fetched again for the code and for the label.
        dialog.listener.onSelect(((ChipItem) dialog.assignInput.getSelectedChipList1().get(0)).getCode(),
                ((ChipItem) dialog.assignInput.getSelectedChipList1().get(0)).getLabel(),
                dialog.typeSpinner.getSelectedItemPosition(),
                dialog.signSwitch.isChecked(),
                dialog.durationPicker.getValue());

        dialog.dismiss();

    }
}
