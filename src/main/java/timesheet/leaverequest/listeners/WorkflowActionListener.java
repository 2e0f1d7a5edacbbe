/*
 * Comment-dialog callback that submits a workflow action for a leave request from the timesheet
 * fragment. An empty comment shows an invalid-comment message and leaves the dialog open.
 * Otherwise, the id of the view given at construction picks the status code: "WF-Next" for
 * approve, "WF-Reject" for return, "WF-Cancel" for cancel. The dialog is then dismissed before
 * updateStatus receives the model and comment.
 */
package timesheet.leaverequest.listeners;

import android.view.View;

import app.ui.common.CommentDialog;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter2;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;

public class WorkflowActionListener implements CommentDialog.OnCommentListener {
	public final View view;
	public final LeaveRequestModel model;
	public final TimeSheetMainFragment fragment;
	public final CommentDialog dialog;

	public WorkflowActionListener(TimeSheetMainFragment fragment, View view, CommentDialog dialog, LeaveRequestModel model) {
		this.fragment = fragment;
		this.view = view;
		this.dialog = dialog;
		this.model = model;
	}

	@Override
	public void onSubmit(View sender, String value) {
		// Unlike the EditText-based handler, the comment arrives as the dialog's value, so only
		// its length is checked; a comment of only spaces still passes.
		if (value.length() <= 0) {
			fragment.showMessage(fragment.getString(R.string.mesage_leave_request_comment_invalid));
			return;
		}

		// An id matching none of the three buttons does nothing and keeps the dialog open.
		switch (view.getId()) {
			case R.id.btn_approve:
				// fragment.presenter must be a LeaveRequestPresenter2, or the cast throws
				// ClassCastException.
				dialog.dismiss();
				((LeaveRequestPresenter2) fragment.presenter).updateStatus(model, "WF-Next", value);
				break;
			case R.id.btn_return:
				dialog.dismiss();
				((LeaveRequestPresenter2) fragment.presenter).updateStatus(model, "WF-Reject", value);
				break;
			case R.id.btn_cancel:
				dialog.dismiss();
				((LeaveRequestPresenter2) fragment.presenter).updateStatus(model, "WF-Cancel", value);
				break;
		}
	}
}
