/*
 * Editor listener for the category search box. The keyboard search action reloads the list from
 * page 1 under the current parentId, and returning false leaves the event to default handling.
 */
package app.task.member;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final CategoryFragment owner;

    public SearchEditorListener(CategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            owner.loadProjects(true, owner.parentId);
        }
        return false;
    }
}
