/*
 * Routes header clicks on the advanced task search screen. Back closes the screen, the first right
 * button submits the search, and the second and third right buttons do nothing.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.DetailSearchAdvanceTaskActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class DetailSearchHeaderListener implements SPHeader.SPHeaderListener {

    public final DetailSearchAdvanceTaskActivity activity;

    public DetailSearchHeaderListener(DetailSearchAdvanceTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // The search itself and its result handling stay in the activity.
        activity.submitSearch();
    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
