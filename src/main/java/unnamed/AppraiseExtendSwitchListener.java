/*
 * Unchecks the paired switch on AppraiseExtendTaskActivity when a switch changes. Kind 0 clears
 * switchCancel, and kind 1 clears switchContinute.
 */
package unnamed;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import kotlin.jvm.internal.Intrinsics;

public final class AppraiseExtendSwitchListener implements SPSwitchView.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        // isChecked is not read, so the other switch is set to false on every change, even when
        // this switch is being turned off.
        switch (kind) {
        case 0: {
            SPSwitchView switchView = (SPSwitchView) ((AppraiseExtendTaskActivity) this.target).findCachedView(ViewIds.switchCancel);
            Intrinsics.checkExpressionValueIsNotNull(switchView, "switchCancel");
            switchView.setChecked(false);
            return;
        }
        case 1: {
            SPSwitchView switchView = (SPSwitchView) ((AppraiseExtendTaskActivity) this.target).findCachedView(ViewIds.switchContinute);
            Intrinsics.checkExpressionValueIsNotNull(switchView, "switchContinute");
            switchView.setChecked(false);
            return;
        }

        // Kinds other than 0 and 1 throw NullPointerException on the change.
        default: {
            throw null;
        }
        }

    }

    public AppraiseExtendSwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
