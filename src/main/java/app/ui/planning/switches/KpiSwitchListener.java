/*
 * Whenever its switch changes, turns the dialog's KPI switch off with animation; isChecked is not
 * read, so the result is the same whether the change was on or off.
 */
package app.ui.planning.switches;

import com.brarozo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

public class KpiSwitchListener implements SPSwitchView.OnCheckedChangeListener {
    public final SettingWorkPlanningDialog dialog;

    public KpiSwitchListener(SettingWorkPlanningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(SPSwitchView switchView, boolean isChecked) {
        dialog.spSwitchViewKPI.setCheckedWithAnimation(false);
    }
}
