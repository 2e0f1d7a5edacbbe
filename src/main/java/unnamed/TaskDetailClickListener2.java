/*
 * Handles the clicks on DetailTrackingTaskActivity: closing it, opening its power menu, and
 * launching the assign, revoke or history screen for its current taskItem. Kinds 2 to 4 start
 * their screen with request code 103, each putting an ItemTaskSelectModel of task id and project
 * id under DATA_ITEM_TASK. Kind 5 starts TaskHistoryActivity without expecting a result. taskItem
 * must be set before any of kinds 2 to 5 is clicked; otherwise the Kotlin runtime throws
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.app.task.DetailTrackingTaskActivity;
import com.brarozo.sureportal.app.task.RevokeTaskActivity;
import com.brarozo.sureportal.app.task.TaskHistoryActivity;
import com.brarozo.sureportal.models.task.GetTaskHistoryRequest;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.skydoves.powermenu.AbstractPowerMenu;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDetailClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (kind) {
        case 0: {
            ((DetailTrackingTaskActivity) this.target).finish();
            return;
        }
        case 1: {
            DetailTrackingTaskActivity activity = (DetailTrackingTaskActivity) this.target;
            // Unlike taskItem, a null powerMenu is skipped, and the click then does nothing.
            if (activity.powerMenu != null) {
                AbstractPowerMenu menu = activity.powerMenu;
                // The drop-down is anchored to imgMenu, looked up with a plain findViewById.
                menu.showAsDropDown((ImageView) activity.findViewById(ViewIds.imgMenu));
            }
            return;
        }
        case 2: {
            DetailTrackingTaskActivity activity = (DetailTrackingTaskActivity) this.target;
            Intent intent = new Intent(activity.appContext, AssignTaskActivity.class);
            
            // taskItem is read again before each field it supplies, rather than once.
            GetTaskItemModel item = activity.taskItem;
            if (item != null) {
                String taskId = item.getId();
                item = activity.taskItem;
                if (item != null) {
                    String projectId = item.getProjectId();
                    intent = intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(taskId, projectId));
                    item = activity.taskItem;
                    if (item != null) {
                        // ID_TASK_SELECT repeats the task id that DATA_ITEM_TASK already carries.
                        intent = intent.putExtra("ID_TASK_SELECT", item.getId());
                        // Kinds 2, 3 and 4 all use request code 103, so their results arrive under
                        // one code.
                        activity.startActivityForResult(intent, 103);
                        return;
                    }
                }
            }

            Intrinsics.throwNpe();
            return;
        }
        case 3: {
            DetailTrackingTaskActivity activity = (DetailTrackingTaskActivity) this.target;
            Intent intent = new Intent(activity.appContext, AssignTaskActivity.class);
            
            GetTaskItemModel item = activity.taskItem;
            if (item != null) {
                String taskId = item.getId();
                item = activity.taskItem;
                if (item != null) {
                    String projectId = item.getProjectId();
                    intent = intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(taskId, projectId));
                    item = activity.taskItem;
                    if (item != null) {
                        // Kind 3 opens the same AssignTaskActivity but also passes the whole
                        // taskItem under DATA_TASK and TYPE_EDITOR_TASK 2. Kind 2 sends neither
                        // extra.
                        intent = intent.putExtra("ID_TASK_SELECT", item.getId()).putExtra("DATA_TASK", activity.taskItem).putExtra("TYPE_EDITOR_TASK", 2);
                        activity.startActivityForResult(intent, 103);
                        return;
                    }
                }
            }

            Intrinsics.throwNpe();
            return;
        }
        case 4: {
            DetailTrackingTaskActivity activity = (DetailTrackingTaskActivity) this.target;
            // Kind 4 opens RevokeTaskActivity with only DATA_ITEM_TASK.
            Intent intent = new Intent(activity.appContext, RevokeTaskActivity.class);
            
            GetTaskItemModel item = activity.taskItem;
            if (item != null) {
                String taskId = item.getId();
                item = activity.taskItem;
                if (item != null) {
                    String projectId = item.getProjectId();
                    intent = intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(taskId, projectId));
                    activity.startActivityForResult(intent, 103);
                    return;
                }
            }

            Intrinsics.throwNpe();
            return;
        }
        case 5: {
            DetailTrackingTaskActivity activity = (DetailTrackingTaskActivity) this.target;
            Intent i = new Intent(activity.appContext, TaskHistoryActivity.class);
            GetTaskItemModel item = activity.taskItem;
            if (item != null) {
                // Whether taskItemId is set decides what fills the second and third fields of the
                // history request.
                if (item.getTaskItemId() != null) {
                    item = activity.taskItem;
                    if (item != null) {
                        String projectId = item.getProjectId();
                        item = activity.taskItem;
                        if (item != null) {
                            String taskItemId = item.getTaskItemId();
                            item = activity.taskItem;
                            if (item != null) {
                                // With a taskItemId the request is (projectId, taskItemId, task
                                // id); for example, project P, taskItemId T and id X give (P, T,
                                // X).
                                i.putExtra("ITEM_REQUEST_TASK_HISTORY", new GetTaskHistoryRequest(projectId, taskItemId, item.getId()));
                                activity.startActivity(i);
                                return;
                            }
                        }
                    }

                    // Reached when a later read of taskItem finds it null.
                    Intrinsics.throwNpe();

                } else {
                    item = activity.taskItem;
                    if (item != null) {
                        String projectId = item.getProjectId();
                        item = activity.taskItem;
                        if (item != null) {
                            String taskId = item.getId();
                            // Without a taskItemId the request is (projectId, task id, empty
                            // string), so the task id moves to the second field.
                            i.putExtra("ITEM_REQUEST_TASK_HISTORY", new GetTaskHistoryRequest(projectId, taskId, ""));
                            activity.startActivity(i);
                            return;
                        }
                    }

                    Intrinsics.throwNpe();
                }

                return;
            }

            // Reached when taskItem is null at click time.
            Intrinsics.throwNpe();
            return;
        }

        default: {
            // Kinds outside 0 to 5 throw NullPointerException on click.
            throw null;
        }
        }

    }

    public TaskDetailClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
