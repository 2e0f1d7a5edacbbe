/*
 * Runs a task search from SearchTaskActivity when the keyboard's search action fires, hiding the
 * keyboard and the input cursor first.
 */
package app.task.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import app.util.AppUtils;

import com.brarozo.sureportal.app.task.SearchTaskActivity;

public class SearchTaskEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchTaskActivity activity;

    public SearchTaskEditorActionListener(SearchTaskActivity searchTaskActivity) {
        this.activity = searchTaskActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false and keep their
        // default handling.
        if (i != 3) {
            return false;
        }
        AppUtils.hideKeyboard(activity);
        activity.keywordInput.setCursorVisible(false);
        activity.searchTasks(true);
        // Returning true marks the action as consumed.
        return true;
    }
}
