/*
 * Header-bar handler for the appraisal screen. The first right-hand button calls the activity's
 * static submitAppraise with the held activity, and the back button finishes that activity. The
 * second and third right-hand buttons do nothing, so a tap on them is ignored.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class AppraiseHeaderListener implements SPHeader.SPHeaderListener {
    private final AppraiseExtendTaskActivity activity;

    public AppraiseHeaderListener(AppraiseExtendTaskActivity appraiseExtendTaskActivity) {
        this.activity = appraiseExtendTaskActivity;
    }

    @Override // com.brarozo.sureportal.views.widgets.SPHeader.SPHeaderListener
    public void onRightOneClick() {
        AppraiseExtendTaskActivity.submitAppraise(this.activity);
    }

    @Override // com.brarozo.sureportal.views.widgets.SPHeader.SPHeaderListener
    public void onRightTwoClick() {
    }

    @Override // com.brarozo.sureportal.views.widgets.SPHeader.SPHeaderListener
    public void onRightThreeClick() {
    }

    @Override // com.brarozo.sureportal.views.widgets.SPHeader.SPHeaderListener
    public void onBackClick() {
        this.activity.finish();
    }
}
