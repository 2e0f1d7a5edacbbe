/*
 * Makes the keyword field's cursor visible again on any touch, undoing the hiding done by the
 * search action, and returns false so the touch still reaches the view's own handling.
 */
package app.document.info;

import android.view.MotionEvent;
import android.view.View;

import com.brarozo.sureportal.app.document.SearchDocumentActivity;

public class SearchTouchListener implements View.OnTouchListener {
    public final SearchDocumentActivity activity;

    public SearchTouchListener(SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.keywordInput.setCursorVisible(true);
        return false;
    }
}
