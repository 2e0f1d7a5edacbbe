/*
 * Header-bar handler for the project history screen. Only the back button acts: it finishes the
 * held HistoryProjectActivity. The three right-hand buttons have empty bodies, so taps on them do
 * nothing.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.HistoryProjectActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class HistoryHeaderListener implements SPHeader.SPHeaderListener {
    /**
     * Set once in the constructor and never reassigned.
     */
    private final HistoryProjectActivity activity;

    public HistoryHeaderListener(HistoryProjectActivity historyProjectActivity) {
        this.activity = historyProjectActivity;
    }

    @Override // com.brarozo.sureportal.views.widgets.SPHeader.SPHeaderListener
    public void onRightOneClick() {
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
