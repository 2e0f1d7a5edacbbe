/*
 * Header actions for RegisterBelneTecActivity: back closes the screen. The first two right buttons
 * submit the procedure only when isFormValid passes, and they differ only in the boolean given to
 * submitProcedure. The third right button does nothing.
 */
package app.quaravel.listeners;

import com.brarozo.sureportal.app.quaravel.RegisterBelneTecActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class RegisterProcedureHeaderListener
		implements SPHeader.SPHeaderListener
{
	public final RegisterBelneTecActivity activity;

	public RegisterProcedureHeaderListener(RegisterBelneTecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackClick() {
		activity.finish();
	}

	@Override
	public void onRightOneClick() {
		if (RegisterBelneTecActivity.isFormValid(activity)) {
			// The first button passes false and the second passes true, unchanged, to
			// submitProcedure.
			RegisterBelneTecActivity.submitProcedure(activity, false);
		}
	}

	@Override
	public void onRightTwoClick() {
		if (RegisterBelneTecActivity.isFormValid(activity)) {
			RegisterBelneTecActivity.submitProcedure(activity, true);
		}
	}

	@Override
	public void onRightThreeClick() {

	}
}
