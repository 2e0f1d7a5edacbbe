/*
 * Opens secondary views from a task's detail screen: an attachment list dialog, the task history
 * screen, or the comment screen. Each case builds its target and packs ids or attachments from the
 * task model into an argument Bundle. It then shows the target through the detail fragment's
 * FragmentManager. The history and comment screens are added over the detail layout and pushed
 * onto the back stack, so pressing back returns to the detail.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.RenderProjectTaskModel;
import app.task.member.CommentTaskFragment;
import app.task.member.TaskDetailFragment;
import app.task.member.TaskHistoriesFragment;
import app.task.dialogs.AttachmentListDialog;

public final class TaskDetailClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be a TaskDetailFragment. It supplies the FragmentManager and, for the history screen,
     * the project id.
     */
    public final Object host;
    /**
     * Must be a RenderProjectTaskModel. It is read at click time, so the attachments and id come
     * from the model as it stands then.
     */
    public final Object task;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AttachmentListDialog dialog = new AttachmentListDialog();
                Bundle args = new Bundle();
                args.putParcelableArrayList("DATA_LIST_ATTACHMENT", ((RenderProjectTaskModel)task).getAttachments());
                dialog.setArguments(args);
                androidx.fragment.app.FragmentManager fragmentManager = ((TaskDetailFragment) host).getFragmentManager();
                // getFragmentManager returns null when the fragment is not attached to an
                // activity, and the click then throws a NullPointerException instead of showing
                // the dialog.
                if (fragmentManager == null) throw null;
                dialog.show(fragmentManager, AttachmentListDialog.class.getName());
                break;
            case 1:
                Fragment fragment = new TaskHistoriesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ID_PROJECT", ((TaskDetailFragment) host).projectId);
                bundle.putString("ID_TASK_ITEM", ((RenderProjectTaskModel)task).getTaskItemId());
                fragment.setArguments(bundle);
                androidx.fragment.app.FragmentManager manager = ((TaskDetailFragment) host).getFragmentManager();
                if (manager == null) {
                    throw null;
                } else {
                    androidx.fragment.app.FragmentTransaction transaction2 = manager.beginTransaction();
                    // The four ids are enter, exit, popEnter and popExit. Opening therefore uses
                    // slide_left_in, and going back uses slide_left_out.
                    transaction2.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
                    // add, not replace, keeps the detail fragment in R.id.layout_detail_task
                    // underneath the new one.
                    transaction2.add(R.id.layout_detail_task, fragment, "TaskHistoriesFragment");
                    // Recording the transaction under the name DetailTaskFragment lets the back
                    // button undo this add.
                    transaction2.addToBackStack("DetailTaskFragment");
                    transaction2.commit();
                    break;
                }
            case 2:
                Fragment fr = new CommentTaskFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("ID_TASK_ITEM", ((RenderProjectTaskModel)task).getTaskItemId());
                fr.setArguments(bundle2);
                // Request code 259 is set together with the target, so the comment fragment can
                // reach the detail fragment through getTargetFragment and report back under that
                // code.
                fr.setTargetFragment(((TaskDetailFragment) host), 259);
                androidx.fragment.app.FragmentManager manager2 = ((TaskDetailFragment) host).getFragmentManager();
                if (manager2 == null) {
                    throw null;
                } else {
                    androidx.fragment.app.FragmentTransaction transaction3 = manager2.beginTransaction();
                    transaction3.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
                    // Uses the same container, animations and back stack name as the history
                    // screen, so back behaves the same way.
                    transaction3.add(R.id.layout_detail_task, fr, "CommentTaskFragment");
                    transaction3.addToBackStack("DetailTaskFragment");
                    transaction3.commit();
                    break;
                }
            default:
                throw null;
        }
    }
    public TaskDetailClickListener(int action, Object host, Object task) {
        this.action = action;
        this.host = host;
        this.task = task;
    }
}
