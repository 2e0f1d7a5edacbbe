/*
 * Tells DiffUtil how two lists of advanced-search task rows differ, using each row's number as the
 * only key. Because items and contents are compared the same way, a row that keeps its number is
 * never reported as changed, even if other fields differ.
 */
package app.ui.diff;

import com.brarozo.sureportal.models.task.ItemAdvancedSearchTaskModel;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public final class AdvancedSearchTaskDiffCallback extends DiffUtil.Callback {
    public List<? extends ItemAdvancedSearchTaskModel> newList;
    public List<? extends ItemAdvancedSearchTaskModel> oldList;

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
        // A null payload makes any change trigger a full rebind of the row.
        return null;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Same test as areItemsTheSame, so matched rows are never rebound.
        return this.oldList.get(oldPosition).getNumber() == this.newList.get(newPosition).getNumber();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return this.oldList.get(oldPosition).getNumber() == this.newList.get(newPosition).getNumber();
    }

    /**
     * The new list comes first and the old list second.
     */
    public AdvancedSearchTaskDiffCallback(List<? extends ItemAdvancedSearchTaskModel> newList, List<? extends ItemAdvancedSearchTaskModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }
}
