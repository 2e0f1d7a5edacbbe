/*
 * Checks the assign dialog's form on click: a blank opinion or no selected chips shows a toast and
 * keeps the dialog open; otherwise the opinion, each chip's code and a joined name string go to
 * the dialog's listener and the dialog closes.
 */
package app.ui.name;

import app.chips.model.ChipItem;
import app.text.UiHelper;
import app.util.AppUtils;

import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.dialogs.business_workflow.AssignMisaTorDialog;

import java.util.ArrayList;

public class SubmitClickListener implements View.OnClickListener {
    public final AssignMisaTorDialog dialog;

    public SubmitClickListener(AssignMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The opinion is checked first, so its toast wins when both fields are missing.
        if (UiHelper.isEmpty(this.dialog.editTextOpinion)) {
            AppUtils.showToast(this.dialog.context, this.dialog.getString(R.string.text_comment_title));
        } else if (this.dialog.chipsInput.getSelectedChipList1().size() == 0) {
            AppUtils.showToast(this.dialog.context, this.dialog.getString(R.string.toast_spinner_not_choose_assign));
        } else {
            String opinion = this.dialog.editTextOpinion.getText().toString();
            ArrayList<String> listAssign = new ArrayList<>();
            String humanName = "";
            for (ChipItem chipItem : this.dialog.chipsInput.getSelectedChipList1()) {
                listAssign.add(chipItem.getCode());
                // Each name is followed by a comma and space, so chips X and Y give "X, Y, " with
                // a trailing separator.
                humanName = humanName + chipItem.getInfo() + ", ";
            }
            this.dialog.listener.onAssigned(opinion, listAssign, humanName);
            this.dialog.dismiss();
        }
    }
}
