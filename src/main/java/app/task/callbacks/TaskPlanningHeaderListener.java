/*
 * Routes header clicks on the task planning screen. Back asks the activity to confirm exit instead
 * of closing at once, and all three right buttons do nothing.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.TaskPlanningActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class TaskPlanningHeaderListener implements SPHeader.SPHeaderListener {

    public final TaskPlanningActivity activity;

    public TaskPlanningHeaderListener(TaskPlanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }

    @Override
    public void onBackClick() {
        // The activity decides whether to close, so any unsaved planning can be confirmed first.
        activity.confirmExit();
    }
}
