/*
 * The header listener for the comment screen. Back routes through onBackPressed, so the activity's
 * own back handling runs, while the three right-side buttons do nothing.
 */
package app.comment.listener;

import com.brarozo.sureportal.app.comment.CommentActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class CommentHeaderListener implements SPHeader.SPHeaderListener {

    public final CommentActivity activity;

    public CommentHeaderListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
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
