/*
 * Turns off the other of two switches in ApproveReturnActivity whenever the watched switch
 * changes. Code 0 clears switchOK and code 1 clears switchContinute. isChecked is ignored, so a
 * change in either direction turns the other switch off. Any other code throws.
 */
package unnamed;

import app.resources.ViewIds;

import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

import kotlin.jvm.internal.Intrinsics;

public final class ApproveReturnSwitchListener implements SPSwitchView.OnCheckedChangeListener {
    public final int action;
    public final Object activity;

    @Override // com.brarozo.sureportal.views.widgets.SPSwitchView.OnCheckedChangeListener
    public final void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        SPSwitchView sPSwitchView;
        int i = this.action;
        if (i == 0) {
            sPSwitchView = (SPSwitchView) ((ApproveReturnActivity) this.activity).findCachedView(ViewIds.switchOK);
            // If the view lookup returned null, this check throws with a message naming "switchOK"
            // instead of calling setChecked.
            Intrinsics.checkExpressionValueIsNotNull(sPSwitchView, "switchOK");
            sPSwitchView.setChecked(false);
        } else if (i == 1) {
            sPSwitchView = (SPSwitchView) ((ApproveReturnActivity) this.activity).findCachedView(ViewIds.switchContinute);
            Intrinsics.checkExpressionValueIsNotNull(sPSwitchView, "switchContinute");
            sPSwitchView.setChecked(false);
        } else {
            // Any action code other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    /**
     * obj is cast to ApproveReturnActivity on every callback, so it must be of that type.
     */
    public ApproveReturnSwitchListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
