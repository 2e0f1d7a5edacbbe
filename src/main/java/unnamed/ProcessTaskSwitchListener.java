/*
 * Keeps the four SPSwitchView switches of a ProcessTaskActivity exclusive and never all off: type
 * 0 is bound to switchProcess, 1 to switchCancel, 2 to switchExtend and 3 to switchReport. Turning
 * a switch on clears the other three. Turning a switch off while the other three are off checks it
 * again, so it cannot be left as the last one off. Every branch ends by calling
 * ProcessTaskActivity.updateFieldVisibility, so the form fields follow the switches. Each view is
 * fetched by id through findCachedViewById when it is needed, not held in a field.
 */
package unnamed;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

public final class ProcessTaskSwitchListener implements SPSwitchView.OnCheckedChangeListener
{
    /** Selects which of the process switches this listener handles. */
    public final int type;
    /**
     * The ProcessTaskActivity whose switches are read and set; it is cast on each change.
     */
    public final Object target;
    
    public ProcessTaskSwitchListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onCheckedChanged(final SPSwitchView sp, final boolean checked) {
        final int type = this.type;
        final Object activity = this.target;
        switch (type) {
            // Type 3 belongs to switchReport: turning it on clears cancel, extend and process,
            // which leaves report the only switch on.
            case 3: {
                if (checked) {
                    final SPSwitchView switchCancel = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchCancel);
                    switchCancel.setChecked(false);
                    final SPSwitchView switchExtend = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchExtend);
                    switchExtend.setChecked(false);
                    final SPSwitchView switchProcess = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchProcess);
                    switchProcess.setChecked(false);
                }
                else {
                    // Keep at least one switch on: fall back to the report switch
                    final SPSwitchView switchCancel = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchCancel);
                    // The checks are nested, so the lookups stop at the first switch found on, and
                    // report is turned back on only when cancel, extend and process are all off.
                    // Example: with only report on, turning it off reads all three as off and sets
                    // report to true again.
                    if (!switchCancel.isChecked()) {
                        final SPSwitchView switchExtend = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchExtend);
                        if (!switchExtend.isChecked()) {
                            final SPSwitchView switchProcess = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchProcess);
                            if (!switchProcess.isChecked()) {
                                final SPSwitchView switchReport = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchReport);
                                switchReport.setChecked(true);
                            }
                        }
                    }
                }
                // Runs after both the on and the off branch, so the activity recomputes which
                // fields to show after each change.
                ProcessTaskActivity.updateFieldVisibility((ProcessTaskActivity)activity);
                return;
            }
            // Type 2 belongs to switchExtend: on clears cancel, process and report, and off checks
            // extend again when those three are off.
            case 2: {
                if (checked) {
                    final SPSwitchView switchCancel = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchCancel);
                    switchCancel.setChecked(false);
                    final SPSwitchView switchProcess = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchProcess);
                    switchProcess.setChecked(false);
                    final SPSwitchView switchReport = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchReport);
                    switchReport.setChecked(false);
                }
                else {
                    // The same nested test as the report branch, run in the order cancel, process,
                    // report.
                    final SPSwitchView switchCancel = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchCancel);
                    if (!switchCancel.isChecked()) {
                        final SPSwitchView switchProcess = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchProcess);
                        if (!switchProcess.isChecked()) {
                            final SPSwitchView switchReport = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchReport);
                            if (!switchReport.isChecked()) {
                                final SPSwitchView switchExtend = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchExtend);
                                switchExtend.setChecked(true);
                            }
                        }
                    }
                }
                ProcessTaskActivity.updateFieldVisibility((ProcessTaskActivity)activity);
                return;
            }
            // Type 1 belongs to switchCancel: on clears process, extend and report, and off checks
            // cancel again when those three are off.
            case 1: {
                if (checked) {
                    final SPSwitchView switchProcess = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchProcess);
                    switchProcess.setChecked(false);
                    final SPSwitchView switchExtend = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchExtend);
                    switchExtend.setChecked(false);
                    final SPSwitchView switchReport = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchReport);
                    switchReport.setChecked(false);
                }
                else {
                    // Example: with process on, turning cancel off finds process on at the first
                    // test and leaves cancel off, so process stays the only switch on.
                    final SPSwitchView switchProcess = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchProcess);
                    if (!switchProcess.isChecked()) {
                        final SPSwitchView switchExtend = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchExtend);
                        if (!switchExtend.isChecked()) {
                            final SPSwitchView switchReport = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchReport);
                            if (!switchReport.isChecked()) {
                                final SPSwitchView switchCancel = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchCancel);
                                switchCancel.setChecked(true);
                            }
                        }
                    }
                }
                ProcessTaskActivity.updateFieldVisibility((ProcessTaskActivity)activity);
                return;
            }
            // Type 0 belongs to switchProcess: on clears cancel, extend and report, and off checks
            // process again when those three are off.
            case 0: {
                if (checked) {
                    final SPSwitchView switchCancel = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchCancel);
                    switchCancel.setChecked(false);
                    final SPSwitchView switchExtend = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchExtend);
                    switchExtend.setChecked(false);
                    final SPSwitchView switchReport = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchReport);
                    switchReport.setChecked(false);
                }
                else {
                    // The lookups run cancel, extend, report; the first switch found on ends the
                    // test, and process stays off.
                    final SPSwitchView switchCancel = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchCancel);
                    if (!switchCancel.isChecked()) {
                        final SPSwitchView switchExtend = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchExtend);
                        if (!switchExtend.isChecked()) {
                            final SPSwitchView switchReport = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchReport);
                            if (!switchReport.isChecked()) {
                                final SPSwitchView switchProcess = (SPSwitchView)((ProcessTaskActivity)activity).findCachedViewById(ViewIds.switchProcess);
                                switchProcess.setChecked(true);
                            }
                        }
                    }
                }
                ProcessTaskActivity.updateFieldVisibility((ProcessTaskActivity)activity);
                return;
            }
            default: {
                // Any type outside 0 to 3 throws a NullPointerException.
                throw null;
            }
        }
    }
}
