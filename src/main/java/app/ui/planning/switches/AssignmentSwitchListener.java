/*
 * Whenever its switch changes, turns the dialog's planning, periodic and incurred switches off
 * with animation; isChecked is not read, so turning this switch off also clears those three.
 */
package app.ui.planning.switches;

import com.brarozo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

public class AssignmentSwitchListener implements SPSwitchView.OnCheckedChangeListener {
    public final SettingWorkPlanningDialog dialog;

    public AssignmentSwitchListener(SettingWorkPlanningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(SPSwitchView switchView, boolean isChecked) {
        dialog.spSwitchViewWorkPlanning.setCheckedWithAnimation(false);
        dialog.spSwitchViewWorkPeriodic.setCheckedWithAnimation(false);
        dialog.spSwitchViewWorkIncurred.setCheckedWithAnimation(false);
    }
}
