/*
 * Send handler for ForwardMisaTorDialog. It checks first that the opinion text is not empty, as
 * judged by UiHelper.isEmptyText, and then that forwardInput holds a chip. The first failed check
 * shows a toast and stops. On success it passes the opinion text and the first chip's code to
 * listener.onSelect, then dismisses.
 */
package app.ui.name;

import android.view.View;

import app.text.UiHelper;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;
import app.chips.model.ChipItem;

public class ForwardWorkflowSendListener implements View.OnClickListener {

    public final ForwardMisaTorDialog dialog;

    public ForwardWorkflowSendListener(ForwardMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        if (UiHelper.isEmptyText(dialog.editTextOpinion)) {

            AppUtils.showShortToast(dialog.context, dialog.getString(R.string.text_comment_title));

            return;

        }

        if (dialog.forwardInput.getSelectedChipList1().size() == 0) {

            AppUtils.showShortToast(dialog.context, dialog.getString(R.string.toast_spinner_not_choose_forward));

            return;

        }

        String editTextOp = dialog.editTextOpinion.getText().toString();

        // Only the first chip's code is sent; any other selected chips are ignored.
        dialog.listener.onSelect(editTextOp, ((ChipItem) dialog.forwardInput.getSelectedChipList1().get(0)).getCode());

        dialog.dismiss();

    }

}
