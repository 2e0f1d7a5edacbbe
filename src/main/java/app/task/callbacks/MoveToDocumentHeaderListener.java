/*
 * Routes header taps of MoveToDocumentActivity. Back closes the activity, and the first right
 * action passes it to its static moveProjectOnResume. The second and third right actions do
 * nothing.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.MoveToDocumentActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class MoveToDocumentHeaderListener implements SPHeader.SPHeaderListener {
    public final MoveToDocumentActivity activity;

    public MoveToDocumentHeaderListener(MoveToDocumentActivity moveToDocumentActivity) {
        this.activity = moveToDocumentActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        MoveToDocumentActivity.moveProjectOnResume(this.activity);
    }

    @Override
    public void onRightTwoClick() {
    }

    @Override
    public void onRightThreeClick() {
    }
}
