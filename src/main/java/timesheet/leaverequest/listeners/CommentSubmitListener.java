/*
 * Click handler for a leave-request comment dialog that turns one of three buttons into a workflow
 * status update. When the comment is non-empty, the dialog is dismissed and the activity's
 * presenter11 receives the model, a status code and the comment text. When the comment is empty,
 * the activity shows an invalid-comment message and the dialog stays open so the user can type
 * one.
 */
package timesheet.leaverequest.listeners;

import android.view.View;
import android.widget.EditText;

import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;

import androidx.appcompat.app.AlertDialog;

public class CommentSubmitListener implements View.OnClickListener {
	public final EditText commentInput;
	public final LeaveRequestModel model;
	public final View view;
	public final AlertDialog dialog;
	public final SearchLeaveRequestActivity activity;

	public CommentSubmitListener(SearchLeaveRequestActivity activity, View view, EditText commentInput, AlertDialog dialog, LeaveRequestModel model) {
		this.activity = activity;
		this.view = view;
		this.commentInput = commentInput;
		this.dialog = dialog;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		// The switch reads the id of the view passed to the constructor, not the clicked view v,
		// so each instance performs the action of the button it was built for. An id matching none
		// of the three cases does nothing.
		switch (view.getId()) {
			case R.id.btn_approve:
				// The null check runs before the length check, so toString() is only reached when
				// text exists; approve sends "WF-Next", return sends "WF-Reject" and cancel sends
				// "WF-Cancel".
				if (commentInput.getText() != null && UiHelper.getTextLength(commentInput) > 0) {
					dialog.dismiss();
					activity.presenter11.updateStatus(model, "WF-Next", commentInput.getText().toString());
				} else {
					activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
				}
				break;
			case R.id.btn_return:
				if (commentInput.getText() != null && UiHelper.getTextLength(commentInput) > 0) {
					dialog.dismiss();
					activity.presenter11.updateStatus(model, "WF-Reject", commentInput.getText().toString());
				} else {
					activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
				}
				break;
			case R.id.btn_cancel:
				if (commentInput.getText() != null && UiHelper.getTextLength(commentInput) > 0) {
					dialog.dismiss();
					activity.presenter11.updateStatus(model, "WF-Cancel", commentInput.getText().toString());
				} else {
					activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
				}
				break;
		}
	}
}
