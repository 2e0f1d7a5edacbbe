package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonAttachmentBSDialog;

/**
 * The dialog's "choose file" button: opens the file picker of its upload list; the dialog stays open.
 */
public class ClearAttachmentsClickListener implements View.OnClickListener {

    public final AddReasonAttachmentBSDialog dialog;

    public ClearAttachmentsClickListener(AddReasonAttachmentBSDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        dialog.uploadFragment.openFilePicker();
    }
}
