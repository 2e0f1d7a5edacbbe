/*
 * Closes the reason-with-attachments dialog without calling its submit listener, so neither the
 * reason nor the chosen files are sent.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonAttachmentBSDialog;

public class AddReasonAttachmentDismissClickListener implements View.OnClickListener {

    public final AddReasonAttachmentBSDialog dialog;

    public AddReasonAttachmentDismissClickListener(AddReasonAttachmentBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
