package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonAttachmentBSDialog;

/**
 * Clears the upload list in place; the dialog stays open and its listener is not notified.
 */
public class ClearAttachmentsClickListener implements View.OnClickListener {

    public final AddReasonAttachmentBSDialog dialog;

    public ClearAttachmentsClickListener(AddReasonAttachmentBSDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        dialog.uploadFragment.clearAttachments();
    }
}
