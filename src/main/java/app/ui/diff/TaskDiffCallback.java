/*
 * Gives DiffUtil the differences between two lists of task rows, keyed only on ID for both
 * identity and contents. A task that keeps its ID is therefore treated as unchanged, and its row
 * is not rebound when other fields change.
 */
package app.ui.diff;

import com.brarozo.sureportal.models.task.ItemTaskModel;

import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

public final class TaskDiffCallback extends DiffUtil.Callback {
    public List<? extends ItemTaskModel> newList;
    public List<? extends ItemTaskModel> oldList;

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        // A null payload means a full rebind for any row DiffUtil reports as changed.
        return null;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Objects.equals lets null IDs compare without throwing, and two null IDs count as equal.
        return Objects.equals(this.oldList.get(oldPosition).getID(), this.newList.get(newPosition).getID());
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(this.oldList.get(oldPosition).getID(), this.newList.get(newPosition).getID());
    }

    /**
     * The new list comes before the old list.
     */
    public TaskDiffCallback(List<? extends ItemTaskModel> newList, List<? extends ItemTaskModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }
}
