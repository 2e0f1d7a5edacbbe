/*
 * Confirmation callback that removes an attachment from the presenter's leave request, reaching
 * the presenter through the callback owner's activity. After dismissing the dialog, it finds the
 * first document whose file name equals the attachment's and removes it by index. It then
 * refreshes the description and redisplays the request. With no request or no match, nothing else
 * happens.
 */
package timesheet.leaverequest.listeners;

import android.view.View;

import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter;

import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.brarozo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

public class RemoveAttachmentListener implements CommentDialog.OnCommentListener {
	public final FileAttachModel attachment;
	public final CreateLeaveRequestActivity.AttachmentCallback owner;
	public final ConfirmDialog dialog;

	public RemoveAttachmentListener(CreateLeaveRequestActivity.AttachmentCallback owner, ConfirmDialog dialog, FileAttachModel attachment) {
		this.owner = owner;
		this.dialog = dialog;
		this.attachment = attachment;
	}

	@Override
	public void onSubmit(View view, String value) {
		dialog.dismiss();
		LeaveRequestPresenter presenter = owner.activity.presenter;
		if (presenter.leaveRequest != null) {
			// Attachments are matched by file name
			int index = -1;
			for (int i = 0; i < presenter.leaveRequest.getDocuments().size(); i++) {
				if (presenter.leaveRequest.getDocuments().get(i).getFileName().equals(attachment.getFileName())) {
					index = i;
					break;
				}
			}
			// Only the first match is removed, so with two documents sharing a name, one remains
			// after a single confirmation.
			if (index > -1) {
				presenter.leaveRequest.getDocuments().remove(index);
				presenter.updateDescription();
				presenter.view.showLeaveRequest(presenter.leaveRequest);
			}
		}
	}
}
