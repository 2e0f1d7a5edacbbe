/*
 * Handles header clicks on SearchAdvanceTaskActivity. Back closes the screen. The first right
 * button opens DetailSearchAdvanceTaskActivity with the current search conditions, and the other
 * two buttons do nothing.
 */
package app.task.callbacks;

import android.content.Intent;

import com.brarozo.sureportal.app.task.DetailSearchAdvanceTaskActivity;
import com.brarozo.sureportal.app.task.SearchAdvanceTaskActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class SearchAdvanceHeaderListener implements SPHeader.SPHeaderListener {
    public final SearchAdvanceTaskActivity activity;

    public SearchAdvanceHeaderListener(SearchAdvanceTaskActivity searchAdvanceTaskActivity) {
        this.activity = searchAdvanceTaskActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // The current searchCondition is passed under the "DATA_SEARCH_ADVANCE" extra key, and the
        // detail screen's result returns to the activity under request code 102.
        Intent intent = new Intent(this.activity, DetailSearchAdvanceTaskActivity.class);
        intent.putExtra("DATA_SEARCH_ADVANCE", this.activity.searchCondition);
        this.activity.startActivityForResult(intent, 102);
    }

    @Override
    public void onRightTwoClick() {
    }

    @Override
    public void onRightThreeClick() {
    }
}
