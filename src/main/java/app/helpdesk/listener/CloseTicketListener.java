/*
 * Closes a ticket from a comment dialog. A non-empty comment dismisses the dialog and sends a
 * CLOSE update carrying the ticket ID, the comment and the dialog's QA flag to the fragment's
 * HelpDeskTicketPresenter.
 */
package app.helpdesk.listener;

import android.view.View;

import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.ui.common.CommentDialog;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskMainFragment;

public class CloseTicketListener implements CommentDialog.OnCommentListener {
	public final HelpDeskMainFragment fragment;
	public final CommentDialog dialog;
	public final HDTicketModel ticket;

	public CloseTicketListener(HelpDeskMainFragment fragment, CommentDialog dialog, HDTicketModel ticket) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.ticket = ticket;
	}

	@Override
	public void onSubmit(View v, String comment) {
		if (comment.length() > 0) {
			boolean isQA = dialog.isQaChecked();
			dialog.dismiss();

			HDUpdateTicketStatusModel dto = new HDUpdateTicketStatusModel();
			dto.setTicketID(ticket.getID());
			dto.setComment(comment);
			dto.setSaveToQA(isQA);
			dto.setActionCode("CLOSE");

			((HelpDeskTicketPresenter) fragment.presenter).updateTicketStatus(dto);
		} else {
			// Without a comment the dialog stays open and only an error message is shown, so
			// nothing reaches the presenter.
			fragment.showMessage(fragment.getString(R.string.mesage_comment_invalid));
		}
	}
}
