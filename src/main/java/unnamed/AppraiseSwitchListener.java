/*
 * Links sw_finish and sw_not_completed on AppraiseActivity, driven by the kind set at
 * construction. Kind 0 sets sw_not_completed from the current state of sw_finish, and kind 1 sets
 * sw_finish from the current state of sw_not_completed.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AppraiseSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    // Keeps the two switches in opposite states
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
        case 0: {
            Switch notCompleted = (Switch) ((AppraiseActivity) this.target).findCachedView(ViewIds.sw_not_completed);
            Intrinsics.checkExpressionValueIsNotNull(notCompleted, "sw_not_completed");
            Switch finish = (Switch) ((AppraiseActivity) this.target).findCachedView(ViewIds.sw_finish);
            Intrinsics.checkExpressionValueIsNotNull(finish, "sw_finish");
            // The new state is read from sw_finish rather than from isChecked. setChecked only
            // fires a listener when the state actually changes, so a reciprocal kind 1 listener on
            // the other switch finds nothing to change and the pair settles.
            notCompleted.setChecked(!finish.isChecked());
            return;
        }
        case 1: {
            Switch finish = (Switch) ((AppraiseActivity) this.target).findCachedView(ViewIds.sw_finish);
            Intrinsics.checkExpressionValueIsNotNull(finish, "sw_finish");
            Switch notCompleted = (Switch) ((AppraiseActivity) this.target).findCachedView(ViewIds.sw_not_completed);
            Intrinsics.checkExpressionValueIsNotNull(notCompleted, "sw_not_completed");
            finish.setChecked(!notCompleted.isChecked());
            return;
        }

        // Kinds other than 0 and 1 throw NullPointerException on the change.
        default: {
            throw null;
        }
        }

    }

    public AppraiseSwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
