/*
 * Header callbacks for SearchRenviVelActivity in which only back acts, finishing the activity. The
 * three right-side handlers are empty, so those buttons do nothing.
 */
package app.telnelix.listeners;

import com.brarozo.sureportal.app.telnelix.SearchRenviVelActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class DocumentHeaderListener
		implements SPHeader.SPHeaderListener
{
	public final SearchRenviVelActivity activity;

	public DocumentHeaderListener(SearchRenviVelActivity activity) {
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
