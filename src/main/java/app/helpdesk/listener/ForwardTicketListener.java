/*
 * Forwards a ticket to a category chosen in a spinner. A non-empty comment closes the option
 * dialog and builds a FORWARD update from the ticket ID, the comment, the QA checkbox state and
 * the chosen category's ID. It then sends that update to the fragment's HelpDeskTicketPresenter.
 * Unlike assignment, no user ID is set. An empty comment only shows an error and keeps the dialog
 * open.
 */
package app.helpdesk.listener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.ui.common.CommentDialog;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskMainFragment;

public class ForwardTicketListener implements CommentDialog.OnCommentListener {
	public final HelpDeskMainFragment fragment;
	public final CommentOptionDialog dialog;
	public final HDTicketModel ticket;
	public final Spinner categorySpinner;

	public ForwardTicketListener(HelpDeskMainFragment fragment, CommentOptionDialog dialog, HDTicketModel ticket, Spinner categorySpinner) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.ticket = ticket;
		this.categorySpinner = categorySpinner;
	}

	@Override
	public void onSubmit(View v, String comment) {
		if (comment.length() > 0) {
			// The checkbox belongs to the option dialog's layout, and if it is absent the QA flag
			// stays false.
			CheckBox chkAddQA = dialog.findViewById(R.id.chk_add_qa);
			boolean isQA = false;
			if (chkAddQA != null) {
				isQA = chkAddQA.isChecked();
			}

			dialog.dismiss();

			HDUpdateTicketStatusModel dto = new HDUpdateTicketStatusModel();
			dto.setTicketID(ticket.getID());
			dto.setComment(comment);
			dto.setSaveToQA(isQA);

			// The spinner position indexes the ticket's category list directly, so position 0
			// sends the ID of ticket.getHDCategories().get(0). With -1 the category ID is left
			// unset.
			int index = categorySpinner.getSelectedItemPosition();
			if (index > -1) {
				HDCategoryModel category = ticket.getHDCategories().get(index);
				dto.setCategoryID(category.getID());
			}

			dto.setActionCode("FORWARD");

			((HelpDeskTicketPresenter) fragment.presenter).updateTicketStatus(dto);
		} else {
			fragment.showMessage(fragment.getString(R.string.mesage_comment_invalid));
		}
	}
}
