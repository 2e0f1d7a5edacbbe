/*
 * Header callbacks for the task detail screen. onItemSelected switches on the action code's
 * hashCode and confirms each match with equals, so another string with the same hash falls through
 * to the break. Most codes start an activity for a result with the project and task ids. Revoke
 * uses request 115, and the other started activities use 103. DeleteDoc opens the fragment's
 * delete dialog instead, and the header action pops the back stack.
 */
package app.task.member;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.task.widgets.menu.ActionItem;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import com.brarozo.sureportal.app.taskv2.AssignActivity;
import com.brarozo.sureportal.app.taskv2.MoveTaskActivity;
import com.brarozo.sureportal.app.taskv2.MoveToFolderActivity;
import com.brarozo.sureportal.app.taskv2.ProcessActivity;
import com.brarozo.sureportal.app.taskv2.RevokeActivity;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

public final class TaskActionHandler implements SpHeaderAdv.OnSpHeaderListener {

    public final TaskDetailFragment fragment;

    public TaskActionHandler(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(ActionItem item) {
        if (item == null) {
            throw null;
        }
        // A null action code does nothing.
        String action = item.code;
        if (action != null) {
            // Each case matches the hash first and then checks equals, since different strings can
            // share a hash.
            switch (action.hashCode()) {
                case -1850475866:
                    if (action.equals("Revoke")) {
                        Intent intent = new Intent(fragment.getContext(), RevokeActivity.class);
                        intent.putExtra("ID_PROJECT", fragment.projectId);
                        intent.putExtra("ID_TASK", fragment.taskId);
                        // Request code 115 is set apart from the 103 used by every other activity
                        // started here.
                        fragment.startActivityForResult(intent, 115);
                    }
                    break;
                // These keys are recognised but start nothing here.
                case -1396226614:
                    action.equals("ProcessProject");
                    break;
                case -1012623995:
                    if (action.equals("AppraiseExtend")) {
                        Intent intent = new Intent(fragment.getContext(), AppraiseActivity.class);
                        intent.putExtra("ID_PROJECT", fragment.projectId);
                        intent.putExtra("ID_TASK", fragment.taskId);
                        // Appraise, AppraiseExtend and ApproveReturn all start AppraiseActivity
                        // with request 103; only the ACTION_APPRAISE extra differs.
                        intent.putExtra("ACTION_APPRAISE", "AppraiseExtend");
                        fragment.startActivityForResult(intent, 103);
                    }
                    break;
                case -223346002:
                    action.equals("EditDoc");
                    break;
                case -39782122:
                    if (action.equals("MoveTask")) {
                        Intent intent = new Intent(fragment.getContext(), MoveTaskActivity.class);
                        intent.putExtra("ID_PROJECT", fragment.projectId);
                        intent.putExtra("ID_TASK", fragment.taskId);
                        // MoveTask is the only action that also passes otherParamTask.
                        intent.putExtra("OTHER_PARAM_TASK", fragment.otherParamTask);
                        fragment.startActivityForResult(intent, 103);
                    }
                    break;
                case 2404337:
                    action.equals("Move");
                    break;
                case 1249459851:
                    if (action.equals("Appraise")) {
                        Intent intent = new Intent(fragment.getContext(), AppraiseActivity.class);
                        intent.putExtra("ID_PROJECT", fragment.projectId);
                        intent.putExtra("ID_TASK", fragment.taskId);
                        intent.putExtra("ACTION_APPRAISE", "Appraise");
                        fragment.startActivityForResult(intent, 103);
                    }
                    break;
                case 1355134543:
                    if (action.equals("Process")) {
                        Intent intent = new Intent(fragment.getContext(), ProcessActivity.class);
                        intent.putExtra("ID_PROJECT", fragment.projectId);
                        intent.putExtra("ID_TASK", fragment.taskId);
                        fragment.startActivityForResult(intent, 103);
                    }
                    break;
                case 1645233005:
                    if (action.equals("DeleteDoc")) {
                        // DeleteDoc opens a dialog in place instead of starting an activity.
                        TaskDetailFragment.showDeleteDialog(fragment);
                    }
                    break;
                case 1870372980:
                    action.equals("ProcessTask");
                    break;
                case 1970629903:
                    if (action.equals("Assign")) {
                        Intent intent = new Intent(fragment.getContext(), AssignActivity.class);
                        intent.putExtra("ID_PROJECT", fragment.projectId);
                        intent.putExtra("ID_TASK", fragment.taskId);
                        fragment.startActivityForResult(intent, 103);
                    }
                    break;
                case 1975447229:
                    if (action.equals("ApproveReturn")) {
                        Intent intent = new Intent(fragment.getContext(), AppraiseActivity.class);
                        intent.putExtra("ID_PROJECT", fragment.projectId);
                        intent.putExtra("ID_TASK", fragment.taskId);
                        intent.putExtra("ACTION_APPRAISE", "ApproveReturn");
                        fragment.startActivityForResult(intent, 103);
                    }
                    break;
                case 2078974426:
                    if (action.equals("MoveToFolder")) {
                        Intent intent = new Intent(fragment.getContext(), MoveToFolderActivity.class);
                        intent.putExtra("ID_PROJECT", fragment.projectId);
                        // MoveToFolder sends only the project id, with no task id.
                        fragment.startActivityForResult(intent, 103);
                    }
                    break;
                case 2089790266:
                    action.equals("Extend");
                    break;
                // Codes with no matching hash are ignored.
                default:
                    break;
            }
        }
    }

    @Override
    public void onHeaderAction() {
        // The header's main action works as back: it pops the top back stack entry. A missing
        // fragment manager throws a NullPointerException.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        } else {
            throw null;
        }
    }
}
