/*
 * Connects the search screen's header to the activity: the back button finishes the activity, and
 * the three right-hand buttons have no action.
 */
package app.document.info;

import com.brarozo.sureportal.app.document.SearchDocumentActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class SearchHeaderListener implements SPHeader.SPHeaderListener {
    public final SearchDocumentActivity activity;

    public SearchHeaderListener(SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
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
}
