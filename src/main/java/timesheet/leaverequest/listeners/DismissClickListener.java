/*
 * Click handler that dismisses the AlertDialog it was built with, whichever view was clicked, and
 * does nothing else.
 */
package timesheet.leaverequest.listeners;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener implements View.OnClickListener {
	public final AlertDialog dialog;

	public DismissClickListener(SearchLeaveRequestActivity activity, AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
