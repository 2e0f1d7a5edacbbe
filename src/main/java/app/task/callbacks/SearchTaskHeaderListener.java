/*
 * Handles header clicks on SearchTaskActivity. Only back does anything, closing the activity.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.SearchTaskActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class SearchTaskHeaderListener implements SPHeader.SPHeaderListener {
    public final SearchTaskActivity activity;

    public SearchTaskHeaderListener(SearchTaskActivity searchTaskActivity) {
        this.activity = searchTaskActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    /**
     * The three right-hand buttons do nothing on this screen.
     */
    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
