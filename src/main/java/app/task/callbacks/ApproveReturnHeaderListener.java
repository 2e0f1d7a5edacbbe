/*
 * Routes header button taps on the approve/return screen: back closes the activity, the first
 * right button calls the activity's submitApprove, and the other two buttons do nothing.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class ApproveReturnHeaderListener implements SPHeader.SPHeaderListener {
    public final ApproveReturnActivity activity;

    public ApproveReturnHeaderListener(ApproveReturnActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        this.activity.submitApprove(this.activity);
    }

    @Override
    public void onRightThreeClick() {
    }

    @Override
    public void onRightTwoClick() {
    }
}
