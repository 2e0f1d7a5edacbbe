/*
 * Opens the task history screen for a clicked task. It puts a GetTaskHistoryRequest under
 * "ITEM_REQUEST_TASK_HISTORY" and starts the screen from the owning list fragment.
 */
package app.task.list;

import android.content.Intent;

import com.brarozo.sureportal.app.task.TaskHistoryActivity;
import com.brarozo.sureportal.models.task.GetFlatTaskItemModel;
import com.brarozo.sureportal.models.task.GetTaskHistoryRequest;

import app.task.adapter2.TaskItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TaskHistoryItemClickHandler implements TaskItemAdapter.ItemHistoryClickListener {
    public final TaskListFragment owner;

    public TaskHistoryItemClickHandler(TaskListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(GetFlatTaskItemModel item, int position) {
        // A null item ends the call with an exception and starts nothing.
        if (item != null) {
            Intent intent = new Intent(this.owner.getActivity(), TaskHistoryActivity.class);
            // When the item has a task item id, the request carries the project id, that task item
            // id and the item's id. Otherwise the item's own id takes the second place and the
            // third is an empty string.
            if (item.getTaskItemId() != null) {
                intent.putExtra("ITEM_REQUEST_TASK_HISTORY", new GetTaskHistoryRequest(item.getProjectId(), item.getTaskItemId(), item.getId()));
            } else {
                intent.putExtra("ITEM_REQUEST_TASK_HISTORY", new GetTaskHistoryRequest(item.getProjectId(), item.getId(), ""));
            }
            this.owner.startActivity(intent);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
