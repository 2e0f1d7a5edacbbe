/*
 * Handles the work-planning screen's header buttons. Back finishes the activity, the first right
 * button opens the planning settings dialog through the activity's support fragment manager, and
 * the other two buttons do nothing.
 */
package app.assign.listeners;

import com.brarozo.sureportal.app.assign.WorkPlanningActivity;
import com.brarozo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class WorkPlanningHeaderListener implements SPHeader.SPHeaderListener {
    public final WorkPlanningActivity activity;

    public WorkPlanningHeaderListener(WorkPlanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // hiển thị dialog
        SettingWorkPlanningDialog dialog = new SettingWorkPlanningDialog();
        // The dialog's class name serves as its fragment tag.
        dialog.show(activity.getSupportFragmentManager(), SettingWorkPlanningDialog.class.getName());

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
