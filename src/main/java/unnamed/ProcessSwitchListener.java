/*
 * Each instance is bound to one switch of a ProcessActivity by its type: 0 for sw_processing, 1
 * for sw_report, 2 for sw_extend and 3 for sw_finish. On every change it fetches the views it
 * needs by id through the activity's findCachedViewById, so it holds no view references of its
 * own. Types 2 and 3 also show or hide the section tied to their switch.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.taskv2.ProcessActivity;

/**
 * Keeps the four switches of ProcessActivity (processing, report, extend, return) exclusive, so
 * checking one clears the other three. Turning a switch off forces nothing back on, so all four
 * may end up off.
 */
public final class ProcessSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    /** Selects which of the process switches this listener handles. */
    public final int type;
    /**
     * The ProcessActivity whose views are read; it is cast on each change, so it must be that
     * activity.
     */
    public final Object target;
    
    public ProcessSwitchListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        final int type = this.type;
        final Object activity = this.target;
        switch (type) {
            // Type 3 is the return switch. Its return-reason section is shown only while it is on.
            case 3: {
                final LinearLayout layoutReasonReturn = (LinearLayout)((ProcessActivity)activity).findCachedViewById(ViewIds.layout_reason_return);
                // The section's visibility follows the new state for both on and off, and it is
                // set before the other switches are cleared.
                layoutReasonReturn.setVisibility(checked ? View.VISIBLE : View.GONE);
                if (checked) {
                    final Switch swProcessing = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_processing);
                    // An Android switch notifies its listener only when its state actually
                    // changes, so clearing one that is already off does nothing. If the cleared
                    // switches carry listeners of this class, their branch runs with false. That
                    // branch at most hides a section and clears nothing, so the calls do not
                    // cascade.
                    swProcessing.setChecked(false);
                    final Switch swReport = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_report);
                    swReport.setChecked(false);
                    final Switch swExtend = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_extend);
                    swExtend.setChecked(false);
                }
                return;
            }
            // Type 2 is the extend switch: layout_extend follows its state, and turning it on
            // clears processing, report and finish.
            case 2: {
                final LinearLayout layoutExtend = (LinearLayout)((ProcessActivity)activity).findCachedViewById(ViewIds.layout_extend);
                layoutExtend.setVisibility(checked ? View.VISIBLE : View.GONE);
                if (checked) {
                    final Switch swProcessing = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_processing);
                    swProcessing.setChecked(false);
                    final Switch swReport = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_report);
                    swReport.setChecked(false);
                    final Switch swFinish = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_finish);
                    swFinish.setChecked(false);
                }
                return;
            }
            // Types 1 and 0 have no section of their own; they act only when turned on, and
            // turning them off changes nothing else.
            case 1: {
                if (checked) {
                    final Switch swProcessing = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_processing);
                    swProcessing.setChecked(false);
                    final Switch swExtend = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_extend);
                    swExtend.setChecked(false);
                    final Switch swFinish = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_finish);
                    swFinish.setChecked(false);
                }
                return;
            }
            case 0: {
                if (checked) {
                    final Switch swReport = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_report);
                    swReport.setChecked(false);
                    final Switch swExtend = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_extend);
                    swExtend.setChecked(false);
                    final Switch swFinish = (Switch)((ProcessActivity)activity).findCachedViewById(ViewIds.sw_finish);
                    swFinish.setChecked(false);
                }
                return;
            }
            default: {
                // Any type outside 0 to 3 throws a NullPointerException.
                throw null;
            }
        }
    }
}
