/*
 * Connects the appraise screen's header buttons to its activity. Back closes the screen, the first
 * right button submits through the static submitAppraise, the second adds an attachment, and the
 * third does nothing.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class AppraiseTaskHeaderListener implements SPHeader.SPHeaderListener {
    public final AppraiseTaskActivity activity;

    public AppraiseTaskHeaderListener(AppraiseTaskActivity appraiseTaskActivity) {
        this.activity = appraiseTaskActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        AppraiseTaskActivity.submitAppraise(this.activity);
    }

    @Override
    public void onRightTwoClick() {
        // attachFragment is read when the button is clicked, so it must be set by then.
        UploadAttachFileFragment uploadAttachFileFragment = this.activity.attachFragment;
        uploadAttachFileFragment.addAttachment();
    }

    @Override
    public void onRightThreeClick() {
    }
}
