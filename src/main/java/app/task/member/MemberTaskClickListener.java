/*
 * Opens the member screen for a task when its view is clicked. onClick packs the task item's
 * assignees, its id, its finish-action flag and the host's project id into arguments for a
 * MemberTaskFragment2. It then adds that fragment over the detail layout in a back-stack
 * transaction.
 */
package app.task.member;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.RenderProjectTaskResponse;

public final class MemberTaskClickListener implements View.OnClickListener {

    public final TaskDetailFragment host;
    public final RenderProjectTaskResponse task;

    public MemberTaskClickListener(TaskDetailFragment host, RenderProjectTaskResponse task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {

        Fragment memberTaskFragment = new MemberTaskFragment2();
        Bundle args = new Bundle();
        args.putParcelableArrayList("LIST_MEMBER_TASK", task.getData().getTaskItemAssigns());
        args.putString("TRACKING_DOCUMENT_ID", task.getData().getTaskItemId());
        args.putString("ID_PROJECT", host.projectId);
        args.putBoolean("HAS_FINISH_TASK", task.getData().getHasFinishTaskAssignAction());
        memberTaskFragment.setArguments(args);

        androidx.fragment.app.FragmentManager fragmentManager = host.getFragmentManager();

        androidx.fragment.app.FragmentTransaction fragmentTransaction = UiHelper.setTransitionAnimations(fragmentManager, "fragmentManager!!.beginTransaction()", R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        // Using add rather than replace keeps the detail fragment alive beneath the new one.
        fragmentTransaction.add(R.id.layout_detail_task, memberTaskFragment, "MemberTaskFragment");
        // Recording the transaction lets the back button remove the member screen and return to
        // the detail view.
        fragmentTransaction.addToBackStack("DetailTaskFragment");
        fragmentTransaction.commit();
    }
}
