/*
 * Handles the keyboard's search action on the search screen by resetting the results list, hiding
 * the keyboard and the keyword cursor, and starting a document load.
 */
package app.document.info;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brarozo.sureportal.app.document.SearchDocumentActivity;

import app.util.AppUtils;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDocumentActivity activity;

    public SearchEditorActionListener(SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.recyclerView.reset();
            AppUtils.hideKeyboard(activity);
            activity.keywordInput.setCursorVisible(false);
            activity.loadDocuments(true);
            // Returning true marks the search action as consumed; other actions return false so
            // their default handling still runs.
            return true;
        }
        return false;
    }
}
