package app.ui.diff;

import com.brarozo.sureportal.models.task.ItemAdvancedSearchTaskModel;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Both comparisons use only getNumber, so items with equal numbers count as the same and unchanged
 * whatever their other fields hold.
 */
public final class AdvancedSearchTaskDiffCallback extends DiffUtil.Callback {
    public List<? extends ItemAdvancedSearchTaskModel> newList;
    public List<? extends ItemAdvancedSearchTaskModel> oldList;

    public int a() {
        return this.newList.size();
    }

    public int b() {
        return this.oldList.size();
    }

    public Object c(int oldPosition, int newPosition) {
        return null;
    }

    public boolean a(int oldPosition, int newPosition) {
        return this.oldList.get(oldPosition).getNumber() == this.newList.get(newPosition).getNumber();
    }

    public boolean b(int oldPosition, int newPosition) {
        return this.oldList.get(oldPosition).getNumber() == this.newList.get(newPosition).getNumber();
    }

    public AdvancedSearchTaskDiffCallback(List<? extends ItemAdvancedSearchTaskModel> newList, List<? extends ItemAdvancedSearchTaskModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }
}
