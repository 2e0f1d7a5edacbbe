/*
 * Makes the keyword cursor of SearchTaskActivity visible again when the field is touched, after a
 * search has hidden it.
 */
package app.task.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.brarozo.sureportal.app.task.SearchTaskActivity;

public class SearchTaskTouchListener implements View.OnTouchListener {
    public final SearchTaskActivity activity;

    public SearchTaskTouchListener(SearchTaskActivity searchTaskActivity) {
        this.activity = searchTaskActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.keywordInput.setCursorVisible(true);
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus
        // and typing behaviour.
        return false;
    }
}
