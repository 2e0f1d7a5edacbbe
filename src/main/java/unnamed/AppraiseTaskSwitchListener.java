/*
 * Turns off the other of two switches in AppraiseTaskActivity whenever the watched switch changes.
 * Code 0 clears switchCancel and code 1 clears switchContinute. Neither branch reads isChecked, so
 * turning the watched switch off also sets the other one off. Any other code throws.
 */
package unnamed;

import app.resources.ViewIds;

import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

import kotlin.jvm.internal.Intrinsics;

public final class AppraiseTaskSwitchListener implements SPSwitchView.OnCheckedChangeListener {
    public final int action;
    public final Object activity;

    @Override // com.brarozo.sureportal.views.widgets.SPSwitchView.OnCheckedChangeListener
    public final void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        SPSwitchView sPSwitchView;
        int i = this.action;
        if (i == 0) {
            sPSwitchView = (SPSwitchView) ((AppraiseTaskActivity) this.activity).findCachedView(ViewIds.switchCancel);
            // If the view lookup returned null, this check throws with a message naming
            // "switchCancel", before setChecked is called.
            Intrinsics.checkExpressionValueIsNotNull(sPSwitchView, "switchCancel");
            sPSwitchView.setChecked(false);
        } else if (i == 1) {
            sPSwitchView = (SPSwitchView) ((AppraiseTaskActivity) this.activity).findCachedView(ViewIds.switchContinute);
            Intrinsics.checkExpressionValueIsNotNull(sPSwitchView, "switchContinute");
            sPSwitchView.setChecked(false);
        } else {
            // Any action code other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    /**
     * obj is cast to AppraiseTaskActivity on every callback, so it must be of that type.
     */
    public AppraiseTaskSwitchListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
