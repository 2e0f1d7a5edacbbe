/*
 * Turns a submitted assignment comment into a ticket status update. An empty comment only shows an
 * error message and leaves the dialog open. A non-empty comment closes the dialog and fills an
 * HDUpdateTicketStatusModel with the ticket ID, the comment, the QA checkbox state, the category
 * chosen in the category spinner and the user chosen in the fragment's owner spinner. That model
 * then goes to the fragment's presenter, which must be a HelpDeskTicketPresenter.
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

public class AssignTicketListener implements CommentDialog.OnCommentListener {
	public final HelpDeskMainFragment fragment;
	public final CommentAssignDialog dialog;
	public final HDTicketModel ticket;
	public final Spinner categorySpinner;

	public AssignTicketListener(HelpDeskMainFragment fragment, CommentAssignDialog dialog, HDTicketModel ticket, Spinner categorySpinner) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.ticket = ticket;
		this.categorySpinner = categorySpinner;
	}

	@Override
	public void onSubmit(View v, String comment) {
		if (comment.length() > 0) {
			// The checkbox is looked up on the dialog itself, and isQA stays false if the layout
			// has no such view.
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

			dto.setActionCode("GET_TICKET");

			// The spinner position indexes straight into the ticket's category list, so both must
			// list categories in the same order. A position of -1 (nothing selected) leaves the
			// category ID unset.
			int index = categorySpinner.getSelectedItemPosition();
			if (index > -1) {
				HDCategoryModel category = ticket.getHDCategories().get(index);
				dto.setCategoryID(category.getID());
			}

			index = categorySpinner.getSelectedItemPosition();
			if (index > -1) {
				HDCategoryModel category = ticket.getHDCategories().get(index);
				dto.setCategoryID(category.getID());
			}

			// The owner spinner and the fragment's users list are both read from the fragment and
			// may be null. A position of 2 picks users.get(2), so the spinner and the list must
			// share one order.
			if (fragment.ownerSpinner != null) {
				index = fragment.ownerSpinner.getSelectedItemPosition();
				if (index > -1 && fragment.users != null) {
					dto.setUserID(fragment.users.get(index).getID());
				}
			}

			dto.setActionCode("ASSIGN");

			((HelpDeskTicketPresenter) fragment.presenter).updateTicketStatus(dto);
		} else {
			fragment.showMessage(fragment.getString(R.string.mesage_comment_invalid));
		}
	}
}
