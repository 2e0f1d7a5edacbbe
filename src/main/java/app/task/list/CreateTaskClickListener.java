/*
 * Opens CreateTaskActivity from TaskListFragment3 for a result, with editor type 1 and request
 * code 101, so the fragment receives the result under that code.
 */
package app.task.list;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.task.CreateTaskActivity;

public final class CreateTaskClickListener implements View.OnClickListener {
    public final TaskListFragment3 fragment;

    public CreateTaskClickListener(TaskListFragment3 taskListFragment3) {
        this.fragment = taskListFragment3;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), CreateTaskActivity.class);
        intent.putExtra("TYPE_EDITOR_TASK", 1);
        this.fragment.startActivityForResult(intent, 101);
    }
}
