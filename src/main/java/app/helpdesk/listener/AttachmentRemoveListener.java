/*
 * Removes an attachment from the ticket being built once the user confirms. onSubmit ignores the
 * comment, closes the confirm dialog and reaches the presenter through the owner's activity. It
 * deletes the first ticket document whose file name matches the attachment and redraws the
 * attachment list.
 */
package app.helpdesk.listener;

import android.view.View;

import app.helpdesk.presenter.HelpDeskPresenter;
import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;

import com.brarozo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;

public class AttachmentRemoveListener implements CommentDialog.OnCommentListener {
	public final CreateTicketActivity.AttachmentClickListener owner;
	public final ConfirmDialog dialog;
	public final FileAttachModel attachment;

	public AttachmentRemoveListener(CreateTicketActivity.AttachmentClickListener owner, ConfirmDialog dialog, FileAttachModel attachment) {
		this.owner = owner;
		this.dialog = dialog;
		this.attachment = attachment;
	}

	@Override
	public void onSubmit(View v, String comment) {
		dialog.dismiss();
		HelpDeskPresenter presenter = (HelpDeskPresenter) owner.activity.ticketPresenter;
		// With no ticket loaded, nothing is removed.
		if (presenter.ticket != null) {
			// find the attachment with the same file name
			int index = -1;
			// Matching is by file name alone, so when two documents share a name only the first is
			// removed. With no match, neither the list nor the view changes.
			for (int i = 0; i < presenter.ticket.getDocuments().size(); i++) {
				if (presenter.ticket.getDocuments().get(i).getFileName().equals(attachment.getFileName())) {
					index = i;
					break;
				}
			}
			if (index > -1) {
				presenter.ticket.getDocuments().remove(index);
				presenter.view.showAttachments(presenter.ticket.getDocuments());
			}
		}
	}
}
