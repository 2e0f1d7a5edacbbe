/*
 * Reacts to the header of a ProjectDetailFragment. The action button closes the hosting activity
 * when the fragment was opened from one, and otherwise pops the back stack. A menu selection is
 * dispatched on its code. Most codes start a project activity for a result, passing the project
 * id; EditDoc also passes TYPE_SCREEN 1, DeleteDoc shows the fragment's delete dialog, and the
 * rest do nothing.
 */
package app.task.member;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import app.task.widgets.menu.ActionItem;

import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import com.brarozo.sureportal.app.taskv2.AssignActivity;
import com.brarozo.sureportal.app.taskv2.EditProjectActivity;
import com.brarozo.sureportal.app.taskv2.MoveToFolderActivity;
import com.brarozo.sureportal.app.taskv2.ProcessActivity;
import com.brarozo.sureportal.app.taskv2.ProcessProjectActivity;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

public final class TaskHeaderListener implements SpHeaderAdv.OnSpHeaderListener {
    public final ProjectDetailFragment fragment;

    public TaskHeaderListener(ProjectDetailFragment fragmentDetailProject) {
        this.fragment = fragmentDetailProject;
    }

    @Override
    public void onHeaderAction() {
        // When isFromActivity is set, the activity is finished instead of popping the back stack.
        // A missing activity throws.
        if (this.fragment.isFromActivity) {
            Activity activity = this.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            activity.finish();
            return;
        }
        androidx.fragment.app.FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        fragmentManager.popBackStack();
    }

    @Override
    public void onItemSelected(ActionItem item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        String action = item.code;
        // A switch on a null String would throw, so an item without a code is ignored.
        if (action == null) {
            return;
        }
        // Revoke, Extend, ProcessTask and Move return without acting, as does any code that
        // matches no case.
        switch (action) {
            case "Revoke":
                return;
            case "Extend":
                return;
            case "ProcessTask":
                return;
            case "ProcessProject":
                Intent intent = new Intent(this.fragment.getContext(), ProcessProjectActivity.class);
                intent.putExtra("ID_PROJECT", this.fragment.projectId);
                // The result comes back to the fragment's onActivityResult with request code 103,
                // which every activity-starting action except EditDoc shares.
                this.fragment.startActivityForResult(intent, 103);
                return;
            case "AppraiseExtend":
                Intent i = new Intent(this.fragment.getContext(), AppraiseActivity.class);
                i.putExtra("ID_PROJECT", this.fragment.projectId);
                // The three appraise cases open the same AppraiseActivity and differ only in
                // ACTION_APPRAISE, which repeats the menu code.
                i.putExtra("ACTION_APPRAISE", "AppraiseExtend");
                this.fragment.startActivityForResult(i, 103);
                return;
            case "Appraise":
                Intent intentAppraise = new Intent(this.fragment.getContext(), AppraiseActivity.class);
                intentAppraise.putExtra("ID_PROJECT", this.fragment.projectId);
                intentAppraise.putExtra("ACTION_APPRAISE", "Appraise");
                this.fragment.startActivityForResult(intentAppraise, 103);
                return;
            case "ApproveReturn":
                Intent intentApproveReturn = new Intent(this.fragment.getContext(), AppraiseActivity.class);
                intentApproveReturn.putExtra("ID_PROJECT", this.fragment.projectId);
                intentApproveReturn.putExtra("ACTION_APPRAISE", "ApproveReturn");
                this.fragment.startActivityForResult(intentApproveReturn, 103);
                return;
            case "MoveToFolder":
                Intent intentMoveToFolder = new Intent(this.fragment.getContext(), MoveToFolderActivity.class);
                intentMoveToFolder.putExtra("ID_PROJECT", this.fragment.projectId);
                this.fragment.startActivityForResult(intentMoveToFolder, 103);
                return;
            case "Process":
                Intent intentProcess = new Intent(this.fragment.getContext(), ProcessActivity.class);
                intentProcess.putExtra("ID_PROJECT", this.fragment.projectId);
                this.fragment.startActivityForResult(intentProcess, 103);
                return;
            case "Move":
                return;
            case "Assign":
                Intent intentAssign = new Intent(this.fragment.getContext(), AssignActivity.class);
                intentAssign.putExtra("ID_PROJECT", this.fragment.projectId);
                this.fragment.startActivityForResult(intentAssign, 103);
                return;
            case "EditDoc": {
                Intent intentEditDoc = new Intent(this.fragment.getContext(), EditProjectActivity.class);
                intentEditDoc.putExtra("ID_PROJECT", this.fragment.projectId);
                intentEditDoc.putExtra("TYPE_SCREEN", 1);
                // EditDoc alone uses request code 258, so its result can be told apart from the
                // other actions.
                this.fragment.startActivityForResult(intentEditDoc, 258);
                return;
            }
            case "DeleteDoc":
                // Nothing is deleted here; ProjectDetailFragment.showDeleteDialog opens the
                // confirmation first.
                ProjectDetailFragment.showDeleteDialog(this.fragment);
                return;
        }
    }
}
