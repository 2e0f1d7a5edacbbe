/*
 * Confirmation callback that removes one detail entry from the leave request held by the
 * create-screen presenter. The confirm dialog is dismissed first in every case, and the submitted
 * value is ignored. With no leave request nothing else happens. With one detail or fewer, a
 * message is shown instead of removing anything. Otherwise the entry is removed and
 * updateLeaveRequest() is called.
 */
package timesheet.leaverequest.listeners;

import android.view.View;

import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

public class DeleteLeaveDetailListener implements CommentDialog.OnCommentListener {
	public final LeaveRequestDetailModel leaveDetail;
	public final CreateLeaveRequestActivity owner;
	public final ConfirmDialog dialog;

	public DeleteLeaveDetailListener(CreateLeaveRequestActivity owner, ConfirmDialog dialog, LeaveRequestDetailModel leaveDetail) {
		this.owner = owner;
		this.dialog = dialog;
		this.leaveDetail = leaveDetail;
	}

	@Override
	public void onSubmit(View view, String value) {
		dialog.dismiss();
		LeaveRequestPresenter presenter = owner.presenter;
		LeaveRequestModel leaveRequest = presenter.leaveRequest;
		if (leaveRequest != null) {
			// A leave request must keep at least one detail item
			if (leaveRequest.getTSLeaveRequestDetail().size() <= 1) {
				presenter.view.showMessage(presenter.context.getString(R.string.mesage_leave_request_one_item_at_least));
			} else {
				// With two details, one is removed and one remains; a further delete on the same
				// request then takes the message branch.
				presenter.leaveRequest.getTSLeaveRequestDetail().remove(leaveDetail);
				presenter.updateLeaveRequest();
			}
		}
	}
}
