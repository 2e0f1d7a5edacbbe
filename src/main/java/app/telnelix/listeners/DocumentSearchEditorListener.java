/*
 * Starts a document search in SearchRenviVelActivity when the keyboard's search action is pressed.
 * It shows the list's loading state, hides the keyboard and the search cursor, and then calls
 * loadDocuments with true.
 */
package app.telnelix.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.AppUtils;

import com.brarozo.sureportal.app.telnelix.SearchRenviVelActivity;

public class DocumentSearchEditorListener
		implements TextView.OnEditorActionListener
{
	public final SearchRenviVelActivity activity;

	public DocumentSearchEditorListener(SearchRenviVelActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			activity.rvDocument.showLoading();
			AppUtils.hideKeyboard(activity);
			activity.edtSearch.setCursorVisible(false);

			activity.loadDocuments(true);
			// Returning true consumes the search action; every other action returns false, so the
			// editor's default handling still applies.
			return true;
		}
		return false;
	}
}
