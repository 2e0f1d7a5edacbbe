/*
 * Handles the buttons of a TaskFormFragment by type: 0 opens MemberActivity with the task's
 * members, 1 opens UploadAttachmentActivity with the attachments, 2 submits the form, and 3
 * cancels. Before the member screen opens with an empty member list, the current user is added to
 * that list, with a parent id looked up in the fragment's flatMembers. Both activities are started
 * for a result from the fragment, with request code 256 for members and 257 for attachments.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.cache2.UserPrefs;
import app.task.member.TaskFormFragment;
import com.brarozo.sureportal.app.taskv2.MemberActivity;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.eventbus.SendEvent;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskMembersClickListener implements View.OnClickListener
{
    /** Selects which button of the form this listener handles. */
    public final int type;
    /**
     * The TaskFormFragment the buttons act on; it is cast on each use.
     */
    public final Object target;
    
    public TaskMembersClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        if (type != 0) {
            if (type == 1) {
                // The attachments go under "DATA_LIST_ATTACHMENT" with request code 257.
                Intent intent = new Intent(((TaskFormFragment)this.target).getContext(), UploadAttachmentActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_ATTACHMENT", ((TaskFormFragment)this.target).attachments);
                ((TaskFormFragment)this.target).startActivityForResult(intent, 257);
            }
            else {
                if (type == 2) {
                    final TaskFormFragment fragment = (TaskFormFragment)this.target;
                    // screenType chooses the argument to submitForm: 0 passes false, 1 passes
                    // true, and any other value submits nothing.
                    final int screenType = fragment.screenType;
                    if (screenType != 0) {
                        if (screenType == 1) {
                            fragment.submitForm(true);
                        }
                    }
                    else {
                        fragment.submitForm(false);
                    }
                    return;
                }
                // Any type outside 0 to 3 throws a NullPointerException.
                if (type != 3) {
                    throw null;
                }
                final TaskFormFragment fragment = (TaskFormFragment)this.target;
                // Cancel: with screenType 0 a SendEvent(true) is posted on the default EventBus
                // for its subscribers. Otherwise the hosting activity is finished, and a null
                // activity, as when the fragment is detached, throws a NullPointerException.
                if (fragment.screenType == 0) {
                    EventBus.getDefault().post(new SendEvent(true));
                }
                else {
                    final Activity activity = fragment.getActivity();
                    if (activity == null) {
                        throw null;
                    }
                    activity.finish();
                }
            }
        }
        else {
            final ArrayList<ListFilterTreeUserDepartmentModel> taskMembers = ((TaskFormFragment)this.target).taskMembers;
            // A null list skips this block, and a non-empty list is left as it is, so the user is
            // added only to an empty list.
            if (taskMembers != null && taskMembers.size() == 0) {
                // Add the current user as the first member
                final LoginResponseModel.DataBean userInformation = UserPrefs.getUserInformation();
                final ListFilterTreeUserDepartmentModel listFilterTreeUserDepartmentModel = new ListFilterTreeUserDepartmentModel();
                listFilterTreeUserDepartmentModel.setPicture(userInformation.getPicture());
                listFilterTreeUserDepartmentModel.setText(userInformation.getFullName());
                listFilterTreeUserDepartmentModel.setJobTitle(userInformation.getJobTitle());
                listFilterTreeUserDepartmentModel.setValue(userInformation.getLoginName());
                listFilterTreeUserDepartmentModel.setUserID(userInformation.getID());
                final TaskFormFragment taskFormFragment = (TaskFormFragment)this.target;
                final String id = userInformation.getID();
                // Searches flatMembers for the entry with the current user's id; the first match
                // supplies the parent id, and if there is no match the parent id stays an empty
                // string. Example: entries for users A and B with the current user B give B's
                // entry's parent id.
                final Iterator<ListFilterTreeUserDepartmentModel> iterator = taskFormFragment.flatMembers.iterator();
                String parentId;
                while (true) {
                    if (!iterator.hasNext()) {
                        parentId = "";
                        break;
                    }
                    final ListFilterTreeUserDepartmentModel item = iterator.next();
                    if (item.getUserID() != null && item.getUserID().equals(id)) {
                        parentId = item.getParentID();
                        break;
                    }
                }
                listFilterTreeUserDepartmentModel.setParentID(parentId);
                listFilterTreeUserDepartmentModel.setActionOne(true);
                ((TaskFormFragment)this.target).taskMembers.add(listFilterTreeUserDepartmentModel);
            }
            // The member list, including any user added above, is passed under "LIST_MEMBER_TASK";
            // request code 256 keeps this result apart from the attachment upload's 257.
            Intent intent2 = new Intent(((TaskFormFragment)this.target).getContext(), MemberActivity.class);
            intent2.putParcelableArrayListExtra("LIST_MEMBER_TASK", ((TaskFormFragment)this.target).taskMembers);
            ((TaskFormFragment)this.target).startActivityForResult(intent2, 256);
        }
    }
}
