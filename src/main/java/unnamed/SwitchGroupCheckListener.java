/*
 * Keeps at most one of three switches in SearchTaskFragment on by turning the other two off
 * whenever a switch is turned on. Code 0 clears sw_comming_soon and sw_out_of_date. Code 1 clears
 * sw_default and sw_out_of_date. Code 2 clears sw_comming_soon and sw_default. Turning a switch
 * off changes nothing else, so all three can end up off. Any other code throws.
 */
package unnamed;

import app.resources.ViewIds;
import app.task.member.SearchTaskFragment;

import android.widget.CompoundButton;
import android.widget.Switch;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object switchHost;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton unused, boolean isChecked) {
        int i = this.action;
        if (i == 0) {
            // Only a switch turning on has an effect; turning it off leaves the other two as they
            // are.
            if (isChecked) {
                Switch comingSoonSwitch = (Switch) ((SearchTaskFragment) this.switchHost)._$_findCachedViewById(ViewIds.sw_comming_soon);
                // If the view lookup returned null, this check throws with a message naming the
                // view, before any switch is changed.
                Intrinsics.checkExpressionValueIsNotNull(comingSoonSwitch, "sw_comming_soon");
                comingSoonSwitch.setChecked(false);
                Switch outOfDateSwitch = (Switch) ((SearchTaskFragment) this.switchHost)._$_findCachedViewById(ViewIds.sw_out_of_date);
                Intrinsics.checkExpressionValueIsNotNull(outOfDateSwitch, "sw_out_of_date");
                outOfDateSwitch.setChecked(false);
            }
        } else if (i == 1) {
            if (isChecked) {
                Switch defaultSwitch = (Switch) ((SearchTaskFragment) this.switchHost)._$_findCachedViewById(ViewIds.sw_default);
                Intrinsics.checkExpressionValueIsNotNull(defaultSwitch, "sw_default");
                defaultSwitch.setChecked(false);
                Switch outOfDateSwitch = (Switch) ((SearchTaskFragment) this.switchHost)._$_findCachedViewById(ViewIds.sw_out_of_date);
                Intrinsics.checkExpressionValueIsNotNull(outOfDateSwitch, "sw_out_of_date");
                outOfDateSwitch.setChecked(false);
            }
        } else if (i == 2) {
            if (isChecked) {
                Switch comingSoonSwitch = (Switch) ((SearchTaskFragment) this.switchHost)._$_findCachedViewById(ViewIds.sw_comming_soon);
                Intrinsics.checkExpressionValueIsNotNull(comingSoonSwitch, "sw_comming_soon");
                comingSoonSwitch.setChecked(false);
                Switch defaultSwitch = (Switch) ((SearchTaskFragment) this.switchHost)._$_findCachedViewById(ViewIds.sw_default);
                Intrinsics.checkExpressionValueIsNotNull(defaultSwitch, "sw_default");
                defaultSwitch.setChecked(false);
            }
        } else {
            // Any action code other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }

    /**
     * obj is cast to SearchTaskFragment on every callback, so it must be of that type.
     */
    public SwitchGroupCheckListener(int i, Object obj) {
        this.action = i;
        this.switchHost = obj;
    }
}
