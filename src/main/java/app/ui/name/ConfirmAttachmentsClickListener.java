/*
 * Submits the reason and the attached files from the reason-with-attachments dialog, then closes
 * it.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.business_workflow.SupplementAttachmentsModel;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonAttachmentBSDialog;

import java.util.ArrayList;
import java.util.List;

public class ConfirmAttachmentsClickListener implements View.OnClickListener {

    public final AddReasonAttachmentBSDialog dialog;

    public ConfirmAttachmentsClickListener(AddReasonAttachmentBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        ArrayList<FileTrackingWorkflowDocumentModel> attachments = dialog.uploadFragment.getAttachedDocuments();
        List<SupplementAttachmentsModel> attachmentsList = new ArrayList<>();
        // Each document becomes a pair of its local file name and its name on the server, in list
        // order; with no attachments an empty list is submitted.
        for (FileTrackingWorkflowDocumentModel document : attachments)
            attachmentsList.add(new SupplementAttachmentsModel(document.getFileName(), document.getFileNameOnServer()));

        // The listener receives the reason text exactly as typed, untrimmed.
        dialog.listener.onSubmit(dialog.editTextReason.getText().toString(), attachmentsList);
        dialog.dismiss();

    }
}
