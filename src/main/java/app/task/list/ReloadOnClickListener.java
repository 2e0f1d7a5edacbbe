/*
 * Reloads the kanban fragment's tasks on a click by calling its loadTasks with false; the clicked
 * view is not read.
 */
package app.task.list;

import android.view.View;

public final class ReloadOnClickListener implements android.view.View.OnClickListener {
    public final TaskKanbanFragment fragment;

    public ReloadOnClickListener(TaskKanbanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.loadTasks(false);
    }
}
