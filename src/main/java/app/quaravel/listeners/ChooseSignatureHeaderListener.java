/*
 * Header callbacks for ChooseDigitalSignatureActivity in which only the back button acts,
 * finishing the screen. The three right-side buttons have empty handlers, so tapping them does
 * nothing.
 */
package app.quaravel.listeners;

import com.brarozo.sureportal.app.quaravel.ChooseDigitalSignatureActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class ChooseSignatureHeaderListener
		implements SPHeader.SPHeaderListener
{
	public final ChooseDigitalSignatureActivity activity;

	public ChooseSignatureHeaderListener(ChooseDigitalSignatureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightOneClick() {

	}

	@Override
	public void onRightTwoClick() {

	}

	@Override
	public void onRightThreeClick() {

	}

	@Override
	public void onBackClick() {
		activity.finish();
	}
}
